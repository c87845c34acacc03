/*
 * Hosts the GPA calculator screen. A navigation host fragment supplies the content, while the
 * activity owns the toolbar, optional banner ads, a help dialog and a favourite toggle in the
 * options menu. User details are read once from the application instance in onCreate, and the
 * favourite flag is derived from whether their favourites list contains the GPA calculator
 * constant. The menu shows one of two items to reflect that flag, and toggling it is allowed only
 * for premium users; everyone else is sent to the upgrade screen. A shared-preferences listener,
 * registered in onCreate and removed in onDestroy, forwards language changes to the presenter.
 */
package com.pelvevo.converter.gpacalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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

public class GPACalculatorActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {
    private boolean isFavorite = false;
    private NavController navController;
    LinearLayout adsContainer;
    private FirebaseAnalytics mFirebaseAnalytics;
    private MainActivityPresenter mPresenter;
    /**
     * A missing user record counts as non-premium, so every pro check below is false until user
     * details exist.
     */
    public boolean isProUser() {

        if (this.currentUserDetails == null)
            return false;
        else
            return this.currentUserDetails.isPremiumUser();
    }
    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }
    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private UserDetails currentUserDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // Unregistered in onDestroy.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        // This must be set before the options menu is first prepared, because onPrepareOptionsMenu
        // reads isFavorite.
        this.currentUserDetails = app.getCurrentUserDetails();
        // If either the user or the favourites list is null, isFavorite stays false.
        if (this.currentUserDetails != null && this.currentUserDetails.getFavourites() != null)
            this.isFavorite = this.currentUserDetails.getFavourites().contains(Constants.GPA_CALCULATOR);


        setContentView(R.layout.activity_gpa_calculator);



        setupToolbar();
        setDisplayHomeAsUp(true);
        setToolbarTitle(R.string.gpa_calculator);
        // Without active ads the container keeps the visibility the layout gives it; setupAds is
        // what makes it visible.
        adsContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {setupAds();}
        // The cast expects the view with id nav_host_fragment in the inflated layout to be a
        // NavHostFragment. Its controller is kept for onSupportNavigateUp.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home always closes the screen whatever the premium status. Any other item chosen by a
        // non-premium user opens the upgrade screen and returns false.
        final int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (this.isProUser())
        {
            switch (id) {
                case R.id.is_favorite:
                    // is_favorite is the item shown when the screen is already a favourite, so
                    // choosing it removes the entry and saves the updated details through the
                    // application. Invalidating the menu makes onPrepareOptionsMenu swap which
                    // item is visible.
                    isFavorite = !isFavorite;
                    Toast.makeText(this,getString(R.string.removed_from_favorites),Toast.LENGTH_SHORT).show();
                    this.currentUserDetails.getFavourites().remove(Constants.GPA_CALCULATOR);
                    this.app.saveCurrentUserDetails(this.currentUserDetails);
                    invalidateOptionsMenu();
                    break;
                case R.id.not_favorite:
                    // Mirrors the case above: it adds the entry, saves the details and refreshes
                    // the menu.
                    isFavorite = !isFavorite;
                    Toast.makeText(this,getString(R.string.added_to_favorites),Toast.LENGTH_SHORT).show();
                    this.currentUserDetails.getFavourites().add(Constants.GPA_CALCULATOR);
                    this.app.saveCurrentUserDetails(this.currentUserDetails);
                    invalidateOptionsMenu();
            }

            return super.onOptionsItemSelected(menuItem);
        }
        else
        {
            // Favourites are a pro feature
            navigateToUpgrade();
            return false;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For non-premium users, both items keep the visibility set by the menu resource.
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
        // Only the "language" key is acted on; changes to any other preference are ignored.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is checked on every start, so the dialog reappears each time the activity becomes
        // visible while showHelp returns true.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The navigation graph pops its own back stack first, and the default up handling runs
        // only when it has nowhere to go.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }
    /**
     * onCreate calls this only when Admob.AdsActive is set. The container is shown before a banner
     * is requested into it.
     */
    public void setupAds() {
        adsContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(GPACalculatorActivity.this, adsContainer);
    }
}
