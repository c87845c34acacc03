/*
 * Shows the volume converter. onCreate reads the current user details once, sets isFavorite when
 * their favourites list holds Constants.VOLUME, applies the display language, inflates the shared
 * conversion layout and commits a ConversionFragment for Conversions.VOLUME. The menu callbacks
 * share isFavorite and currentUserDetails: a toggle tap edits the list, saves it through the
 * application object and invalidates the menu so onPrepareOptionsMenu swaps the two items. A
 * preference listener registered in onCreate and removed in onDestroy passes language changes to
 * the presenter.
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
 * Screen for conversion category Conversions.VOLUME. The favourite toggle in the toolbar is
 * offered only to premium users. Any other menu tap except Up sends everyone else to the upgrade
 * screen.
 */
public class VolumeActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private Conversions mConversions;
    LinearLayout adContainer;
    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set once in onCreate and flipped by each toggle tap; it selects which of the two menu items
     * is visible.
     */
    private boolean isFavorite = false;

    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    /**
     * Read once in onCreate; toggles edit its favourites list in place, then hand the object to
     * app for saving.
     */
    private UserDetails currentUserDetails;

    private void navigateToUpgrade(){
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    /**
     * A user with no loaded details counts as non-premium, so every non-Up menu tap then opens the
     * upgrade screen.
     */
    public boolean isProUser() {
        if(currentUserDetails==null)
            return false;
        return currentUserDetails.isPremiumUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        // check if it is in favorites
        currentUserDetails = app.getCurrentUserDetails();
        // The null checks short-circuit, so a missing user or favourites list just leaves
        // isFavorite false.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null &&
                currentUserDetails.getFavourites().contains(Constants.VOLUME)) {
            isFavorite = true;
        }

        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();
        // Called before setContentView, so any language it applies is already set when the layout
        // is inflated.
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);
        setupToolbar();
        setHomeAsUpEnabled(true);

        // Searched inside the fragment_host view, so the layout must nest unitads there.
        adContainer = findViewById(R.id.fragment_host).findViewById(R.id.unitads);

        // The title and the fragment must use the same category id (Conversions.VOLUME), or the
        // title will not match the shown units.
        setToolbarTitle(mConversions.getById(Conversions.VOLUME).getLabelResource());

        // Commit the fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.VOLUME)).commit();
        
        // Load ads
        if(Admob.AdsActive){
            setupAds();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both toggle items are inflated; for premium users onPrepareOptionsMenu hides one of
        // them.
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

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (isProUser()) {
            switch (id) {
                case R.id.is_favorite:
                    // is_favorite shows only while isFavorite is true, so this tap flips it to
                    // false and drops the category from the list.
                    isFavorite = !isFavorite;
                    Toast.makeText(VolumeActivity.this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.VOLUME);
                    app.saveCurrentUserDetails(currentUserDetails);
                    // Makes the framework run onPrepareOptionsMenu again, which now shows the
                    // other item.
                    invalidateOptionsMenu();
                    break;
                case R.id.not_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(VolumeActivity.this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().add(Constants.VOLUME);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
            }
            // Premium taps on the toggles or on any other item also reach the base class.
            return super.onOptionsItemSelected(item);
        }else{
            // For non-premium users every non-Up tap, toggles included, opens the upgrade screen
            // and reports the tap as unhandled.
            navigateToUpgrade();
            return false;
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Non-premium users get no change here, so both items keep the visibility the menu
        // resource gives them.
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
        // The literal comes first, so a null key fails the match; every other key is ignored.
        if ("language".equals(key)) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so the help dialog appears each time the screen starts while
        // showHelp() is true.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    // Load and setup ads
    public void setupAds() {
        // Made visible before the banner call fills it; onCreate calls this only when
        // Admob.AdsActive is set.
        adContainer.setVisibility(View.VISIBLE);

        // Get the views for ad displays and load ads
        Admob.admobBannerCall(VolumeActivity.this,adContainer);

    }

}
