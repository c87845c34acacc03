/*
 * Shows the angle conversion screen: onCreate wires a MainActivityPresenter to the shared
 * Preferences, places a ConversionFragment for Conversions.ANGLE in the layout and shows a banner
 * ad when Admob.AdsActive is set. The isFavorite flag is read once from the current UserDetails.
 * After that, each tap on the favourite menu item flips the flag, edits the saved favourites list
 * and asks for a menu refresh, so onPrepareOptionsMenu can swap which of the two favourite items
 * is visible. Users who are not premium are sent to UpgradeToProActivity for the favourite items
 * and any other unhandled item. Changes to the "language" preference are passed back to the
 * presenter.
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
 * Screen for angle conversions: hosts a ConversionFragment for Conversions.ANGLE and lets premium
 * users add or remove Constants.ANGLE from their saved favourites.
 */
public class AngleActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private Conversions mConversions;
    private MainActivityPresenter mPresenter;
    /**
     * Tracks whether Constants.ANGLE is in the user's favourites, so that onPrepareOptionsMenu can
     * show the matching favourite item.
     */
    private boolean isFavorite = false;

    /**
     * Set once in onCreate from the application; when it is null, isProUser returns false and
     * every favourite action opens the upgrade screen instead.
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
        mPresenter = new MainActivityPresenter(this, this,
                Preferences.getInstance(this));
        // Default values are written before the listener is registered on the next line, so
        // writing them cannot reach onSharedPreferenceChanged.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        // Runs before setContentView, so whatever it sets up is in place before the layout
        // inflates.
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);

        initToolbar();
        setHomeAsUpEnabled(true);
        // adContainer must be found here, before setupAds below uses it.
        adContainer = findViewById(R.id.fragment_host).findViewById(R.id.unitads);
        // Conversions.ANGLE is used for both the toolbar title and the fragment, so the two must
        // change together.
        setToolbarTitle(mConversions.getById(Conversions.ANGLE).getLabelResource());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.ANGLE)).commit();

        if (Admob.AdsActive) {
            setupAds();
        }

        currentUserDetails = app.getCurrentUserDetails();
        // Each of the three checks must pass for the star to show as set; a null user or a null
        // list leaves isFavorite false.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.ANGLE)) {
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
        // Pairs with the registration in onCreate, so the listener does not outlive this screen.
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.is_favorite:
                if (isProUser()) {
                    // Example: with isFavorite true, the is_favorite item is visible; tapping it
                    // flips the flag to false and removes ANGLE, and the menu refresh then shows
                    // not_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.ANGLE);
                    // Passes the edited list back through the setter before the details are saved.
                    currentUserDetails.setFavourites(currentUserDetails.getFavourites());
                    app.saveCurrentUserDetails(currentUserDetails);
                    // Triggers onPrepareOptionsMenu again, so the visible item follows the new
                    // isFavorite value.
                    invalidateOptionsMenu();
                } else {
                    navigateToUpgrade();
                    // Returns false because the item was not handled here; instead, the upgrade
                    // screen opens.
                    return false;
                }
                return super.onOptionsItemSelected(item);
            case R.id.not_favorite:
                if (isProUser()) {
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    // getFavourites() gives an empty list when none was saved.
                    currentUserDetails.getFavourites().add(Constants.ANGLE);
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
        // For users who are not premium, both items keep the visibility set in the menu resource.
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
        // Only the "language" key is acted on; every other preference change is ignored here.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every onStart, so the help dialog can appear again when the user comes back
        // to this screen, not only on first creation.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        // Implements the MainActivityView callback by starting the intent that BaseIntentFactory
        // builds.
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    /**
     * Makes the container visible and hands it to Admob to load the banner into it.
     */
    public void setupAds() {
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adContainer);
    }
}
