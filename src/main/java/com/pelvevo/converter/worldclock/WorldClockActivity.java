package com.pelvevo.converter.worldclock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.databinding.ActivityWorldClockBinding;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.Constants;

import java.util.ArrayList;

/**
 * The chosen cities with their current times. The add button opens the city selection, the
 * remove button drops the checked cities. The toolbar has the pro-only favourite toggle under
 * Constants.WORLD_CLOCK.
 */
public class WorldClockActivity extends BaseActivity {
    private static final long TICK_MILLIS = 1000;

    private final UnitConverterApplication App = UnitConverterApplication.getAppInstance();
    private UserDetails currentUserDetails;
    private boolean isFavorite = false;

    private ActivityWorldClockBinding binding;
    private ICityTimeZoneDAO cityTimeZoneDAO;
    private final ArrayList<CityTimeZone> selectedCities = new ArrayList<>();
    private SelectedCityAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Redraws the rows so the shown times stay current
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            adapter.notifyDataSetChanged();
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUserDetails = App.getCurrentUserDetails();
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
            if (currentUserDetails.getFavourites().contains(Constants.WORLD_CLOCK)) isFavorite = true;
        }
        binding = ActivityWorldClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.world_clock);
        if (Admob.AdsActive) {
            setupAds();
        }

        cityTimeZoneDAO = new CityTimeZoneDbDAO(this);
        adapter = new SelectedCityAdapter(selectedCities, this);
        binding.mainActivityList.setAdapter(adapter);

        binding.selectCityButton.setOnClickListener(v ->
                startActivity(new Intent(this, CitySelectionActivity.class)));
        binding.removeCityButton.setOnClickListener(v -> {
            for (CityTimeZone cityTimeZone : adapter.getCheckedCities()) {
                cityTimeZoneDAO.deleteSelectedCityTimeZone(cityTimeZone);
            }
            loadSelectedCities();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection may have changed while the city selection was open
        loadSelectedCities();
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
        adapter.getCheckedCities().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        // Non-pro users go to the upgrade screen for every item except home.
        if (isProUser()) {
            if (i == R.id.is_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().remove(Constants.WORLD_CLOCK);
                App.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            } else if (i == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.WORLD_CLOCK);
                App.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, UpgradeToProActivity.class));
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (isProUser()) {
            menu.findItem(R.id.is_favorite).setVisible(isFavorite);
            menu.findItem(R.id.not_favorite).setVisible(!isFavorite);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean isProUser() {
        return currentUserDetails != null && currentUserDetails.isPremiumUser();
    }

    public void setupAds() {
        binding.unitads.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, binding.unitads);
    }
}
