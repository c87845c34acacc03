/*
 * Shows the area conversion screen and follows the same flow as the angle screen, but with
 * Conversions.AREA and Constants.AREA. onCreate connects the presenter and the preference
 * listener, puts in the conversion fragment and the optional banner, and then reads whether AREA
 * is a saved favourite. The favourite menu items flip that flag, update and save the user's
 * favourites, and refresh the menu. Users who are not premium are sent to the upgrade screen
 * instead.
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
 * Screen for area conversions: hosts a ConversionFragment for Conversions.AREA and lets premium
 * users add or remove Constants.AREA from their saved favourites.
 */
public class AreaActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private Conversions mConversions;
    private MainActivityPresenter mPresenter;
    /**
     * Reflects whether Constants.AREA is among the saved favourites; onPrepareOptionsMenu uses it
     * to pick which favourite item to show.
     */
    private boolean isFavorite = false;

    /**
     * Loaded in onCreate; a null value makes isProUser false, so favourite edits are never
     * attempted without user details.
     */
    private UserDetails currentUserDetails;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private FirebaseAnalytics mFirebaseAnalytics;
    LinearLayout adContainer;

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        }
        return currentUserDetails.isPremiumUser();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // The listener is registered after this call, so filling in the default values does not
        // call onSharedPreferenceChanged.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);
        initToolbar();

        setHomeAsUpEnabled(true);
        // Found before setupAds runs, because setupAds makes this view visible and loads the
        // banner into it.
        adContainer = findViewById(R.id.fragment_host).findViewById(R.id.unitads);
        // Conversions.AREA selects the conversion for both the title and the fragment; keep both
        // in step.
        setToolbarTitle(mConversions.getById(Conversions.AREA).getLabelResource());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                ConversionFragment.newInstance(Conversions.AREA)).commit();

        if (Admob.AdsActive) {
            setupAds();
        }

        currentUserDetails = app.getCurrentUserDetails();

        // A null user, a null list, or a list without AREA all leave isFavorite at false.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.AREA)) {
            isFavorite = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate when the activity is destroyed.
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.is_favorite:
                if (isProUser()) {
                    // Flipping the flag here, together with invalidateOptionsMenu below, swaps the
                    // visible item from is_favorite to not_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    // Edits the user's list in place and then saves the whole details object
                    // through the application.
                    currentUserDetails.getFavourites().remove(Constants.AREA);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                } else {
                    navigateToUpgrade();
                    // Not handled for users who are not premium: the upgrade screen opens and
                    // false is returned.
                    return false;
                }
                return super.onOptionsItemSelected(item);

            case R.id.not_favorite:
                if (isProUser()) {
                    // Example: when AREA is not a favourite, not_favorite is visible; a tap sets
                    // isFavorite to true, adds AREA, saves it, and the refresh shows is_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    // getFavourites() gives an empty list when none was saved.
                    currentUserDetails.getFavourites().add(Constants.AREA);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                } else {
                    navigateToUpgrade();
                    return false;
                }
                return super.onOptionsItemSelected(item);

            case android.R.id.home:
                finish();
                return true;
        }
        // Any other item is only available to pro users
        if (!isProUser()) {
            navigateToUpgrade();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The visibility is only changed for premium users; otherwise the menu keeps the state set
        // when it was inflated.
        if (isProUser()) {
            if (isFavorite) {
                menu.findItem(R.id.is_favorite).setVisible(true);
                menu.findItem(R.id.not_favorite).setVisible(false);
            } else {
                menu.findItem(R.id.is_favorite).setVisible(false);
                menu.findItem(R.id.not_favorite).setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Reacts only to the "language" key by telling the presenter.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the help dialog shows whenever Preferences.showHelp() is true at
        // that moment.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
     // The MainActivityView callback, which starts the restart intent from BaseIntentFactory.
     startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    /**
     * Called from onCreate only when Admob.AdsActive is set; shows the container and asks Admob
     * for a banner in it.
     */
    public void setupAds(){
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adContainer);
    }
}
