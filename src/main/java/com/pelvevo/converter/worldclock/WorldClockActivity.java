/*
 * Shows the cities saved for the world clock and keeps their times current by rebinding every row
 * once a second while the screen is in the foreground. The list is reloaded from the database on
 * each resume, which picks up changes made in the city selection screen. The remove button deletes
 * the checked cities and reloads, and reloading also clears the marks.
 */
package com.pelvevo.converter.worldclock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.databinding.ActivityWorldClockBinding;
import com.pelvevo.converter.util.Constants;

import java.util.ArrayList;

/**
 * The chosen cities with their current times. The add button opens the city selection, the
 * remove button drops the checked cities. The toolbar has the pro-only favourite toggle under
 * Constants.WORLD_CLOCK.
 */
public class WorldClockActivity extends BaseActivity {
    /**
     * The tick period in milliseconds, so the shown minutes turn over at most a second late.
     */
    private static final long TICK_MILLIS = 1000;

    private ActivityWorldClockBinding binding;
    private ICityTimeZoneDAO cityTimeZoneDAO;
    /**
     * Refilled in place, never replaced, because the adapter holds this same list instance.
     */
    private final ArrayList<CityTimeZone> selectedCities = new ArrayList<>();
    private SelectedCityAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Redraws the rows so the shown times stay current
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Rebinding recomputes each row's time and offset from the current clock.
            adapter.notifyDataSetChanged();
            // The runnable reposts itself, so it runs until onPause removes it.
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorldClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.world_clock);
        if (Admob.AdsActive) {
            setupAds();
        }

        cityTimeZoneDAO = new CityTimeZoneDbDAO(this);
        // The adapter is created here, before onResume first posts the tick that uses it.
        adapter = new SelectedCityAdapter(selectedCities, this);
        binding.mainActivityList.setAdapter(adapter);

        // The screen is not started for a result; onResume reloads the list when this screen comes
        // back.
        binding.selectCityButton.setOnClickListener(v ->
                startActivity(new Intent(this, CitySelectionActivity.class)));
        binding.removeCityButton.setOnClickListener(v -> {
            // Each checked city is deleted first, then one reload refreshes the rows.
            for (CityTimeZone cityTimeZone : adapter.getCheckedCities()) {
                cityTimeZoneDAO.deleteSelectedCityTimeZone(cityTimeZone);
            }
            loadSelectedCities();
        });
    }

    @Override
    protected String favoriteTag() {
        return Constants.WORLD_CLOCK;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection may have changed while the city selection was open
        loadSelectedCities();
        // Paired with removeCallbacks in onPause. Without that call the tick would keep running in
        // the background, and each resume would add another chain.
        handler.postDelayed(tick, TICK_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    private void loadSelectedCities() {
        selectedCities.clear();
        selectedCities.addAll(cityTimeZoneDAO.getSelectedCityTimeZones());
        // The checked entries refer to the previous load's objects, which the adapter matches by
        // identity, so they are dropped along with the old rows.
        adapter.getCheckedCities().clear();
        adapter.notifyDataSetChanged();
    }

    public void setupAds() {
        binding.unitads.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, binding.unitads);
    }
}
