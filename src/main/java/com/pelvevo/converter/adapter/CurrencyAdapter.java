package com.pelvevo.converter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvevo.converter.R;
import com.pelvevo.converter.models.CurrencyItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Holds data items and creates view for respective items.
 */

public class CurrencyAdapter extends BaseAdapter {

    /**
     * Constants and variables
     */
    private final ArrayList<CurrencyItem> currencyItems;
    private final Context context;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    LayoutInflater inflater;

    /**
     * Initialize arguments
     */
    public CurrencyAdapter(Context context, ArrayList<CurrencyItem> currencyItems) {
        this.context = context;
        this.currencyItems = currencyItems;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Return the size of the data.
     */

    @Override
    public int getCount() {
        // The count tracks the list passed in, not a copy, so changes to that list show only after
        // notifyDataSetChanged.
        return currencyItems.size();
    }

    /**
     * @param position
     * @return Always null; items are not looked up through the adapter.
     */
    @Override
    public Object getItem(int position) {
        // Callers such as a Spinner selection listener get null here and must read from their own
        // list by position.
        return null;
    }

    /**
     * @param position
     * @return Always 0; items have no stable IDs.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * @param position
     * @param view
     * @param viewGroup
     * @return Return a viwe that displays the data at the specified position
     * in the data set.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        /**
         * Variables.
         */
        View itemView;
        ImageView icon;
        TextView code;
        TextView name;

        // Each call inflates a fresh row and ignores the recycled view passed in, so every scroll
        // step rebuilds the layout; with a null root the row's layout params come from its own XML
        // only.
        itemView = inflater.inflate(R.layout.currency_item, null);

        /**
         * Initialize the views.
         */
        icon = itemView.findViewById(R.id.currency_item_currency_icon);
        code = itemView.findViewById(R.id.currency_item_currency_code);
        name = itemView.findViewById(R.id.currency_item_currency_name);

        /**
         * Set data to the views.
         */
        Picasso.get().load(currencyItems.get(position).getIcon()).into(icon);
        code.setText(currencyItems.get(position).getCurrencyCode());
        name.setText(currencyItems.get(position).getCurrencyName());

        return itemView;
    }

}
