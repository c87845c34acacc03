/*
 * Shows a searchable list of city time zones, where each row has a city name, a zone name, the
 * current time and a selection checkbox. The constructor keeps the full list and starts the
 * displayed list as that same list object. getCount, getItem and getView all read the displayed
 * list. The filter builds a new displayed list from the full list on its worker thread, then swaps
 * it in on the UI thread and redraws. Checkbox changes go only to the listener; this adapter never
 * updates an item's selected state itself.
 */
package com.pelvevo.converter.worldclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvevo.converter.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneAdapter extends BaseAdapter implements Filterable {
    /**
     * Full source list; the filter always searches this one, so an earlier query never narrows a
     * later one.
     */
    private final List<CityTimeZone> cityTimeZoneList;
    private final Context context;
    private final onTimeZoneSelectedListener listener;
    private final LayoutInflater inflater;
    /**
     * Rows currently shown, replaced as a whole by publishResults.
     */
    private List<CityTimeZone> filteredTimeZoneList;
    /**
     * Created on the first getFilter call and reused for later queries.
     */
    private CityTimeZoneFilter filter;

    public TimeZoneAdapter(List<CityTimeZone> cityTimeZoneList, Context context, onTimeZoneSelectedListener listener) {
        this.cityTimeZoneList = cityTimeZoneList;
        this.filteredTimeZoneList = cityTimeZoneList;
        this.listener = listener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filteredTimeZoneList.size();
    }

    @Override
    @NonNull
    public Filter getFilter() {
        if (filter == null) {
            filter = new CityTimeZoneFilter();
        }
        return filter;
    }

    @Override
    @NonNull
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        final CityTimeZoneHolder holder;

        // Only a new row inflates the layout and looks up its child views; a recycled row reuses
        // the holder kept in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_view_layout, null);
            holder = new CityTimeZoneHolder();
            holder.cityName = view.findViewById(R.id.city_text_view);
            holder.zoneName = view.findViewById(R.id.zone_text_view);
            holder.cityTime = view.findViewById(R.id.time_text_view);
            holder.checkBox = view.findViewById(R.id.check_box);
            view.setTag(holder);
        } else {
            holder = (CityTimeZoneHolder) view.getTag();
        }

        final CityTimeZone cityTimeZone = filteredTimeZoneList.get(position);
        holder.cityName.setText(cityTimeZone.getCityName());
        holder.zoneName.setText(cityTimeZone.getZoneName());
        // The time is worked out at each bind, so it changes only when the row is redrawn.
        holder.cityTime.setText(Helper.convertTimeZoneToTime(cityTimeZone.getZoneName()));
        // Detach the recycled view's listener so setChecked doesn't report on the previous item
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(cityTimeZone.isSelected());
        holder.checkBox.setTag(cityTimeZone);

        // Each bind makes a new listener that captures this position's item, so a toggle reports
        // the item now shown rather than one from an earlier bind.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                listener.onTimeZoneSelected(cityTimeZone, isChecked);
            }
        });

        return view;
    }

    @Override
    public CityTimeZone getItem(int position) {
        return filteredTimeZoneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the displayed list, so an item's id can change after filtering.
        return position;
    }

    private static class CityTimeZoneHolder {
        public TextView cityName;
        public TextView zoneName;
        public TextView cityTime;
        public MaterialCheckBox checkBox;
    }

    private class CityTimeZoneFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Both the query and the names are lowercased, so matching ignores case; for example
            // "par" matches the city "Paris".
            String text = charSequence.toString().toLowerCase();
            FilterResults result = new FilterResults();

            // An empty query puts back the full list object itself rather than a copy.
            if (!text.isEmpty()) {
                ArrayList<CityTimeZone> filterList = new ArrayList<CityTimeZone>();
                for (int i = 0; i < cityTimeZoneList.size(); i++) {
                    String cityName = cityTimeZoneList.get(i).getCityName().toLowerCase();
                    String zoneName = cityTimeZoneList.get(i).getZoneName().toLowerCase();

                    // A substring of either name is enough, so "europe" matches the zone
                    // "Europe/Paris" whatever the city is.
                    if (cityName.contains(text) || zoneName.contains(text)) {
                        filterList.add(cityTimeZoneList.get(i));
                    }
                }
                result.count = filterList.size();
                result.values = filterList;

            } else {
                result.count = cityTimeZoneList.size();
                result.values = cityTimeZoneList;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // This runs on the UI thread, so the displayed list is swapped before the redraw that
            // getCount and getView then read.
            filteredTimeZoneList = (ArrayList<CityTimeZone>) filterResults.values;
            notifyDataSetChanged();
        }

    }

}
