/*
 * Shows the calendar screen with the shared toolbar, an optional banner ad and a favourite toggle
 * for premium users. onCreate builds the presenter and registers this activity as a
 * shared-preference listener, which onDestroy removes again. It then reads the current user
 * details from the application object and sets isFavorite from whether their favourites contain
 * Constants.CALENDER. For premium users, onPrepareOptionsMenu uses isFavorite to decide which
 * favourite menu item is visible. onOptionsItemSelected flips the flag, saves the changed
 * favourites and invalidates the menu so it is prepared again.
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
import com.pelvevo.converter.fragments.HelpDialogFragment;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.presenters.MainActivityPresenter;
import com.pelvevo.converter.presenters.MainActivityView;
import com.pelvevo.converter.util.BaseIntentFactory;
import com.pelvevo.converter.util.Constants;
import com.pelvevo.converter.util.Conversions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CalenderViewActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private UserDetails currentUserDetails;
    /**
     * Mirrors whether Constants.CALENDER is in the user's favourites: set once in onCreate,
     * flipped on each favourite tap and read by onPrepareOptionsMenu.
     */
    private boolean isFavorite = false;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    LinearLayout adContainer;


    private void initViews() {


    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    /**
     * A null user counts as a free user, so the favourite items are not shown to them and every
     * non-home menu tap sends them to the upgrade screen.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        } else {
            return currentUserDetails.isPremiumUser();
        }
    }


    private Conversions mConversions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // With readAgain true the XML defaults are applied on every create, but setDefaultValues
        // never overwrites a value that is already stored.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        // Paired with the unregister call in onDestroy so the preferences object does not keep
        // calling back into a destroyed activity.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        mPresenter.setLanguageToDisplay();

        setContentView(R.layout.activity_calender);
        setupToolbar();
        showHomeAsUp(true);
        // adContainer must be looked up before setupAds, which makes it visible and loads the
        // banner into it.
        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            setupAds();
        }

        // Runs before the menu is first prepared, so isFavorite already matches the saved
        // favourites when onPrepareOptionsMenu first reads it.
        currentUserDetails = app.getCurrentUserDetails();
        if (currentUserDetails != null) {
            if (currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.CALENDER))
                isFavorite = true;
        }

        // initialize view
        initViews();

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
        // Home finishes the screen whatever the user's premium status.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (isProUser()) {
            if (id == R.id.is_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                // The whole user details object is saved through the application, and
                // invalidateOptionsMenu makes onPrepareOptionsMenu swap which favourite item is
                // visible.
                currentUserDetails.getFavourites().remove(Constants.CALENDER);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();

            } else if (id == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.CALENDER);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
            return super.onOptionsItemSelected(item);
        } else {
            navigateToUpgrade();
            return false;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For free users neither item's visibility is changed here, so both keep what the menu
        // resource sets.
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
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "language" key matters; the presenter reapplies the language and may call
        // restartApp.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The help dialog is shown on every start for as long as this preference stays true.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }


    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }


    public void setupAds(){
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this,adContainer);
    }
}
