/*
 * Hosts the currency conversion screen. onCreate sets up the presenter and preference listener,
 * inflates the conversion layout, picks a toolbar title with a fallback, and loads a
 * ConversionFragment for Conversions.CURRENCY. Premium users can mark the screen as a favourite
 * from the options menu: isFavorite, read from the application's current UserDetails, chooses
 * which of two items is visible, flips on each tap, and the changed details are saved through the
 * application. A change to the language preference is forwarded to the presenter, which receives
 * this activity as its MainActivityView and can call restartApp.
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

public class CurrencyActivity extends BaseActivity implements MainActivityView,
        SharedPreferences.OnSharedPreferenceChangeListener {

    private Conversions mConversions;
    private MainActivityPresenter mPresenter;
    LinearLayout adContainer;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Reflects whether Constants.CURRENCY is among the user's favourites; each favourite tap
     * inverts it.
     */
    private boolean isFavorite = false;
    /**
     * Resolved from the application singleton when the object is constructed, before onCreate
     * runs.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private UserDetails currentUserDetails;

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    /**
     * No loaded details means non-premium, which routes all non-Up menu taps to the upgrade
     * screen.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        }
        return currentUserDetails.isPremiumUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The presenter must exist before registration below, because the listener calls it on the
        // first change.
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        // Running this before registration keeps default writes from reaching
        // onSharedPreferenceChanged.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        // Called before the layout is inflated, so anything it applies is in effect when views are
        // created.
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);
        setupToolbar();
        setHomeAsUpEnabled(true);

        // Searched within the fragment_host view only; assigned before setupAds needs it.
        adContainer = findViewById(R.id.fragment_host)
                .findViewById(R.id.unitads);

        // The title falls back to R.string.currency when Conversions is null, has no CURRENCY
        // entry, or that entry's label is -1. getById(CURRENCY) may be called up to three times
        // here.
        if (mConversions != null && mConversions.getById(Conversions.CURRENCY) != null && mConversions.getById(Conversions.CURRENCY).getLabelResource() != -1) {
            setToolbarTitle(mConversions.getById(Conversions.CURRENCY).getLabelResource());
        } else {
            setToolbarTitle(R.string.currency);
        }

        // CURRENCY must match the one used for the title above. replace() keeps one fragment in the
        // container after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.CURRENCY)).commit();

        // The banner is set up only while the Admob flag is on.
        if (Admob.AdsActive) setupAds();

        currentUserDetails = app.getCurrentUserDetails();
        // isFavorite is true only if details, favourites and a CURRENCY entry all exist; otherwise
        // it stays false.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.CURRENCY)) {
            isFavorite = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu carries both favourite items; onPrepareOptionsMenu decides which is visible.
        getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so callbacks stop once the activity is
        // destroyed.
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Example for a premium user: isFavorite true means is_favorite is shown; a tap makes it
        // false, removes CURRENCY, saves the details and rebuilds the menu so not_favorite
        // appears.
        if (isProUser()) {
            switch (item.getItemId()) {
                case R.id.is_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    this.currentUserDetails.getFavourites().remove(Constants.CURRENCY);
                    app.saveCurrentUserDetails(this.currentUserDetails);
                    invalidateOptionsMenu();
                    break;
                case R.id.not_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    this.currentUserDetails.getFavourites().add(Constants.CURRENCY);
                    app.saveCurrentUserDetails(this.currentUserDetails);
                    invalidateOptionsMenu();
                    break;
            }
            return super.onOptionsItemSelected(item);
        } else {
            // A non-premium user's tap on any item other than Up opens the upgrade screen and
            // returns false.
            navigateToUpgrade();
            return false;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Premium users see exactly one of the two items; others keep the menu resource's
        // visibility.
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
        // Other keys pass through without effect.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Evaluated on every start, so the dialog can appear again each time the screen comes back
        // to the foreground.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        // Invoked through MainActivityView; launches the intent BaseIntentFactory builds for
        // restarting.
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    public void setupAds() {
        // Assign adContainer its ad view
        adContainer.setVisibility(View.VISIBLE);
        // The container is shown before Admob fills it with a banner.
        Admob.admobBannerCall(this, adContainer);
    }
}
