/*
 * Turns nine permission checkboxes into a Unix chmod mode, shown both as three octal digits and as
 * a nine-character rwx string. Each checkbox change runs onCheckedChanged. It writes a read, write
 * or execute value (4, 2, 1 or 0) and a letter or "-" into the arrays for that class, then calls
 * updateCommands, which rebuilds both text views from all three classes. Around this, the screen
 * uses the same wiring as the other tool screens: presenter and language listener, banner ad, and
 * a premium-only favourite toggle keyed on Constants.CHMOD. initViews must run after
 * setContentView, because it looks up the checkboxes and text views in the inflated layout.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ChModActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener, CompoundButton.OnCheckedChangeListener {

    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private UserDetails currentUserDetails;
    private MaterialCheckBox ownerReadCheckBox;
    private MaterialCheckBox ownerWriteCheckBox;
    private MaterialCheckBox ownerExecuteCheckBox;
    private MaterialCheckBox groupReadCheckBox;
    private MaterialCheckBox groupWriteCheckBox;
    private MaterialCheckBox groupExecuteCheckBox;
    private MaterialCheckBox publicReadCheckBox;
    private MaterialCheckBox publicWriteCheckBox;
    private MaterialCheckBox publicExecuteCheckBox;

    private TextView numericPermissionTextView;
    private TextView codePermissionTextView;

    /**
     * Each array holds the read, write and execute values for one class in that order (4 or 0, 2
     * or 0, 1 or 0). The class's octal digit is their sum, from 0 to 7.
     */
    int ownerNumericBits[] = {0, 0, 0};
    int groupNumericBits[] = {0, 0, 0};
    int publicNumericBits[] = {0, 0, 0};

    /**
     * Index-aligned with the numeric arrays: slot 0 is "r" or "-", slot 1 is "w" or "-", slot 2 is
     * "x" or "-".
     */
    String ownerSymbols[] = {"-", "-", "-"};
    String groupSymbols[] = {"-", "-", "-"};
    String publicSymbols[] = {"-", "-", "-"};


    private boolean isFavorite = false;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    LinearLayout adContainer;
    private void initViews() {

        ownerReadCheckBox = findViewById(R.id.chmod_chk_owner_read);
        ownerWriteCheckBox = findViewById(R.id.chmod_chk_owner_write);
        ownerExecuteCheckBox = findViewById(R.id.chmod_chk_owner_execute);

        groupReadCheckBox = findViewById(R.id.chmod_chk_group_read);
        groupWriteCheckBox = findViewById(R.id.chmod_chk_group_write);
        groupExecuteCheckBox = findViewById(R.id.chmod_chk_group_execute);

        publicReadCheckBox = findViewById(R.id.chmod_chk_public_read);
        publicWriteCheckBox = findViewById(R.id.chmod_chk_public_write);
        publicExecuteCheckBox = findViewById(R.id.chmod_chk_public_execute);

        numericPermissionTextView = findViewById(R.id.chmod_txt_permission_numeric);
        codePermissionTextView = findViewById(R.id.chmod_txt_permission_code);


        // All nine boxes share one listener, and onCheckedChanged tells them apart by view id.
        // updateCommands is not called here, so the text views keep whatever the layout gives them
        // until the first box changes.
        ownerReadCheckBox.setOnCheckedChangeListener(this);
        ownerWriteCheckBox.setOnCheckedChangeListener(this);
        ownerExecuteCheckBox.setOnCheckedChangeListener(this);

        groupReadCheckBox.setOnCheckedChangeListener(this);
        groupWriteCheckBox.setOnCheckedChangeListener(this);
        groupExecuteCheckBox.setOnCheckedChangeListener(this);

        publicReadCheckBox.setOnCheckedChangeListener(this);
        publicWriteCheckBox.setOnCheckedChangeListener(this);
        publicExecuteCheckBox.setOnCheckedChangeListener(this);

    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    /**
     * Each class is summed inside its own String.valueOf, so the three sums are joined as digits
     * rather than added together. Example: owner rwx = 4+2+1 = 7, group r-x = 4+0+1 = 5 and public
     * r-- = 4 give "754" and "rwxr-xr--".
     */
    private void updateCommands() {
        numericPermissionTextView.setText(String.valueOf(ownerNumericBits[0] + ownerNumericBits[1] + ownerNumericBits[2])
                + String.valueOf(groupNumericBits[0] + groupNumericBits[1] + groupNumericBits[2])
                + String.valueOf(publicNumericBits[0] + publicNumericBits[1] + publicNumericBits[2]));
        codePermissionTextView.setText(ownerSymbols[0] + ownerSymbols[1] + ownerSymbols[2]
                + groupSymbols[0] + groupSymbols[1] + groupSymbols[2]
                + publicSymbols[0] + publicSymbols[1] + publicSymbols[2]);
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


    private Conversions mConversions;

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
        mConversions = Conversions.getInstance();
        mPresenter.setLanguageToDisplay();


        setContentView(R.layout.activity_chmod);
        setupToolbar();
        showHomeAsUp(true);
        // adContainer must be looked up before setupAds, which makes it visible and loads the
        // banner into it.
        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            setupAds();
        }
        // Runs before the menu is first prepared, so isFavorite already matches the saved
        // favourites when onPrepareOptionsMenu first reads it.
        currentUserDetails = app.getCurrentUserDetails();
        if (currentUserDetails != null) {
            if (currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.CHMOD))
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
                currentUserDetails.getFavourites().remove(Constants.CHMOD);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();

            } else if (id == R.id.not_favorite) {
                isFavorite = !isFavorite;
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(Constants.CHMOD);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
            return super.onOptionsItemSelected(item);
        } else {
            navigateToUpgrade();
            return false;
        }


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For free users neither item's visibility is changed here, so both keep what the menu
        // resource sets.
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
        // Only the "language" key matters; the presenter reapplies the language and may call
        // restartApp.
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

    /**
     * Each case changes one slot of one class, setting both its value and its letter so the two
     * arrays stay in step, then refreshes both displays. An id that matches no checkbox falls to
     * default and changes nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (compoundButton.getId()) {
            case R.id.chmod_chk_owner_read:

                // Read is worth 4 in the octal digit; unchecking puts back 0 and "-", so toggling
                // a box twice returns its class to its earlier state.
                if (isChecked) {
                    ownerNumericBits[0] = 4;
                    ownerSymbols[0] = "r";
                } else {
                    ownerNumericBits[0] = 0;
                    ownerSymbols[0] = "-";
                }
                updateCommands();

                break;
            case R.id.chmod_chk_owner_write:

                if (isChecked) {
                    // Write is worth 2, so owner read plus write gives an owner digit of 6.
                    ownerNumericBits[1] = 2;
                    ownerSymbols[1] = "w";
                } else {
                    ownerNumericBits[1] = 0;
                    ownerSymbols[1] = "-";
                }
                updateCommands();


                break;
            case R.id.chmod_chk_owner_execute:

                if (isChecked) {
                    // Execute is worth 1; with read and write also set the owner digit reaches its
                    // maximum of 7.
                    ownerNumericBits[2] = 1;
                    ownerSymbols[2] = "x";
                } else {
                    ownerNumericBits[2] = 0;
                    ownerSymbols[2] = "-";
                }
                updateCommands();


                break;

            // The group cases mirror the owner cases with the same 4/2/1 values, and they fill the
            // middle digit and the middle three symbols.
            case R.id.chmod_chk_group_read:

                if (isChecked) {
                    groupNumericBits[0] = 4;
                    groupSymbols[0] = "r";
                } else {
                    groupNumericBits[0] = 0;
                    groupSymbols[0] = "-";
                }
                updateCommands();

                break;
            case R.id.chmod_chk_group_write:

                if (isChecked) {
                    groupNumericBits[1] = 2;
                    groupSymbols[1] = "w";
                } else {
                    groupNumericBits[1] = 0;
                    groupSymbols[1] = "-";
                }
                updateCommands();

                break;
            case R.id.chmod_chk_group_execute:

                if (isChecked) {
                    groupNumericBits[2] = 1;
                    groupSymbols[2] = "x";
                } else {
                    groupNumericBits[2] = 0;
                    groupSymbols[2] = "-";
                }
                updateCommands();

                break;

            // The public cases fill the last digit and the last three symbols. For example, only
            // public read checked gives "004" and "------r--".
            case R.id.chmod_chk_public_read:

                if (isChecked) {
                    publicNumericBits[0] = 4;
                    publicSymbols[0] = "r";
                } else {
                    publicNumericBits[0] = 0;
                    publicSymbols[0] = "-";
                }
                updateCommands();

                break;
            case R.id.chmod_chk_public_write:

                if (isChecked) {
                    publicNumericBits[1] = 2;
                    publicSymbols[1] = "w";
                } else {
                    publicNumericBits[1] = 0;
                    publicSymbols[1] = "-";
                }
                updateCommands();

                break;
            case R.id.chmod_chk_public_execute:

                if (isChecked) {
                    publicNumericBits[2] = 1;
                    publicSymbols[2] = "x";
                } else {
                    publicNumericBits[2] = 0;
                    publicSymbols[2] = "-";
                }
                updateCommands();

                break;

            default:
                break;
        }
    }

    /**
     * Shows the container first, then has Admob load a banner into it.
     */
    public void setupAds(){
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this,adContainer);
    }
}
