/*
 * Supplies the rows of a RecyclerView of GIFs, one GifViewHolder per ComposeEvent. Each holder it
 * creates is recorded, so attaching the adapter to a RecyclerView can start the frame timers of
 * those holders and detaching can stop them. setMessages replaces the whole list and redraws every
 * row. The methods that touch the holder list are synchronized, so creating holders and starting
 * or stopping them do not overlap.
 */
package im.crisp.client.internal.o;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.d.ComposeEvent;

import java.util.ArrayList;
import java.util.List;

public class GifAdapter
        extends RecyclerView.Adapter<GifViewHolder> {

    /**
     * Backs both getItemCount and onBindViewHolder, and is replaced by reference in setMessages.
     */
    @NonNull
    private List<ComposeEvent> messages;

    /**
     * Every holder this adapter has created, in creation order, including ones not currently
     * showing a row; set to null on detach.
     */
    @Nullable
    private ArrayList<GifViewHolder> holders;

    public GifAdapter() {
        messages = new ArrayList<>();
        holders = new ArrayList<>();
    }

    @Override
    public @NonNull synchronized GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.crisp_row_gif, parent, false);
        GifViewHolder holder = new GifViewHolder(itemView);
        // Recording the holder here lets setAnimating reach it later, whether or not it is bound
        // at that moment.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GifViewHolder holder, int position) {
        // Binding only starts an asynchronous GIF fetch; the holder begins animating when the
        // cache calls it back.
        holder.bind(messages.get(position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setMessages(List<ComposeEvent> messages) {
        // The caller's list is kept as is, not copied, so the rows reflect it only after a notify
        // call.
        this.messages = messages;
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * startAnimation does nothing for a holder whose GIF has not loaded yet; such holders start on
     * their own once the GIF arrives.
     */
    private synchronized void setAnimating(boolean isAnimating) {
        for (GifViewHolder holder : holders) {
            if (isAnimating) {
                holder.startAnimation();
            } else {
                holder.cancelTimer();
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        setAnimating(true);
    }

    @Override
    public synchronized void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Timers are stopped before the list is dropped; without this they would keep drawing
        // frames after the adapter is detached.
        setAnimating(false);
        holders = null;
    }
}
