package com.pelvevo.converter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.databinding.ActivityMyCompassBinding;
import com.pelvevo.converter.fragments.CompassFragment;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.Constants;

/**
 * Compass screen: one page, CompassFragment, in the view pager, with the same pro-only favourite
 * toggle as the other tools under Constants.COMPASS.
 */
public class MyCompassActivity extends BaseActivity {

    private final UnitConverterApplication App = UnitConverterApplication.getAppInstance();
    private UserDetails currentUserDetails;
    private boolean isFavorite = false;
    private ActivityMyCompassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUserDetails = App.getCurrentUserDetails();
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
            if (currentUserDetails.getFavourites().contains(Constants.COMPASS)) isFavorite = true;
        }

        binding = ActivityMyCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.compass);

        if (Admob.AdsActive) {
            binding.unitads.setVisibility(View.VISIBLE);
            Admob.admobBannerCall(this, binding.unitads);
        }

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new CompassFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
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
                currentUserDetails.getFavourites().remove(Constants.COMPASS);
                App.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            } else if (i == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.COMPASS);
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
}
