/*
 * Runs a start/stop stopwatch built on the platform Chronometer. It also uses the same wiring as
 * the other tool screens: presenter and language listener, optional banner ad, and a premium-only
 * favourite toggle keyed on Constants.CHRONOMETER. initViews finds the chronometer after
 * setContentView. startStopChronometer is a click handler taking the tapped View, which it casts
 * to Button. It toggles isStart: a start resets the base to the current elapsed time and starts
 * ticking, and a stop halts the display and sets the button label back.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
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
import com.google.firebase.analytics.FirebaseAnalytics;

public class ChronometerActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private Chronometer chronometer;
    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private UserDetails currentUserDetails;
    /**
     * Mirrors whether Constants.CHRONOMETER is in the user's favourites: set in onCreate, flipped
     * by the favourite menu items and read when the menu is prepared.
     */
    private boolean isFavorite = false;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    LinearLayout adContainer;


    private void initViews() {
        chronometer = findViewById(R.id.chronometer);

        // The listener is registered on chronometer itself, so each tick only assigns the same
        // view back to the field and changes nothing shown.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer tickingChronometer) {
            chronometer=tickingChronometer;
            }
        });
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
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_chronometer);
        setupToolbar();
        showHomeAsUp(true);
        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            setupAds();
        }
        // Runs before the menu is first prepared, so isFavorite already matches the saved
        // favourites when onPrepareOptionsMenu first reads it.
        currentUserDetails = app.getCurrentUserDetails();
        if (currentUserDetails != null) {
            if (currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.CHRONOMETER))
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
                currentUserDetails.getFavourites().remove(Constants.CHRONOMETER);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();

            } else if (id == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.CHRONOMETER);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
            return super.onOptionsItemSelected(item);
        } else {
            // A non-premium user tapping any item other than home goes to the upgrade screen, and
            // the tap is reported as not handled.
            navigateToUpgrade();
            return false;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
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

    /**
     * Starts false, so the first tap starts the stopwatch and each later tap alternates between
     * stop and start.
     */
    private boolean isStart;
    /**
     * The view passed in must be a Button, because both branches cast it to set its label.
     */
    public void startStopChronometer(View view){
        if (isStart){
            chronometer.stop();
            isStart=false;
            ((Button)view).setText(getString(R.string.start));
        }else {
            // Resetting the base on every start means a stopped run is not resumed: the display
            // starts again from zero.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            isStart=true;
            ((Button)view).setText(R.string.stop);
        }
    }
}
