/*
 * Shows the signed number of days between two dates the user picks. Tapping either date field
 * opens a DatePickerDialog, and its callback stores the choice as a "d/MM/yyyy" string in
 * startDate or endDate. Once both strings are non-empty, getCountOfDay turns them into "<n> Days"
 * text. onCreate sets up language preferences, ads and the loaded user details before initViews
 * attaches the click handlers. Pro users can add or remove this screen from their favourites
 * through the options menu, while for other users any menu item but Up opens the upgrade screen.
 */
package com.pelvevo.converter.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateDifferenceActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Captured when the activity is built, so both pickers open on that day rather than on a date
     * already chosen.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * An empty startDate or endDate means that side is not picked yet; each picker callback checks
     * the other string before computing.
     */
    String startDate="";
    String endDate="";
    private TextView startDateTextView,dateDifferenceTextView,endDateTextView;
    private MainActivityPresenter mPresenter;
    private Conversions mConversions;
    /**
     * Set from the saved favourites in onCreate and flipped on each favourite toggle;
     * onPrepareOptionsMenu reads it to choose which menu item shows.
     */
    private boolean isFavorite = false;
    private UserDetails currentUserDetails;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private FirebaseAnalytics mFirebaseAnalytics;
    LinearLayout adContainer;


    /**
     * Must run after setContentView, since findViewById looks in the inflated layout; onCreate
     * calls it last.
     */
    private void initViews() {

        startDateTextView=findViewById(R.id.date_difference_txt_start_date);
        endDateTextView=findViewById(R.id.date_difference_txt_end_date);
        dateDifferenceTextView=findViewById(R.id.date_difference_txt_difference);
        startDateTextView.setOnClickListener(view -> showDatePickerStart());
        endDateTextView.setOnClickListener(view -> showDatePickerEnd());

    }


    private void navigateToUpgrade(){
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    private void showDatePickerEnd() {
        new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePicker months are 0-based, so month 2 becomes "3" and is padded to "03". The day
            // is left unpadded, which SimpleDateFormat still parses because the slashes separate
            // the fields.
            String monthText = String.valueOf(month + 1);
            if (monthText.length() == 1) {
                monthText = "0" + monthText;
            }
            endDate = day + "/" + monthText + "/" + year;
            endDateTextView.setText(day + "/" + monthText + "/" + year);
        // Recomputes only when a start exists; picking the end first just shows it, and the start
        // callback fills in the difference later.
        if(!startDate.isEmpty()){
            dateDifferenceTextView.setText(getCountOfDay(startDate,endDate));
        }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDatePickerStart() {
        new DatePickerDialog(this, (view, year, month, day) -> {
            String monthText = String.valueOf(month + 1);
            if (monthText.length() == 1) {
                monthText = "0" + monthText;
            }
            // Same string shape as endDate, so getCountOfDay can parse both with one pattern.
            startDate = day + "/" + monthText + "/" + year;
            startDateTextView.setText(day + "/" + monthText + "/" + year);

            if(!endDate.isEmpty()){
                dateDifferenceTextView.setText(getCountOfDay(startDate,endDate));
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Parses both strings as UTC dates and returns end minus start in whole days, so an end five
     * days before the start gives "-5 Days". If either string fails to parse, the exception is
     * printed and the preset "0 Days" is returned.
     */
    public String getCountOfDay(String startDt, String endDt) {

        String result="0 Days";
        Date date1 = null;
        Date date2 = null;
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date1 = formatter.parse(startDt);
            date2 = formatter.parse(endDt);
            long diff = date2.getTime() - date1.getTime();
            // Writes the same count to standard output; it does not change the returned text.
            System.out.println ("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
            // Both dates parse as UTC midnights, so no daylight-saving hour can make TimeUnit's
            // truncation drop a day. The int cast only matters beyond about 5.8 million years.
            result=(int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) +" Days";

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;

    }


    /**
     * Counts days from the later of fromDate's day and today's day up to toDate's day, using
     * "dd/MM/yyyy". fromDate is otherwise unused once it is earlier than today, so a past start is
     * measured from today instead.
     */
    public String getCountOfDays(String fromDate, String toDate)
    {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        Date date1 = null;
        Date date2 = null;
        Date dateToday = null;

        try {
            date1 = dateFormat.parse(fromDate);
            date2 = dateFormat.parse(toDate);

            // Formatting now and parsing it back drops the time of day and leaves today's local
            // midnight, so the comparison below is by day. A fromDate equal to today is not after
            // it and takes the today branch, which gives the same result.
            String dateNow=dateFormat.format(new Date());

            dateToday = dateFormat.parse(dateNow);


        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        int month1,month2,day1,day2,year1,year2;

        // A fromDate after today is used as is; today or any earlier date is replaced by today.
        if(date1.after(dateToday)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            year1 =calendar.get(Calendar.YEAR);
            month1 =calendar.get(Calendar.MONTH);
            day1 =calendar.get(Calendar.DAY_OF_MONTH);
        }
        else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateToday);
            year1 =calendar.get(Calendar.YEAR);
            month1 =calendar.get(Calendar.MONTH);
            day1 =calendar.get(Calendar.DAY_OF_MONTH);
        }


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date2);
            year2 =calendar.get(Calendar.YEAR);
            month2 =calendar.get(Calendar.MONTH);
            day2 =calendar.get(Calendar.DAY_OF_MONTH);

        // clear() zeroes the hour, minute, second and millisecond fields before set, so both
        // calendars hold local midnight of their day instead of carrying the current time.
        cal1.clear();
        cal1.set(year1, month1, day1);
        cal2.clear();
        cal2.set(year2, month2, day2);
        long milliseconds1 = cal1.getTimeInMillis();
            long milliseconds2 = cal2.getTimeInMillis();
             long diff = milliseconds2 - milliseconds1;
             // Divides by 86,400,000 ms per day. A three-day gap with no clock change is
             // 259,200,000 ms, which gives 3.0, and the int cast keeps 3 and drops any fraction
             // toward zero.
             float diffDays = diff / (24 * 60 * 60 * 1000f);
        return (int) diffDays +" Days";
    }

    /**
     * Null user details count as non-pro, so favourites stay unavailable until details are loaded.
     */
    public boolean isProUser() {
        if (currentUserDetails == null) {
            return false;
        } else {
            return currentUserDetails.isPremiumUser();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The presenter's language step runs before setContentView, so the layout is inflated
        // after it.
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // The true argument re-reads the preferences XML on each call, but defaults are written
        // only for keys that have no value yet.
        PreferenceManager.setDefaultValues(this,R.xml.preferences, true);
        // Paired with the unregister in onDestroy, so language changes reach only a live activity.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_date_difference);
        initToolbar();
        setHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.date_difference));

        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            setupAds();
        }
        currentUserDetails = app.getCurrentUserDetails();
        // Checked once here; later toggles change only the in-memory flag and the saved favourites
        // list.
        if (currentUserDetails != null && currentUserDetails.getFavourites() != null && currentUserDetails.getFavourites().contains(Constants.DATE_DIFFERENCE)) {
            isFavorite = true;
        }
        initViews();
    }



        @Override
        public boolean onCreateOptionsMenu(Menu menu){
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
        // Up always finishes, whatever the user's tier.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (isProUser()) {
            switch (item.getItemId()) {
                case R.id.not_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    // getFavourites() gives an empty list when none was saved.
                    currentUserDetails.getFavourites().add(Constants.DATE_DIFFERENCE);
                    app.saveCurrentUserDetails(currentUserDetails);
                    // Makes the menu call onPrepareOptionsMenu again, which swaps which of the two
                    // items is visible.
                    invalidateOptionsMenu();
                    break;
                case R.id.is_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.DATE_DIFFERENCE);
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


    // This method ensures the Favorite/Unfavorite options disappear when they're not valid
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For non-pro users both items keep the visibility the menu XML gives them.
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
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Only the language key is acted on.
        if(key.equals("language")){
            mPresenter.onLanguageChanged();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so the help dialog reappears each time the activity becomes
        // visible while the preference says to show it.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(this.getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    /**
     * Called from onCreate only when Admob.AdsActive is set; otherwise the container keeps the
     * visibility its layout gives it.
     */
    public void setupAds() {
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adContainer);
    }
}
