/*
 * Turns a decimal typed by the user into a reduced fraction and renders it as LaTeX in a MathView.
 * The screen also carries the shared favourite toggle, banner ads and a help dialog. A tap on the
 * calculate button checks the text, then showCalculationResults calls decimalToNormalFraction,
 * which scales by 10000 and reduces with the recursive gcd. The favourite state comes from the
 * user details held by the application object at creation. The menu handler flips it and
 * onPrepareOptionsMenu shows it after each invalidateOptionsMenu. Only premium users can edit
 * favourites; anyone else who picks a menu item other than home is sent to the upgrade screen.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import katex.hourglass.in.mathlib.MathView;

public class DecimalToFractionActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener{

    private EditText decimalNumberEditText;
    private Button calculateButton;
    private LinearLayout resultLayout;
    LinearLayout adsLayout;
    private FirebaseAnalytics mFirebaseAnalytics;
    private MainActivityPresenter mPresenter;
    private UserDetails currentUserDetails;
    /**
     * Mirrors whether Constants.DECIMAL_TO_FRACTION is in the user's favourites;
     * onPrepareOptionsMenu uses it to pick which of the two favourite icons is visible.
     */
    private boolean isFavorite = false;
    /**
     * Taken from the application's static instance when the activity object is built, and used
     * both to read and to save the user details.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private MathView resultViewNormal;

    /**
     * Splits a value into whole part, numerator and denominator, returned in that order. For 2.75
     * the whole part is 2, then 0.75 grows to 75 over 100, and gcd 25 reduces it to [2, 3, 4]. A
     * whole number such as 3.0 skips the loop and gives [3, 0, 1]. For -2.75 the int cast
     * truncates toward zero, so the list is [-2, -3, 4], with the sign on both the whole part and
     * the numerator.
     */
    public static ArrayList<Integer> decimalToMixedFraction(double decimal) {

        ArrayList<Integer> fractionList = new ArrayList<>();
        int wholePart = (int) decimal;
        double decimalPart = decimal - wholePart;
        int denominator = 1;

        // Shifts one decimal digit per pass, raising the denominator by the same power of ten. For
        // 0.5 this takes one pass: 5 over 10.
        // 1.1 leaves 0.10000000000000009, so a part within 1e-9 of a whole number counts as whole.
        while (Math.abs(decimalPart - Math.round(decimalPart)) > 1e-9) {
            decimalPart *= 10;
            denominator *= 10;
        }

        // Rounding instead of truncating drops the small binary error the loop leaves behind, so a
        // part such as 74.99999999999999 becomes 75.
        int numerator = (int) Math.round(decimalPart);

        int greatestCommonFactor = gcd(numerator, denominator);

        int simplifiedNumerator = numerator / greatestCommonFactor;
        int simplifiedDenominator = denominator / greatestCommonFactor;
        fractionList.add(wholePart);
        fractionList.add(simplifiedNumerator);
        fractionList.add(simplifiedDenominator);

        return fractionList;
    }

    /**
     * Euclid's algorithm by recursion: the remainder replaces the second argument until it reaches
     * zero. gcd(7500, 10000) goes through (10000, 7500), (7500, 2500) and (2500, 0), then returns
     * 2500. Negative arguments are accepted: for -0.75, gcd(-7500, 10000) also returns 2500,
     * giving -3/4.
     */
    public static int gcd(int a, int b) {
        if (b == 0) {
            return a;
        } else {
            return gcd(b, a % b);
        }
    }

    private void initViews() {
        resultLayout = findViewById(R.id.decimalToFractionLayoutResults);
        decimalNumberEditText = findViewById(R.id.decimalToFractionEdtDecimal);
        calculateButton = findViewById(R.id.decimalToFractionBtnCalculate);
        resultViewNormal = findViewById(R.id.decimalToFractionResultNormal);
        // Three cases set the same error on the field: empty text, text that Double.parseDouble
        // rejects, and a value equal to zero; any other value reaches showCalculationResults.
        calculateButton.setOnClickListener(v -> {
            String decimalString = decimalNumberEditText.getText().toString();
            if (decimalString.isEmpty()) {
                decimalNumberEditText.setError("Please enter a valid decimal number!");
            } else {
                double decimal = 0;
                try {
                    decimal = Double.parseDouble(decimalString);
                    // Only an exact zero is refused here; a value such as 0.00001 still passes and
                    // is shown as 0 over 1.
                    if (decimal == 0){
                        decimalNumberEditText.setError("Please enter a valid decimal number!");
                    }else
                        showCalculationResults(decimal);
                } catch (NumberFormatException e) {
                    decimalNumberEditText.setError("Please enter a valid decimal number!");
                }

            }
        });
    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    private void showCalculationResults(double decimal) {
        // The results area becomes visible on the first valid calculation and stays visible; each
        // later result only replaces the MathView text.
        resultLayout.setVisibility(View.VISIBLE);
        ArrayList<Integer> normalFraction = decimalToNormalFraction(decimal);

        // Builds display-math LaTeX from numerator and denominator, so 0.75 gives $$\frac{3}{4}$$;
        // the doubled backslash in the Java literal yields a single backslash.
        String latext = "$$\\frac{" + normalFraction.get(0) + "}{" + normalFraction.get(1) + "}" + "$$";
        resultViewNormal.setDisplayText(latext);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps only four decimal places: the value is scaled by 10000 and rounded. 0.75 becomes
     * 7500/10000, and gcd 2500 reduces it to 3/4. Digits past the fourth are rounded off, so
     * 0.33333 becomes 3333/10000. Any value below 0.00005 gives 0/1.
     */
    public ArrayList<Integer> decimalToNormalFraction(double decimal) {

        ArrayList<Integer> fractionList = new ArrayList<>();

        int denominator = 10000;
        int numerator = (int) Math.round(decimal * denominator);

        int commonDivisor = gcd(numerator, denominator);
        int simplifiedNumerator = numerator/commonDivisor;
        int simplifiedDenominator = denominator/commonDivisor;

        fractionList.add(simplifiedNumerator);
        fractionList.add(simplifiedDenominator);

        return fractionList;
    }

    /**
     * A missing user record counts as not premium, so the menu then behaves as it does for a free
     * user.
     */
    public boolean isProUser() {

        if (currentUserDetails == null)
            return false;
        else return currentUserDetails.isPremiumUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this,this, Preferences.getInstance(this));

        // Favourite membership is looked up under Constants.DECIMAL_TO_FRACTION; a null record or
        // a null list leaves isFavorite false.
        currentUserDetails = app.getCurrentUserDetails();

        if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
            if (currentUserDetails.getFavourites().contains(Constants.DECIMAL_TO_FRACTION))
                this.isFavorite = true;
        }

        setContentView(R.layout.activity_decimal_to_fraction);
        setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.decimal_to_fraction_converter);

        adsLayout = findViewById(R.id.unitads);
        // Ads are set up only when the global Admob flag is on; otherwise the ads layout keeps the
        // visibility set in the layout file.
        if (Admob.AdsActive){
            setupAds();
        }
        // Must follow setContentView, since initViews looks the views up by id in the inflated
        // layout.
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
        // Removes this activity from the listeners of the preferences held by the Preferences
        // singleton.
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
                // Edits the favourites list of the held user details in place, then saves the
                // whole object through the application.
                currentUserDetails.getFavourites().remove(Constants.DECIMAL_TO_FRACTION);
                app.saveCurrentUserDetails(currentUserDetails);
                // Makes the menu be prepared again, so the icon matching the new isFavorite value
                // is shown.
                invalidateOptionsMenu();
            } else if (item.getItemId() == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.DECIMAL_TO_FRACTION);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
        }else {
            // Without premium, any non-home item opens the upgrade screen and the selection is
            // reported as not handled.
            navigateToUpgrade();
            return false;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For free users neither favourite item is touched, so both keep the visibility given in
        // the inflated menu resource.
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
        // Only the "language" key is acted on, and the presenter handles it.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so the help dialog appears each time the activity becomes
        // visible while the preference is on.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        // Callback from MainActivityView; it starts the intent built by BaseIntentFactory.
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    public void setupAds(){
        // The container is made visible before Admob is asked to place a banner in it.
        adsLayout.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adsLayout);
    }
}
