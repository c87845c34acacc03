/*
 * Shows CompassFragment as the only page of the screen's view pager below the toolbar, with a
 * banner when ads are on; favoriteTag() gives BaseActivity the tag for its favourite toggle.
 */
package com.pelvevo.converter.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.databinding.ActivityMyCompassBinding;
import com.pelvevo.converter.fragments.CompassFragment;
import com.pelvevo.converter.util.Constants;

/**
 * Compass screen: one page, CompassFragment, in the view pager, with the same pro-only favourite
 * toggle as the other tools under Constants.COMPASS.
 */
public class MyCompassActivity extends BaseActivity {

    private ActivityMyCompassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same as initToolbar().
        setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.compass);

        if (Admob.AdsActive) {
            binding.unitads.setVisibility(View.VISIBLE);
            Admob.admobBannerCall(this, binding.unitads);
        }

        // A one-page adapter: getItem makes a new CompassFragment whenever the manager asks for
        // position 0, and as the only page it is always current, so the resume-only behaviour
        // still resumes it.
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
    protected String favoriteTag() {
        return Constants.COMPASS;
    }
}
