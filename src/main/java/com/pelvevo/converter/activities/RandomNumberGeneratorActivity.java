/*
 * Shows a screen that draws a random whole number from one of four ranges chosen in a spinner, and
 * lets premium users mark the screen as a favourite. onCreate reads the current user details from
 * the application, sets the favourite flag from the saved list, builds the layout and toolbar,
 * shows a banner when ads are on, and wires the generate button. The options menu shows one of two
 * favourite items depending on that flag. Choosing one flips the flag, edits and saves the user's
 * favourites, and rebuilds the menu. Users who are not premium are sent to the upgrade screen
 * instead.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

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

import java.util.Random;

public class RandomNumberGeneratorActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    // UI Components
    private TextView messageTextView;
    private TextView resultTextView;
    private Button generateButton;
    private AppCompatSpinner rangeSpinner;

    LinearLayout adsContainer;
    private MainActivityPresenter mPresenter;

    // for favorite menu
    private boolean isFavorite = false;
    /**
     * May be null when the application holds no user; isProUser then reports false, so the
     * favourite handlers below only run with a non-null value.
     */
    private UserDetails currentUserDetails;
    private FirebaseAnalytics mFirebaseAnalytics;
    private final UnitConverterApplication app  = UnitConverterApplication.getAppInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Presenter
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        currentUserDetails = app.getCurrentUserDetails();

        // The flag starts true only if a saved favourites list exists and already holds this
        // screen's constant; it decides which favourite item onPrepareOptionsMenu shows.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.RANDOM_NUMBER_GENERATOR)) {
            isFavorite = true;
        }

        setContentView(R.layout.activity_random_number_generator);

        setupToolbar();
        showHomeButton(true);
        setToolbarTitleRes(R.string.random_number_generator);


        adsContainer = findViewById(R.id.unitads);

        if (Admob.AdsActive) {
            setupAds();
        }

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
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Up/Home is handled before the premium check, so every user can leave the screen.
        switch(item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }

        if (isProUser()) {

            switch (item.getItemId()) {
                case R.id.not_favorite:
                    // Flipping the flag and then calling invalidateOptionsMenu makes
                    // onPrepareOptionsMenu swap the visible item to is_favorite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    // getFavourites() gives an empty list when none was saved.
                    currentUserDetails.getFavourites().add(Constants.RANDOM_NUMBER_GENERATOR);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
                case R.id.is_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.RANDOM_NUMBER_GENERATOR);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
            }

        } else {
            // Any other item chosen by a non-premium user, including either favourite item, opens
            // the upgrade screen and reports the item as not handled.
            navigateToUpgrade();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // For non-premium users, item visibility is left as the menu resource declares it.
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

        // Listen for any changes to selected language preference
        if (key.equals("language")) {
            // Only the language key reaches the presenter; changes to other preferences are
            // ignored.
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Check if help dialog needs to be displayed
        if (Preferences.getInstance(this).showHelp()) {
            // This check runs on every start, so the dialog reappears each time the screen returns
            // to the foreground while the help preference stays on.
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    private void generateRandomNumberBetween(int min, int max) {
        // nextInt(n) returns 0 to n-1, so adding min gives an inclusive range: for 1 and 10,
        // nextInt(10) yields 0..9 and the result is 1..10. A new Random is created on each call.
        int randomNumber = new Random().nextInt(max - min + 1) + min;
        messageTextView.setText(R.string.you_have_got);
        resultTextView.setText(String.valueOf(randomNumber));
    }

    private void generateRandomNumberForSelectedRange(int selectedRangeIndex) {
        // Spinner positions 0 to 3 map to upper bounds 10, 100, 1000 and 10000, all starting at 1;
        // any other position leaves both text views unchanged.
        switch (selectedRangeIndex) {
            case 0:
                generateRandomNumberBetween(1, 10);
                break;
            case 1:
                generateRandomNumberBetween(1, 100);
                break;
            case 2:
                generateRandomNumberBetween(1, 1000);
                break;
            case 3:
                generateRandomNumberBetween(1, 10000);
                break;
        }
    }

    private void initViews() {
        messageTextView = findViewById(R.id.randomNumberTxtMessage);
        resultTextView = findViewById(R.id.randomNumberTxtResult);
        generateButton = findViewById(R.id.randomNumberBtnGenerate);

        rangeSpinner = findViewById(R.id.randomNumberSpinnerRange);
        // The spinner is read when the button is clicked, so the latest selection is used without
        // a selection listener.
        generateButton.setOnClickListener((view) -> {
            generateRandomNumberForSelectedRange(rangeSpinner.getSelectedItemPosition());
        });
    }

    public void setupAds() {

        adsContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adsContainer);

    }

    /**
     * A missing user counts as non-premium.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        } else {
            return currentUserDetails.isPremiumUser();
        }
    }
}
