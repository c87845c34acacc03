/*
 * Loads the full city list from the database, filling it from the platform's zone ids on first
 * use, then shows it as a checklist that the search box filters. Cities already on the world clock
 * start checked. Ticking a box only flips the flag on the shared CityTimeZone object, and the
 * database is not touched until save. Saving writes only the difference from the zone names
 * captured at startup, then returns RESULT_OK to the caller.
 */
package com.pelvevo.converter.worldclock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.databinding.ActivityCitySelectionBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Every city, searchable, with check boxes; saving stores the checked ones as the world clock's
 * cities and returns.
 */
public class CitySelectionActivity extends BaseActivity implements onTimeZoneSelectedListener {
    private ActivityCitySelectionBinding binding;
    private ICityTimeZoneDAO cityTimeZoneDAO;
    private ArrayList<CityTimeZone> cityTimeZones;
    /**
     * Zone names that were on the world clock when the screen opened. They serve both to pre-check
     * rows and as the baseline saveCities compares against, so unchanged rows cause no database
     * calls.
     */
    private final Set<String> savedZones = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.select_cities);
        if (Admob.AdsActive) {
            setupAds();
        }

        cityTimeZoneDAO = new CityTimeZoneDbDAO(this);
        // The city table is filled only when it is empty, so later visits read the stored rows
        // instead of rebuilding them.
        if (cityTimeZoneDAO.isEmpty()) {
            Helper.fillCityTimeZones(cityTimeZoneDAO);
        }
        cityTimeZones = cityTimeZoneDAO.getCityTimeZones();
        for (CityTimeZone saved : cityTimeZoneDAO.getSelectedCityTimeZones()) {
            savedZones.add(saved.getZoneName());
        }
        // Cities already on the world clock start checked
        for (CityTimeZone cityTimeZone : cityTimeZones) {
            // Matching is by zone name because the saved rows and the full-list rows are separate
            // objects.
            cityTimeZone.setSelected(savedZones.contains(cityTimeZone.getZoneName()));
        }

        // The adapter gets the same list instance, so flags set through onTimeZoneSelected are the
        // ones saveCities later reads.
        final TimeZoneAdapter adapter = new TimeZoneAdapter(cityTimeZones, this, this);
        binding.secondActivityList.setAdapter(adapter);
        binding.citySelectionSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is filtered again on every change, not just the typed
                // character.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The database is written before setResult and finish, so the caller's onResume sees the
        // new selection.
        binding.saveCitiesButton.setOnClickListener(v -> {
            saveCities();
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onTimeZoneSelected(CityTimeZone cityTimeZone, boolean isChecked) {
        cityTimeZone.setSelected(isChecked);
    }

    /**
     * For example, if Europe/Paris was saved and is now unchecked, it is deleted. If Asia/Tokyo is
     * newly checked, it is added. A city checked and saved before gets no call, so nothing is
     * stored twice.
     */
    private void saveCities() {
        for (CityTimeZone cityTimeZone : cityTimeZones) {
            boolean saved = savedZones.contains(cityTimeZone.getZoneName());
            if (cityTimeZone.isSelected() && !saved) {
                cityTimeZoneDAO.addSelectedCityTimeZone(cityTimeZone);
            } else if (!cityTimeZone.isSelected() && saved) {
                cityTimeZoneDAO.deleteSelectedCityTimeZone(cityTimeZone);
            }
        }
    }

    public void setupAds() {
        binding.unitads.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, binding.unitads);
    }
}
