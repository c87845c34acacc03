/*
 * Three percentage calculators share one screen, each with a pair of input fields, an answer field
 * and a button. A click goes through onClick to the matching calculate method. That method checks
 * that both trimmed inputs are non-blank, parses them as doubles and writes the result; blank
 * inputs and unparsable text each end in a toast instead. The rest follows the number system
 * screen: favourite toggling under Constants.PERCENTAGE for premium users, language changes passed
 * to the presenter, an optional help dialog and an ad banner.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements View.OnClickListener itself, so one onClick serves all three buttons.
 */
public class PercentageActivity extends BaseActivity
        implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

    /**
     * Grouped by calculator: boxes one, two and three each have two inputs and one answer field
     * that only its own calculate method writes.
     */
    private EditText boxOneInputOneEditText,
            boxOneInputTwoEditText,
            boxOneAnswerEditText,
            boxTwoInputOneEditText,
            boxTwoInputTwoEditText,
            boxTwoAnswerEditText,
            boxThreeInputOneEditText,
            boxThreeInputTwoEditText,
            boxThreeAnswerEditText;

    private Button calculateOneButton, calculateTwoButton, calculateThreeButton;

    private MainActivityPresenter mPresenter;

    private Conversions mConversions;
    private FirebaseAnalytics mFirebaseAnalytics;

    private UserDetails currentUserDetails;
    /**
     * Starts from whether the favourites contain Constants.PERCENTAGE; the menu handlers flip it,
     * and onPrepareOptionsMenu reads it.
     */
    private boolean isFavorite = false;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        currentUserDetails = app.getCurrentUserDetails();
        // Each check guards the next: with no user or no favourites list, isFavorite stays false.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.PERCENTAGE)) {
            isFavorite = true;
        }

        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences()
                .registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();

        // Called before setContentView and the title lookup, so whatever language it applies is in
        // place when the layout and strings are loaded.
        mPresenter.setLanguageToDisplay();

        setContentView(R.layout.activity_percentage);
        setupToolbar();
        setHomeAsUpEnabled(true);
        // setTitle with a resource id resolves the string itself.
        getSupportActionBar().setTitle(R.string.percentage);
        adsContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            setupAds();
        }

        // Needs the inflated layout, so it runs after setContentView.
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
        Preferences.getInstance(this).getPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Home closes the screen. For premium users the favourite items add or remove
     * Constants.PERCENTAGE, save the details and rebuild the menu. Everyone else gets the upgrade
     * screen and a false return for every item except home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.not_favorite:
                if (isProUser()) {
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    // Reached only when isProUser is true, so currentUserDetails is not null here.
                    currentUserDetails.getFavourites().add(Constants.PERCENTAGE);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    return super.onOptionsItemSelected(item);
                } else {
                    navigateToUpgrade();
                    return false;
                }
            case R.id.is_favorite:
                if (isProUser()) {
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.PERCENTAGE);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    return super.onOptionsItemSelected(item);
                } else {
                    navigateToUpgrade();
                    return false;
                }
            default:
                if (isProUser()) {
                    return super.onOptionsItemSelected(item);
                } else {
                    navigateToUpgrade();
                    return false;
                }
        }
    }

    /**
     * Non-premium users keep the visibility set in the menu resource.
     */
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
        // Only the "language" key matters; other preference changes are ignored.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so the dialog can show again each time the screen returns.
        if (Preferences.getInstance(this).showHelp())
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }


    /**
     * Wires all three buttons to this activity; onClick tells them apart by view id.
     */
    private void initViews() {
        boxOneInputOneEditText = findViewById(R.id.percentage_edt_one_input_one);
        boxOneInputTwoEditText = findViewById(R.id.percentage_edt_one_input_two);
        boxOneAnswerEditText = findViewById(R.id.percentage_edt_one_answer);

        boxTwoInputOneEditText = findViewById(R.id.percentage_edt_two_input_one);
        boxTwoInputTwoEditText = findViewById(R.id.percentage_edt_two_input_two);
        boxTwoAnswerEditText = findViewById(R.id.percentage_edt_two_answer);

        boxThreeInputOneEditText = findViewById(R.id.percentage_edt_three_input_one);
        boxThreeInputTwoEditText = findViewById(R.id.percentage_edt_three_input_two);
        boxThreeAnswerEditText = findViewById(R.id.percentage_edt_three_answer);

        calculateOneButton = findViewById(R.id.percentage_btn_calculate_one);
        calculateTwoButton = findViewById(R.id.percentage_btn_calculate_two);
        calculateThreeButton = findViewById(R.id.percentage_btn_calculate_three);

        calculateOneButton.setOnClickListener(this);
        calculateTwoButton.setOnClickListener(this);
        calculateThreeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Text such as "." or "-" passes the blank checks but is no number.
        try {
            // A NumberFormatException from Double.parseDouble in any calculate method lands in the
            // catch below and leaves that answer field unchanged.
            switch (view.getId()) {
                case R.id.percentage_btn_calculate_one:
                    calculateFirstQuery();
                    break;
                case R.id.percentage_btn_calculate_two:
                    calculateSecondQuery();
                    break;
                case R.id.percentage_btn_calculate_three:
                    calculateThirdQuery();
                    break;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            showToast("Un oh! Looks like either of the input is not a number! Please give a number to calculate");
        }
    }

    /**
     * Answers "what is x percent of y" as x / 100 * y. Example: 20 and 50 give 10.0;
     * String.valueOf keeps the ".0" on whole results.
     */
    private void calculateFirstQuery() {
        // Both inputs are trimmed before the emptiness test, so a field with only spaces gets the
        // empty-input toast.
        if (!TextUtils.isEmpty(boxOneInputOneEditText.getText().toString().trim()) && !TextUtils
                .isEmpty(boxOneInputTwoEditText.getText().toString().trim())) {
            double x = Double.parseDouble(boxOneInputOneEditText.getText().toString().trim());
            double y = Double.parseDouble(boxOneInputTwoEditText.getText().toString().trim());
            double answer = (x / 100) * y;
            boxOneAnswerEditText.setText(String.valueOf(answer));
        } else {
            showToast("Un oh! Looks like either of the input is empty! Please give input to calculate");
        }
    }

    /**
     * Answers "x is what percent of y" as x / y * 100. Example: 5 and 20 give 25.0. Double
     * division does not throw, so a y of 0 shows "Infinity", or "NaN" when x is 0 too.
     */
    private void calculateSecondQuery() {
        if (!TextUtils.isEmpty(boxTwoInputOneEditText.getText().toString().trim()) && !TextUtils
                .isEmpty(boxTwoInputTwoEditText.getText().toString().trim())) {
            double x = Double.parseDouble(boxTwoInputOneEditText.getText().toString().trim());
            double y = Double.parseDouble(boxTwoInputTwoEditText.getText().toString().trim());
            double answer = (x / y) * 100;
            boxTwoAnswerEditText.setText(String.valueOf(answer));
        } else {
            showToast("Un oh! Looks like either of the input is empty! Please give input to calculate");
        }
    }

    /**
     * Answers the percent change from x to y as (y - x) / x * 100. Example: 50 to 75 gives 50.0,
     * and 80 to 60 gives -25.0. An x of 0 yields "Infinity", "-Infinity" or "NaN" rather than an
     * error.
     */
    private void calculateThirdQuery() {
        if (!TextUtils.isEmpty(boxThreeInputOneEditText.getText().toString().trim()) && !TextUtils
                .isEmpty(boxThreeInputTwoEditText.getText().toString().trim())) {
            double x = Double.parseDouble(boxThreeInputOneEditText.getText().toString().trim());
            double y = Double.parseDouble(boxThreeInputTwoEditText.getText().toString().trim());
            double answer = ((y - x) / x) * 100;
            boxThreeAnswerEditText.setText(String.valueOf(answer));
        } else {
            showToast("Un oh! Looks like either of the input is empty! Please give input to calculate");
        }
    }

    /**
     * Short toast shared by the empty-input and not-a-number messages.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Relies on adsContainer having been found in onCreate before this runs.
     */
    public void setupAds() {
        adsContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adsContainer);
    }

    LinearLayout adsContainer;
    /**
     * False without a current user; otherwise the stored premium flag decides. It gates the
     * favourite toggle and every menu item other than home.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        } else {
            return currentUserDetails.isPremiumUser();
        }
    }

}
