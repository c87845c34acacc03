/*
 * Keeps four text fields, decimal, hexadecimal, octal and binary, showing the same number: editing
 * any one converts its text and rewrites the other three. Each field's TextWatcher parses the
 * edited text in its own radix and formats it through the paired helper methods. The shared
 * isUpdating flag stops the rewritten fields from firing their own watchers in turn. Around this
 * sit the usual screen chores: a favourite toggle kept in the user details, a language listener,
 * an optional help dialog and an ad banner.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
 * Implements MainActivityView so the presenter can call back into it, and listens to shared
 * preferences to react to a language switch.
 */
public class NumberSystemActivity extends BaseActivity
        implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Each field is both an input and an output: its own watcher reads it, and the other three
     * watchers overwrite it.
     */
    private EditText decimalEditText,
            hexaEditText,
            octalEditText,
            binaryEditText;

    private MainActivityPresenter mPresenter;

    /**
     * Null when the application has no current user; isProUser then reports false, so the
     * favourite branches are never reached.
     */
    private UserDetails currentUserDetails;

    private Conversions mConversions;

    // Keeps the text watchers from re-triggering each other while fields are filled in
    boolean isUpdating = false;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * True when the stored favourites contain Constants.ENCODING; the menu handlers flip it, and
     * onPrepareOptionsMenu reads it to pick which of the two favourite items shows.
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
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.ENCODING)) {
            isFavorite = true;
        }

        // Passing true re-reads the defaults from R.xml.preferences even if they were applied
        // before; values already stored are not overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        // Registered here and removed in onDestroy, so this screen hears about language changes
        // only while it exists.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();

        // Called before setContentView and the title lookup, so whatever language it applies is in
        // place when the layout and strings are loaded.
        mPresenter.setLanguageToDisplay();

        setContentView(R.layout.activity_number_system);
        setupToolbar();
        setHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.number_system));
        // Must be found before setupAds, which makes it visible and hands it to Admob.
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
     * Home closes the screen. The two favourite items add or remove Constants.ENCODING in the
     * user's favourites, save the details and rebuild the menu. For non-premium users, these and
     * every other item except home open the upgrade screen instead and report the item as
     * unhandled.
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
                    currentUserDetails.getFavourites().add(Constants.ENCODING);
                    app.saveCurrentUserDetails(currentUserDetails);
                    // Makes onPrepareOptionsMenu run again so the visible item matches the flipped
                    // isFavorite.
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
                    currentUserDetails.getFavourites().remove(Constants.ENCODING);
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
     * Only premium users get the swap; for others both items keep the visibility set in the menu
     * resource.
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

    /**
     * Only the "language" key matters; other preference changes are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    /**
     * Runs on every start, not just on creation, so the help dialog reappears each time the screen
     * returns while showHelp stays true.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Preferences.getInstance(this).showHelp())
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
    }

    /**
     * Part of MainActivityView; starts the restart intent that BaseIntentFactory builds.
     */
    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    private void navigateToUpgrade() {
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }


    /**
     * All four watchers follow one pattern. If isUpdating is set they do nothing. Otherwise they
     * set it, write the other three fields from the trimmed input, or "0" in each when the input
     * is blank, then clear it. setText on another field calls that field's watcher at once, so the
     * flag is what keeps one keystroke from bouncing between fields.
     */
    private void initViews() {
        decimalEditText = findViewById(R.id.number_system_edt_decimal);
        hexaEditText = findViewById(R.id.number_system_edt_hex);
        // AllCaps upper-cases typed letters, so "ff" becomes "FF"; Long.parseLong with radix 16
        // accepts either case.
        hexaEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        octalEditText = findViewById(R.id.number_system_edt_oct);
        binaryEditText = findViewById(R.id.number_system_edt_bin);

        decimalEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed before the blank test, so a field holding only spaces counts as empty.
                String input = editable.toString().trim();
                // False only for a user edit; when another watcher is writing this field, the flag
                // is already set and the event is dropped.
                if (!isUpdating) {
                    isUpdating = true;
                    if (input.length() > 0) {
                        // Example: "255" gives "ff", upper-cased to "FF", along with "377" and
                        // "11111111".
                        hexaEditText.setText(decimalToHex(input).toUpperCase());
                        octalEditText.setText(decimalToOctal(input));
                        binaryEditText.setText(decimalToBinary(input));
                    } else {
                        // Blank input shows "0" in the others; these setText calls do not echo
                        // back because isUpdating is still true.
                        hexaEditText.setText("0");
                        octalEditText.setText("0");
                        binaryEditText.setText("0");
                    }
                    // Cleared only after all three writes, so the next user edit is handled again.
                    isUpdating = false;

                }
            }
        });

        hexaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString().trim();
                if (!isUpdating) {
                    isUpdating = true;
                    if (input.length() > 0) {
                        // Example: "1F" gives "31", "37" and "11111".
                        decimalEditText.setText(hexToDecimal(input));
                        octalEditText.setText(hexToOctal(input));
                        binaryEditText.setText(hexToBinary(input));
                    } else {
                        decimalEditText.setText("0");
                        octalEditText.setText("0");
                        binaryEditText.setText("0");
                    }
                    isUpdating = false;
                }
            }
        });

        octalEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString().trim();
                if (!isUpdating) {
                    isUpdating = true;
                    // matches needs the whole string to be digits 0 to 7, so "17" passes and "18"
                    // fails. A failing or blank field puts "0" in the others and also shows the
                    // toast.
                    if (input.length() > 0 && isValidOctalInput(input)) {
                        // Example: "17" gives "15", "F" and "1111".
                        decimalEditText.setText(octalToDecimal(input));
                        hexaEditText.setText(octalToHex(input).toUpperCase());
                        binaryEditText.setText(octalToBinary(input));
                    } else {
                        decimalEditText.setText("0");
                        hexaEditText.setText("0");
                        binaryEditText.setText("0");
                        Toast.makeText(NumberSystemActivity.this, "Invalid Octal Input", Toast.LENGTH_SHORT).show();
                    }
                    isUpdating = false;

                }
            }
        });

        binaryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString().trim();
                if (!isUpdating) {
                    isUpdating = true;
                    // The binary digits are not pre-checked: text with any other character fails
                    // Long.parseLong, and each helper writes "Invalid input" into its field
                    // instead.
                    if (input.length() > 0) {
                        // Example: "1010" gives "10", "A" and "12".
                        decimalEditText.setText(binaryToDecimal(input));
                        hexaEditText.setText(binaryToHex(input).toUpperCase());
                        octalEditText.setText(binaryToOctal(input));
                    } else {
                        decimalEditText.setText("0");
                        hexaEditText.setText("0");
                        octalEditText.setText("0");
                    }
                    isUpdating = false;

                }
            }
        });

    }

    /**
     * The decimal helpers parse with Integer.parseInt, so input must fit in an int. Past that
     * range, or for non-digits, the catch returns the literal "Invalid input", which the watcher
     * shows in the target field. Integer.toHexString prints the unsigned two's-complement form, so
     * "-1" gives "ffffffff".
     */
    private String decimalToHex(String input) {
        try {
            int decimal = Integer.parseInt(input);
            return Integer.toHexString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String decimalToOctal(String input) {
        try {
            int decimal = Integer.parseInt(input);
            return Integer.toOctalString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String decimalToBinary(String input) {
        try {
            int decimal = Integer.parseInt(input);
            return Integer.toBinaryString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    /**
     * Hex, octal and binary input is parsed as a long in the matching radix, so values up to
     * Long.MAX_VALUE work. parseLong also accepts a leading minus, so "-1A" gives "-26".
     */
    private String hexToDecimal(String input) {
        try {
            long decimal = Long.parseLong(input, 16);
            return String.valueOf(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    /**
     * Long.toOctalString and Long.toBinaryString print a negative long in unsigned form, so
     * hexToBinary("-1") yields 64 ones.
     */
    private String hexToOctal(String input) {
        try {
            long decimal = Long.parseLong(input, 16);
            return Long.toOctalString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String hexToBinary(String input) {
        try {
            long decimal = Long.parseLong(input, 16);
            return Long.toBinaryString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    /**
     * Octal input reaches this only after isValidOctalInput passes and is non-blank, so the catch
     * fires only for values too large for a long.
     */
    private String octalToDecimal(String input) {
        try {
            long decimal = Long.parseLong(input, 8);
            return String.valueOf(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String octalToHex(String input) {
        try {
            long decimal = Long.parseLong(input, 8);
            return Long.toHexString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String octalToBinary(String input) {
        try {
            long decimal = Long.parseLong(input, 8);
            return Long.toBinaryString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    /**
     * The binary field has no digit check, so the catch here also covers characters other than 0
     * and 1.
     */
    private String binaryToDecimal(String input) {
        try {
            long decimal = Long.parseLong(input, 2);
            return String.valueOf(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String binaryToHex(String input) {
        try {
            long decimal = Long.parseLong(input, 2);
            return Long.toHexString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    private String binaryToOctal(String input) {
        try {
            long decimal = Long.parseLong(input, 2);
            return Long.toOctalString(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid input";
        }
    }

    /**
     * Public and static. An empty string also matches, which is why the octal watcher tests the
     * length first.
     */
    public static boolean isValidOctalInput(String input) {
        return input.matches("[0-7]*$");
    }

    /**
     * Relies on adsContainer having been found in onCreate before this runs.
     */
    public void setupAds() {
        adsContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adsContainer);
    }

    /**
     * Assigned in onCreate from R.id.unitads and used by setupAds.
     */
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
