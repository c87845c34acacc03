/*
 * Hosts the shared conversion fragment set to the storage category, and adds the favourite toggle,
 * banner ads, help dialog and a language listener around it. onCreate prepares the preferences and
 * the presenter's language before it inflates the layout. It then titles the toolbar from the
 * storage entry in Conversions and places the fragment. Favourite state is read from the
 * application's user details into isFavorite, which the menu callbacks flip and redraw; free users
 * are sent to the upgrade screen instead.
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

public class DigitalStorageActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private FirebaseAnalytics mFirebaseAnalytics;
    private MainActivityPresenter mPresenter;
    private Conversions mConversions;
    private UserDetails currentUserDetails;
    LinearLayout adsLayout;

    private boolean isFavorite = false;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }
    public boolean isProUser() {

        if (currentUserDetails == null)
            return false;
        else return currentUserDetails.isPremiumUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // Loads defaults from the preferences XML; with readAgain true the file is read again each
        // time, but only keys without a value are filled.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);

        // Registered here and removed in onDestroy, so language changes reach
        // onSharedPreferenceChanged while the activity exists.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();

        mPresenter.setLanguageToDisplay();

        setContentView(R.layout.activity_conversion);
        setupToolbar();
        setHomeAsUpEnabled(true);

        // The ads container lives inside the fragment_host view, so it is looked up there, which
        // only works after setContentView.
        adsLayout = findViewById(R.id.fragment_host).findViewById(R.id.unitads);
        setToolbarTitle(mConversions.getById(Conversions.STORAGE).getLabelResource());
        // replace removes any fragment already in fragment_container, so a recreated activity ends
        // up with a single storage fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.STORAGE)).commit();
        if (Admob.AdsActive){
            setupAds();
        }

        // Favourite membership is looked up under Constants.DATA_STORAGE; a null record or a null
        // list leaves isFavorite false.
        currentUserDetails = app.getCurrentUserDetails();

        if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
            if (currentUserDetails.getFavourites().contains(Constants.DATA_STORAGE))
                this.isFavorite = true;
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
        if (item.getItemId() == android.R.id.home) {
            // Handle the home button click
            finish();
            return true;
        } else if (isProUser()) {
            if(item.getItemId() == R.id.is_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                // Removes Constants.DATA_STORAGE from the live favourites list, then persists the
                // whole user details through the application.
                currentUserDetails.getFavourites().remove(Constants.DATA_STORAGE);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            } else if (item.getItemId() == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.DATA_STORAGE);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
        }else {
            // Non-premium users are sent to upgrade for any non-home item, and the selection is
            // reported as not handled.
            navigateToUpgrade();
            return false;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Free users keep both icons as defined in the menu resource.
        if (isProUser()){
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
        // Only the language key triggers the presenter.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The help dialog shows on every start while the preference asks for it.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        // MainActivityView callback that starts the restart intent from BaseIntentFactory.
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    public void setupAds(){
        // Shows the container, then requests a banner into it.
        adsLayout.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adsLayout);
    }
}
