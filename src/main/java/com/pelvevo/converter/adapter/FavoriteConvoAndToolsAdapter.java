/*
 * Shows a list of ConversionAndToolData favorites in a RecyclerView, one card per entry with its
 * icon and title, and reports a tap on a card to the supplied OnFavoriteItemClickListener with
 * that entry's tag. onCreateViewHolder inflates list_item_favorites, and MyViewHolder looks up the
 * card, icon and title once per holder. onBindViewHolder then calls bind to attach click handlers
 * and fills the icon and title from the entry at that index.
 */
package com.pelvevo.converter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevo.converter.R;
import com.pelvevo.converter.models.ConversionAndToolData;
import com.pelvevo.converter.util.OnFavoriteItemClickListener;

import java.util.List;

public class FavoriteConvoAndToolsAdapter extends RecyclerView.Adapter<FavoriteConvoAndToolsAdapter.MyViewHolder>
{
    /**
     * The list is stored as passed, not copied, and getItemCount and onBindViewHolder read it
     * directly, so changes the caller makes appear only once the adapter is notified.
     */
    private final List<ConversionAndToolData> favorites;

    // Create a new member variable
    private final OnFavoriteItemClickListener listener;

    // Declare the context variable
    private final Context context;

    // Create the contructor
    public FavoriteConvoAndToolsAdapter(Context context, List<ConversionAndToolData> favorites, OnFavoriteItemClickListener listener) {
        this.context = context;
        this.favorites = favorites;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int index) {
        // Holders are reused for other positions, so the click handlers are replaced on every
        // bind; otherwise a recycled card would report the tag of the entry it showed before.
        holder.bind(favorites.get(index), index);

        ImageView imgIcon = holder.icon;
        TextView txtTitle = holder.title;

        imgIcon.setImageResource(favorites.get(index).getIconResId());
        txtTitle.setText(favorites.get(index).getTitle());
    }

    @NonNull
    @Override
    public FavoriteConvoAndToolsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating against parent with attachToParent false gives the item layout params from the
        // parent while leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorites, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView title;
        ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.favoritesCard);
            icon = view.findViewById(R.id.favoritesImgIcon);
            title = view.findViewById(R.id.favoritesTxtTitle);
        }

        // Bind the data to view
        public void bind(ConversionAndToolData item, int index) {

            // Each lambda captures the item passed to this bind, so the reported tag follows the
            // entry currently shown; the card gets the same handler so a tap that the card takes
            // first still reaches the listener.
            itemView.setOnClickListener(v -> listener.onFavoriteItemClicked(item.getTag()));
            cardView.setOnClickListener(v -> listener.onFavoriteItemClicked(item.getTag()));

        }

    }
}
