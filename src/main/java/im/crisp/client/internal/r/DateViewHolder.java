package im.crisp.client.internal.r;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.v.DateFormatter;

import java.util.Date;

/**
 * The view holder for a date label in the chat log.
 */
final class DateViewHolder
        extends RecyclerView.ViewHolder {

    private final TextView dateText;

    /**
     * Binds this view to the given date.
     *
     * @param date The date.
     */
    final void bind(@NonNull Date date) {
        dateText.setText(DateFormatter.formatDate(date));
    }

    /**
     * Construct a new view holder for a date label.
     *
     * @param itemView The view where the date label will be displayed.
     */
    DateViewHolder(@NonNull View itemView) {
        super(itemView);

        dateText = itemView.findViewById(R.id.crisp_date);
    }
}
