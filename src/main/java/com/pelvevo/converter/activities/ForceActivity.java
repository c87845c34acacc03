/*
 * Shows the force conversion by placing a ConversionFragment for Conversions.FORCE under a toolbar
 * titled from the same entry, with a banner ad when Admob.AdsActive is set. Premium users can mark
 * the conversion as a favourite. onCreate seeds isFavorite from the saved favourites,
 * onOptionsItemSelected flips it and saves the list, and invalidateOptionsMenu makes
 * onPrepareOptionsMenu swap which favourite item is visible. The preference listener registered in
 * onCreate is removed in onDestroy, and in between a language change goes to the presenter.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.Preferences;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.fragments.ConversionFragment;
import com.pelvevo.converter.fragments.HelpDialogFragment;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.presenters.MainActivityPresenter;
import com.pelvevo.converter.presenters.MainActivityView;
import com.pelvevo.converter.util.BaseIntentFactory;
import com.pelvevo.converter.util.Constants;
import com.pelvevo.converter.util.Conversions;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * This activity displays the force conversion.
 */

public class ForceActivity extends BaseActivity implements MainActivityView,
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Built with this activity passed twice, once as context and once as the MainActivityView it
     * drives.
     */
    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Conversions mConversions;
    /**
     * Looked up in onCreate after setContentView; made visible and filled only when
     * Admob.AdsActive is true.
     */
    LinearLayout adContainer;
    /**
     * Snapshot taken from the application in onCreate; while it is null, isProUser returns false.
     */
    private UserDetails currentUserDetails;
    /**
     * True when the saved favourites contain Constants.FORCE; decides whether is_favorite or
     * not_favorite is the visible menu item.
     */
    private boolean isFavorite = false;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    /**
     * Missing user details count as not premium, so menu taps lead to the upgrade screen instead
     * of touching the favourites list.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        } else {
            return currentUserDetails.isPremiumUser();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        // With readAgain true, the defaults from R.xml.preferences are read on every creation, but
        // only keys with no stored value get written, so user choices survive.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();

        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);
        setupToolbar();
        setHomeAsUpEnabled(true);

        // unitads is searched inside fragment_host, so this must follow setContentView.
        adContainer = findViewById(R.id.fragment_host).findViewById(R.id.unitads);

        // The same conversion id, Conversions.FORCE, feeds the toolbar title and the fragment
        // below; keep them equal.
        setToolbarTitle(mConversions.getById(Conversions.FORCE).getLabelResource());

        // replace rather than add, so after recreation the container holds one new fragment
        // instead of stacking it on a restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.FORCE))
                .commit();

        if (Admob.AdsActive) {
            setupAds();
        }

        // A null user or a null favourites list leaves isFavorite false. Example: favourites
        // holding Constants.FORCE set isFavorite true, so the first menu shows is_favorite.
        currentUserDetails = app.getCurrentUserDetails();
        if (currentUserDetails != null) {
            if (currentUserDetails.getFavourites() != null) {
                if (currentUserDetails.getFavourites().contains(Constants.FORCE)) {
                    isFavorite = true;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up always finishes, even for users without premium.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            if (isProUser()) {
                if (id == R.id.is_favorite) {
                    // Example: isFavorite is true and the user taps is_favorite. The flag becomes
                    // false, Constants.FORCE is removed, the details are saved, and the rebuilt
                    // menu shows not_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.FORCE);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                } else if (id == R.id.not_favorite) {
                    // Reverse path: the flag flips to true, Constants.FORCE is added, the details
                    // are saved, and the rebuilt menu shows is_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().add(Constants.FORCE);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                }
                // Other premium taps fall through here, and handled favourite taps also return the
                // superclass result rather than true.
                return super.onOptionsItemSelected(item);
            } else {
                // Non-premium users get the upgrade screen for every item except Up, and false
                // reports the tap as not consumed.
                navigateToUpgrade();
                return false;
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For non-premium users both items keep the visibility declared in the menu resource.
        if (isProUser()) {
            if (isFavorite) {
                menu.findItem(R.id.is_favorite)
                        .setVisible(true);
                menu.findItem(R.id.not_favorite)
                        .setVisible(false);
            } else {
                menu.findItem(R.id.is_favorite)
                        .setVisible(false);
                menu.findItem(R.id.not_favorite)
                        .setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the language key is acted on; other preference changes are ignored.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the help dialog shows each time while
        // showHelp stays true.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);

        }
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    /**
     * Needs adContainer to be looked up first; onCreate calls it only after that lookup.
     */
    public void setupAds() {
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adContainer);
    }
}
