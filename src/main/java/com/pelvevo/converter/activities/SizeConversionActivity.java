/*
 * Converts a clothing, shoe, hat, ring or bra size from one country's scale to another's, with the
 * kind of size given by the launching intent's "type" extra. onCreate sets up the presenter and
 * the language listener, reads the type, and prepareData picks the matching men's, women's and cup
 * tables, each mapping a country to its ordered list of sizes. Selections cascade: the gender
 * spinner fills both country spinners, the source country fills the size spinner, and for bras
 * each size choice refills the cup spinner. convertSizes looks up the chosen size index in the
 * target country's list. The favourite menu and premium handling follow a toggle-and-save pattern
 * keyed by the type string.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.pelvevo.converter.util.Conversions;
import com.pelvevo.converter.util.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Displays the GUI to convert clothing, shoe, hat, ring and bra sizes between countries
 */
public class SizeConversionActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    // Presenter
    private MainActivityPresenter mPresenter;
    // Model
    private Conversions mConversions;

    // UI Components
    private AppCompatSpinner genderSpinner;
    private AppCompatSpinner fromCountrySpinner;
    private AppCompatSpinner toCountrySpinner;
    private AppCompatSpinner sizeSpinner;
    private LinearLayout cupsizeLayout;
    private AppCompatSpinner cupSizeSpinner;
    private TextView convertButton;
    private TextView resultTextView;

    /**
     * The type extra as passed in; it appears in the title and the result text, is compared with
     * localized string resources to choose data, and serves as the favourite key.
     */
    String sizeType;
    LinearLayout adsContainer;

    // for favorite menu
    private boolean isFavorite = false;
    private UserDetails currentUserDetails;
    private FirebaseAnalytics mFirebaseAnalytics;
    private final UnitConverterApplication app  = UnitConverterApplication.getAppInstance();

    /**
     * Each map goes from country name to a list of size strings. A map stays empty when
     * prepareData assigns nothing to it, as menSizes does for ring and bra types.
     */
    Map menSizes = new HashMap();
    Map womenSizes = new HashMap();
    Map cupSizes = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Presenter
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // With readAgain true, defaults from the preferences XML are applied to any keys that have
        // no value yet.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);

        // Registered here and unregistered in onDestroy, so language changes reach
        // onSharedPreferenceChanged only while the activity exists.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();


        mPresenter.setLanguageToDisplay();

        sizeType = getIntent().getStringExtra("type");

        setContentView(R.layout.activity_size_conversion);

        setupToolbar();
        showHomeButton(true);
        setToolbarTitle(sizeType + " Converter");

        adsContainer = findViewById(R.id.unitads);

        if (Admob.AdsActive) {
            setupAds();
        }

        currentUserDetails = app.getCurrentUserDetails();

        // Favourites are keyed by the type string, so each kind of size is its own favourite.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(sizeType)) {
            isFavorite = true;
        }

        // The tables are loaded before initViews because the gender listener set up there reads
        // these maps to fill the country spinners.
        prepareData();

        initViews();
    }

    private void prepareData() {
        // Matching is against localized strings, so the type extra must equal the resource text in
        // the current language. Ring gets only women's sizes, and bra gets women's band sizes plus
        // cup tables keyed by country.
        if(sizeType.equals(getResources().getString(R.string.cloth_size))){
            menSizes = Utility.getMenClothSizes();
            womenSizes = Utility.getWomenClothSizes();
        }
        else if(sizeType.equals(getResources().getString(R.string.shoe_size))){
            menSizes = Utility.getMenShoeSizes();
            womenSizes = Utility.getWomenShoeSizes();
        }
        else if(sizeType.equals(getResources().getString(R.string.hat_size))){
            menSizes = Utility.getMenHatSizes();
            womenSizes = Utility.getWomenHatSizes();
        }
        else if(sizeType.equals(getResources().getString(R.string.ring_size))){
            womenSizes = Utility.getWomenRingSizes();
        }
        else if(sizeType.equals(getResources().getString(R.string.bra_size))){
            womenSizes = Utility.getWomenBraSizes();
            cupSizes = Utility.getWomenCupSizes();
        }
    }

    private void initViews() {
        genderSpinner = findViewById(R.id.sizeConversionSpinnerGender);
        fromCountrySpinner = findViewById(R.id.sizeConversionSpinnerFromCountry);
        toCountrySpinner = findViewById(R.id.sizeConversionSpinnerToCountry);
        sizeSpinner = findViewById(R.id.sizeConversionSpinnerSize);
        cupsizeLayout = findViewById(R.id.sizeConversionLinearCupSize);
        cupSizeSpinner = findViewById(R.id.sizeConversionSpinnerCupSize);
        resultTextView = findViewById(R.id.sizeConversionTxtResult);
        convertButton = findViewById(R.id.sizeConversionBtnConvert);

        convertButton.setOnClickListener(view -> convertSizes());

        ArrayAdapter<CharSequence> adapter =  ArrayAdapter.createFromResource(this, R.array.genders, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);

        // prepareData leaves menSizes empty for bra and ring, so the gender spinner is fixed at
        // position 1 (Women) and disabled; bras also reveal the cup size row.
        if(sizeType.equals(getResources().getString(R.string.bra_size))){
            cupsizeLayout.setVisibility(View.VISIBLE);
            genderSpinner.setSelection(1);
            genderSpinner.setClickable(false);
            genderSpinner.setFocusable(false);
            genderSpinner.setEnabled(false);
        }

        if(sizeType.equals(getResources().getString(R.string.ring_size))){
            genderSpinner.setSelection(1);
            genderSpinner.setClickable(false);
            genderSpinner.setFocusable(false);
            genderSpinner.setEnabled(false);
        }

        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long
                                                            id) {

                                                        // Position 0 of R.array.genders is treated as Men
                                                        // and every other position as Women, as in
                                                        // getSizeList, whatever the display language.
                                                        if(pos==0){
                                                            setCountryDropDowns("Men");
                                                        }
                                                        else {
                                                            setCountryDropDowns("Women");
                                                        }
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> parent) {
                                                        setCountryDropDowns("Men");
                                                    }


                                                }
        );


        // Every choice of source country rebuilds the size spinner from that country's list for
        // the current gender.
        fromCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                         @Override
                                                         public void onItemSelected(AdapterView<?> parent, View view, int pos, long
                                                                 id) {

                                                             setSizeSpinner(fromCountrySpinner.getSelectedItem().toString());
                                                         }

                                                         @Override
                                                         public void onNothingSelected(AdapterView<?> parent) {
                                                         }


                                                     }
        );

    }

    private ArrayList<String> getWomenSpecificCountryList() {
        // The map keys are copied into a new list for the adapter; their order follows the map's
        // key set.
        return new ArrayList<String>(womenSizes.keySet());
    }

    private ArrayList<String> getMenSpecificCountryList() {
        return new ArrayList<String>(menSizes.keySet());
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

        switch(item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }

        if (isProUser()) {

            switch (item.getItemId()) {
                case R.id.not_favorite:
                    // The type string, not a fixed constant, is added to the list, so only this
                    // kind of size becomes a favourite.
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().add(sizeType);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
                case R.id.is_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(sizeType);
                    app.saveCurrentUserDetails(currentUserDetails);
                    invalidateOptionsMenu();
                    break;
            }

        } else {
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
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

   private ArrayList<String> getSizeList(String country){

        ArrayList<String> sizeList = new ArrayList<>();
        // Uses the gender spinner's position, matching the listener's rule that only position 0
        // means Men.
        if(genderSpinner.getSelectedItemPosition() == 0){
            sizeList = (ArrayList<String>)menSizes.get(country) ;
        }
        else {
            sizeList = (ArrayList<String>)womenSizes.get(country) ;
        }

        return sizeList;
    }

    private ArrayList<String> getCupSizeList(String country){

        return (ArrayList<String>)cupSizes.get(country) ;
    }

    private void setSizeSpinner(String country){

        // Each call also replaces the size listener; for bra types, a size choice refills the cup
        // spinner from the source country's cup list.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getSizeList(country));
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sizeSpinner.setAdapter(adapter);

        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long
                    id) {

                if(sizeType.equals(getResources().getString(R.string.bra_size))){
                    setCupSizeSpinner(fromCountrySpinner.getSelectedItem().toString());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        }
        );
    }

    private void setCupSizeSpinner(String country){

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getCupSizeList(country));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cupSizeSpinner.setAdapter(adapter);
    }

    private void setCountryDropDowns(String gender){

        // Any gender other than "Men" uses the women's table.
        ArrayList<String> list = gender.equals("Men")? getMenSpecificCountryList() : getWomenSpecificCountryList();
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Both spinners share one adapter, so they offer the same set of countries.
        fromCountrySpinner.setAdapter(adapter);
        toCountrySpinner.setAdapter(adapter);
    }

    private void convertSizes(){

        // Conversion works by position: the index chosen in the source country's size list is
        // looked up in the target country's list. For example, picking the third size under the
        // source country returns the third entry of the target country's list, so the tables must
        // hold equivalent sizes at the same index.
        String size = getSizeList(toCountrySpinner.getSelectedItem().toString()).get(sizeSpinner.getSelectedItemPosition());

        // Cup sizes follow the same index rule against the target country's cup list; other types
        // append an empty string.
        String cupSize = sizeType.equals(getResources().getString(R.string.bra_size))? getCupSizeList(toCountrySpinner.getSelectedItem().toString()).get(cupSizeSpinner.getSelectedItemPosition()) : "" ;

        // Size and cup are joined with no space, so size 34 with cup B reads as 34B.
        resultTextView.setText(sizeType + " of " + size + cupSize  + " will fit you best in " + toCountrySpinner.getSelectedItem().toString());
    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    public void setupAds() {

        adsContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adsContainer);

    }

    /**
     * A missing user counts as non-premium, which keeps the favourite handlers from touching a
     * null user.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        } else {
            return currentUserDetails.isPremiumUser();
        }
    }
}
