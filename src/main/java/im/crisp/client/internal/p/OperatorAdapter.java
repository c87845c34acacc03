/*
 * Shows up to three operator avatars, followed by one tile with the total operator count.
 */
package im.crisp.client.internal.p;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.c.Operator;

import java.util.ArrayList;
import java.util.List;

public final class OperatorAdapter
        extends RecyclerView.Adapter {

    /**
     * The number of avatar rows; at most one row follows them, showing the count.
     */
    private static final int MAX_AVATARS = 3;

    private final ArrayList<Operator> operators;

    public OperatorAdapter(@NonNull List<Operator> operators) {
        // A copy is taken, so later changes to the caller's list do not affect the rows.
        this.operators = new ArrayList<>(operators);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at four. For 2 operators there are 2 avatar rows. For 5 operators there
        // are 4 rows: three avatars, then "5+". With exactly 4 operators, the fourth row shows
        // "4+" rather than a fourth avatar.
        return Math.min(operators.size(), MAX_AVATARS + 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OperatorViewHolder operatorViewHolder = (OperatorViewHolder) holder;
        if (position < MAX_AVATARS) {
            operatorViewHolder.showOperator(operators.get(position));
        } else {
            // The count row shows the total number of operators, not the number left over.
            operatorViewHolder.showCount(operators.size());
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.crisp_row_operator, parent, false);
        return new OperatorViewHolder(itemView);
    }
}
