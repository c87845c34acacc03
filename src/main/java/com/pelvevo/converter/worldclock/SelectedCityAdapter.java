/*
 * Binds each chosen city to a row showing its flag, name, current time, zone and offset, all
 * computed when the row is bound. Check-box state lives in checkedCities rather than in the views.
 * That lets recycled rows show the right state and lets the owning screen read, and clear, the set
 * of cities marked for removal.
 */
package com.pelvevo.converter.worldclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvevo.converter.databinding.SelectedCityAdapterViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The world clock's chosen cities: flag, city, time, zone and difference from local time. The
 * check boxes mark cities for removal.
 */
public class SelectedCityAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so the owner's in-place changes appear after
     * notifyDataSetChanged.
     */
    private final List<CityTimeZone> cityTimeZoneList;
    /**
     * CityTimeZone keeps the default equals, so contains and remove match only these exact
     * instances from cityTimeZoneList.
     */
    private final List<CityTimeZone> checkedCities = new ArrayList<>();
    private final LayoutInflater inflater;

    public SelectedCityAdapter(List<CityTimeZone> cityTimeZoneList, Context context) {
        this.cityTimeZoneList = cityTimeZoneList;
        this.inflater = LayoutInflater.from(context);
    }

    public List<CityTimeZone> getCheckedCities() {
        return checkedCities;
    }

    @Override
    public int getCount() {
        return cityTimeZoneList.size();
    }

    @Override
    public CityTimeZone getItem(int position) {
        return cityTimeZoneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list is reloaded.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final SelectedCityAdapterViewBinding binding;
        // A new row stores its binding in the tag, and a recycled row reuses it instead of looking
        // up views again.
        if (view == null) {
            binding = SelectedCityAdapterViewBinding.inflate(inflater, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (SelectedCityAdapterViewBinding) view.getTag();
        }

        final CityTimeZone cityTimeZone = cityTimeZoneList.get(position);
        binding.cityFlagTv.setText(Helper.getFlag(cityTimeZone.getCountryCode()));
        binding.cityTvFirstActivity.setText(cityTimeZone.getCityName());
        // The time and difference are worked out at bind time, so they only advance when the row
        // is bound again.
        binding.timeTvFirstActivity.setText(Helper.convertTimeZoneToTime(cityTimeZone.getZoneName()));
        binding.zoneTvFirstActivity.setText(cityTimeZone.getZoneName());
        binding.timeDiffTv.setText(Helper.getTimeDifference(cityTimeZone.getZoneName()));
        // Detach the recycled row's listener so setChecked doesn't report on the previous item
        binding.checkBoxFirstActivity.setOnCheckedChangeListener(null);
        // A recycled view still carries the previous item's check, so it is reset from
        // checkedCities.
        binding.checkBoxFirstActivity.setChecked(checkedCities.contains(cityTimeZone));
        // The lambda captures this row's item, so a tap updates the city now shown, not the one
        // the view held before.
        binding.checkBoxFirstActivity.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                checkedCities.add(cityTimeZone);
            } else {
                checkedCities.remove(cityTimeZone);
            }
        });
        return view;
    }
}
