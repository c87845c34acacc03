/*
 * Counts days from today to a date the user picks and shows the result as "<n> Days From Today".
 * initViews shows today's date and, when the loaded user details hold a previously chosen date,
 * restores it and its count. The DatePickerDialog blocks days before now; its callback stores each
 * new pick in selectedDate, recounts from today and saves the pick in the user details.
 * getCountOfDays compares calendar days at local midnight and rounds the result. The favourites
 * menu, language listener, help dialog and ads follow the same pro-user rules and lifecycle
 * pairing as in DateDifferenceActivity.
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
import android.widget.DatePicker;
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

public class DayCounterActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set at construction, so the picker opens on that day every time.
     */
    final Calendar calendar = Calendar.getInstance();
    String selectedDate="";
    String lastDate="";
    private TextView todayTextView,dayDifferenceTextView,selectDateTextView;
    private MainActivityPresenter mPresenter;
    private Conversions mConversions;
    private boolean isFavorite = false;
    private UserDetails currentUserDetails;
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private FirebaseAnalytics mFirebaseAnalytics;
    LinearLayout adContainer;

    /**
     * No locale or time zone is given, so today's date comes from the device defaults, with a
     * zero-padded day such as "05". Picker strings leave the day unpadded, and both forms parse
     * the same way.
     */
    private String getTodayDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        return sdf.format(date);
    }


    private void initViews() {

        todayTextView=findViewById(R.id.day_difference_txt_today);
        selectDateTextView=findViewById(R.id.day_difference_txt_select_date);
        dayDifferenceTextView=findViewById(R.id.day_difference_txt_difference);

        // Needs currentUserDetails, which onCreate loads just before calling initViews; calling
        // initViews earlier would skip both the favourite flag and the restored date.
        if (currentUserDetails != null) {
            if ((currentUserDetails.getFavourites() != null) && currentUserDetails.getFavourites().contains(Constants.DAY_COUNTER)) {
                isFavorite = true;
            }

            // A saved date from an earlier launch can now lie in the past. getCountOfDays then
            // counts from today back to it, so a date three days ago shows "-3 Days From Today".
            if (currentUserDetails.getDayCounterSelectedDate() != null && !currentUserDetails.getDayCounterSelectedDate().isEmpty()) {
                selectDateTextView.setText(currentUserDetails.getDayCounterSelectedDate());
                String today=getTodayDate();
                String countOfTime=getCountOfDays(today,currentUserDetails.getDayCounterSelectedDate());
                dayDifferenceTextView.setText(countOfTime+" From Today");
            }
        }



        // The resource text is joined directly to the date, so any spacing between them must be in
        // the string resource.
        todayTextView.setText(getString(R.string.day_counter_today)+getTodayDate());
        selectDateTextView.setOnClickListener(view -> showDatePicker());

    }


    private void navigateToUpgrade(){
        startActivity(new Intent(this, UpgradeToProActivity.class));
    }

    private void showDatePicker() {
        // The picker opens on the day held in the calendar field, not on the saved date.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, month1, day1) -> {
            String monthText = String.valueOf(month1 + 1);
            if (monthText.length() == 1) {
                monthText = "0" + monthText;
            }
             // The month is 0-based month + 1, padded to two digits; the day stays unpadded.
             this.selectedDate = day1 + "/" + monthText + "/" + year1;
            selectDateTextView.setText(day1 + "/" + monthText + "/" + year1);

                // Today is passed as the start, so the count is measured from today.
                String today=getTodayDate();
                String countOfTime=getCountOfDays(today,this.selectedDate);
                dayDifferenceTextView.setText(countOfTime+" From Today");

                // With user details loaded, as initViews checks, each pick is saved so that the
                // next launch restores it.
                if (currentUserDetails != null) {
                    currentUserDetails.setDayCounterSelectedDate(this.selectedDate);
                    app.saveCurrentUserDetails(currentUserDetails);
                }

        }, year, month, day);

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Blocks any day before now, so a new pick gives zero or more days, and a pick of today
        // gives "0 Days".
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }



    /**
     * Counts whole days from the later of fromDate and today to toDate, all in "dd/MM/yyyy", as
     * "<n> Days".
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

            // Formatting now and parsing it back gives today's midnight in the default time zone,
            // which matches how fromDate and toDate parse.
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

        // clear() zeroes the time-of-day fields, so each calendar is set to midnight of its day.
        cal1.clear();
        cal1.set(year1, month1, day1);
        cal2.clear();
        cal2.set(year2, month2, day2);
        long milliseconds1 = cal1.getTimeInMillis();
        long milliseconds2 = cal2.getTimeInMillis();
        long diff = milliseconds2 - milliseconds1;
        // Rounded, so that a span with a daylight-saving change, e.g. 1.958 days, counts as 2.
        float diffDays = diff / (24 * 60 * 60 * 1000f);
        return Math.round(diffDays) +" Days";
    }
    /**
     * Null details mean non-pro, which also sends every menu tap other than Up to the upgrade
     * screen.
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
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // The true argument re-reads the preferences XML, but defaults are written only for keys
        // with no value yet.
        PreferenceManager.setDefaultValues(this,R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_day_difference);
        initToolbar();
        setHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.day_counter));

        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            setupAds();
        }
        // Must come before initViews, which reads it to restore the favourite flag and the saved
        // date.
        currentUserDetails = app.getCurrentUserDetails();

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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (isProUser()) {
            switch (item.getItemId()) {
                case R.id.not_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                    // getFavourites() gives an empty list when none was saved. Adding twice would
                    // store a duplicate if the list allows it.
                    currentUserDetails.getFavourites().add(Constants.DAY_COUNTER);
                    app.saveCurrentUserDetails(currentUserDetails);
                    // Triggers onPrepareOptionsMenu, so the other item of the pair becomes
                    // visible.
                    invalidateOptionsMenu();
                    break;
                case R.id.is_favorite:
                    isFavorite = !isFavorite;
                    Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                    currentUserDetails.getFavourites().remove(Constants.DAY_COUNTER);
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
        // Non-pro users see the items as the menu XML declares them.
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
        // Only the language key reaches the presenter.
        if(key.equals("language")){
            mPresenter.onLanguageChanged();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the help dialog can reappear each time the screen returns to
        // view.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(this.getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void restartApp() {
        startActivity(BaseIntentFactory.getRestartAppIntent(this));
    }

    /**
     * Called from onCreate only when ads are active; otherwise the container keeps the visibility
     * its layout gives it.
     */
    public void setupAds() {
        adContainer.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, adContainer);
    }
}
