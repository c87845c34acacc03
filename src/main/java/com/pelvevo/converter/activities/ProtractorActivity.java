/*
 * Shows a protractor view styled with tick spacing and two colours, alongside a favourite toggle,
 * an optional ad banner and a help dialog. onCreate reads the current user once and sets
 * isFavorite when their favourites contain Constants.PROTRACTOR. It then sets the layout and
 * toolbar, attaches the banner and finally configures the protractor in initViews.
 * onPrepareOptionsMenu shows the favourite item matching isFavorite, and onOptionsItemSelected
 * flips the flag, saves the edited favourites through the application and invalidates the menu.
 * Language changes reach the presenter through a preferences listener that onDestroy unregisters.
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
import com.goodiebag.protractorview.ProtractorView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ProtractorActivity extends BaseActivity
        implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    //set favorites default to false
    private boolean isFavorite = false;

    private MainActivityPresenter mPresenter;
    private Conversions mConversions;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read once in onCreate; the favourite handlers modify its list and save this same object.
     * When null, isProUser returns false.
     */
    private UserDetails currentUserDetails;

    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    LinearLayout adContainer;

    /** Initialise all UI components */
    private void initViews() {
        // Only valid after setContentView has inflated activity_protractor, which is why initViews
        // runs last in onCreate.
        final ProtractorView protractorView = findViewById(R.id.protractor_view);

        protractorView.setTickIntervals(15);
        // The arc takes the app accent colour and the progress segment takes the compass accent
        // colour, both read from resources.
        protractorView.setArcColor(getResources().getColor(R.color.colorAccent));
        protractorView.setProgressColor(getResources().getColor(R.color.compass_accent_color));

        protractorView.setOnProtractorViewChangeListener(new ProtractorView.OnProtractorViewChangeListener() {
            @Override
            public void onProgressChanged(ProtractorView protractorView, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(ProtractorView protractorView) {
            }

            @Override
            public void onStopTrackingTouch(ProtractorView protractorView) {
            }
        });
    }

    /**
     * Navigates user to Upgrade Activity
     */
    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    /**
     * No loaded user details means false, which routes every non-Up menu tap to the upgrade
     * screen.
     */
    public boolean isProUser() {
        if (currentUserDetails == null)
            return false;
        else
            return currentUserDetails.isPremiumUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        //Favorites Functionality for Pro Users
        currentUserDetails = app.getCurrentUserDetails();

        // isFavorite becomes true only if details exist, the favourites list is non-null and it
        // contains Constants.PROTRACTOR.
        if (currentUserDetails!=null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.PROTRACTOR)){
            isFavorite = true;
        }

        // Set default preferences
        PreferenceManager.setDefaultValues(ProtractorActivity.this, R.xml.preferences, true);

        // Register a listener on the default shared preferences,
        // unregistered in the onDestroy method
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();

        mPresenter.setLanguageToDisplay();

        setContentView(R.layout.activity_protractor);
        setupToolbar();
        setDisplayHomeAsUp(true);

        // Looked up directly in the activity layout and assigned before setupAds needs it;
        // AdsActive is read only on the next line, so changing it later leaves this screen's
        // banner as it is.
        adContainer = findViewById(R.id.unitads);
        if(Admob.AdsActive){
            setupAds();
        }

        // Runs after setContentView so that protractor_view exists when initViews looks it up.
        initViews();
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

        // Unregister listener on the default shared preferences
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id                          = item.getItemId();

        // Up is handled first, before the premium test, so any user can close the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // For a non-premium user every other item, favourites included, opens the upgrade screen
        // and returns false with no change saved.
        if (isProUser()) {
            switch (id) {
                case R.id.is_favorite:
                    // This item is visible only while isFavorite is true; for example true flips
                    // to false, PROTRACTOR is removed and saved, and the redrawn menu shows
                    // not_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    // getFavourites() gives an empty list when none was saved.
                    currentUserDetails.getFavourites().remove(Constants.PROTRACTOR);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
                case R.id.not_favorite:
                    // Reverse case: false flips to true, PROTRACTOR is added to the list and
                    // saved, and invalidation brings is_favorite back.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().add(Constants.PROTRACTOR);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } else {
            navigateToUpgrade();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Non-premium users skip this, so both items keep the visibility set in the menu resource.
        if (isProUser()) {
            if (isFavorite) {
                MenuItem isFavoriteItem = menu.findItem(R.id.is_favorite);
                MenuItem notFavoriteItem = menu.findItem(R.id.not_favorite);
                isFavoriteItem.setVisible(true);
                notFavoriteItem.setVisible(false);
            } else {
                MenuItem isFavoriteItem = menu.findItem(R.id.is_favorite);
                MenuItem notFavoriteItem = menu.findItem(R.id.not_favorite);
                isFavoriteItem.setVisible(false);
                notFavoriteItem.setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Preferences change callback
     *
     * @param sharedPreferences The shared preferences
     * @param key               The key of the setting which changed
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key other than language is ignored.
        if (key.equals("language")) mPresenter.onLanguageChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs whenever the screen becomes visible again, so the help dialog returns each
        // time while showHelp() is true.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        // MainActivityView callback; starts the restart intent from BaseIntentFactory.
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    public void setupAds(){
        // Makes the container visible, then Admob.admobBannerCall places the banner into it.
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this,adContainer);
    }


}
