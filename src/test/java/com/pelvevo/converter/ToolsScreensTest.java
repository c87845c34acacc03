/*
 * Robolectric tests drive single tool screens through their views and check what those views show.
 * Before each test, a user without the premium flag is stored and help is turned off. Time-based
 * behaviour runs by moving the main looper's clock with idle() rather than by waiting. The helpers
 * findButton, pickDate and fix supply the start/stop button, a chosen date and a GPS fix. Other
 * tests use a simulated LocationManager, dialogs taken from ShadowDialog, and raw touch events on
 * the protractor.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.goodiebag.protractorview.ProtractorView;
import com.pelvevo.converter.activities.ChronometerActivity;
import com.pelvevo.converter.activities.CounterActivity;
import com.pelvevo.converter.activities.DateDifferenceActivity;
import com.pelvevo.converter.activities.ProtractorActivity;
import com.pelvevo.converter.activities.RandomNumberGeneratorActivity;
import com.pelvevo.converter.activities.SpeedoMeterActivity;
import com.pelvevo.converter.models.UserDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {

    /**
     * This is the Robolectric application, used to grant permissions and to reach system services
     * and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freeUser() {
        // The premium flag is never set here. Favourites is an empty list so screens that read it
        // get a list, not nothing.
        UserDetails user = new UserDetails();
        user.setUserId("test");
        user.setFavourites(new ArrayList<>());
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
        Preferences.getInstance(app).setShowHelp(false);
    }

    private static void idle(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs every message that falls
        // due in that span. This is how the chronometer's ticks and posted work run with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The search is depth-first in child order and returns the first Button it meets, or null if
     * the tree has none. The stopwatch test relies on the screen's first button being start/stop.
     */
    private static Button findButton(View v) {
        if (v instanceof Button) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void stopwatchStartsAndStops() {
        ChronometerActivity a = Robolectric.buildActivity(ChronometerActivity.class).setup().get();
        Chronometer chronometer = a.findViewById(R.id.chronometer);
        Button button = findButton(a.findViewById(android.R.id.content));
        // Robolectric never reports the window as shown, and a Chronometer only ticks while it is.
        a.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);

        // One button both starts and stops; its label shows the next action.
        button.performClick();
        assertEquals("Stop", button.getText().toString());
        // 3500 ms of looper time shows as "00:03", because the display only counts whole seconds.
        idle(3500);
        assertEquals("00:03", chronometer.getText().toString());

        // After the stop, two more seconds pass and the display must stay frozen at "00:03".
        button.performClick();
        assertEquals("Start", button.getText().toString());
        idle(2000);
        assertEquals("00:03", chronometer.getText().toString());
    }

    @Test
    public void counterCountsUpDownNeverBelowZeroAndResets() {
        CounterActivity a = Robolectric.buildActivity(CounterActivity.class).setup().get();
        TextView ticker = a.findViewById(R.id.tickerView);
        View plus = a.findViewById(R.id.fab_count_plus), minus = a.findViewById(R.id.fab_count_minus);

        // Worked case: two plus clicks give 2. Three minus clicks stop at 0 instead of reaching
        // -1. The next plus gives 1, which shows the count was not stored below zero.
        plus.performClick();
        plus.performClick();
        assertEquals("2", ticker.getText().toString());
        for (int i = 0; i < 3; i++) minus.performClick();
        assertEquals("0", ticker.getText().toString());
        plus.performClick();
        assertEquals("1", ticker.getText().toString());
        a.findViewById(R.id.fab_reset).performClick();
        assertEquals("0", ticker.getText().toString());
    }

    /**
     * Clicking the field opens a DatePickerDialog, taken here as the latest dialog. Its month is
     * zero-based, so 2 means March. idle(0) runs the work posted by the OK button before the
     * caller reads the result.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void tenDaysApartAcrossDaylightSavingGiveTenDays() {
        // 1 to 11 March 2024 spans the US clock change, one hour short of ten whole days.
        TimeZone saved = TimeZone.getDefault();
        // The default zone is global to the JVM, so it is put back in finally even when the
        // assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            DateDifferenceActivity a = Robolectric.buildActivity(DateDifferenceActivity.class).setup().get();
            pickDate(a.findViewById(R.id.date_difference_txt_start_date), 2024, 2, 1);
            pickDate(a.findViewById(R.id.date_difference_txt_end_date), 2024, 2, 11);
            // Between midnight on 1 March and midnight on 11 March there are 239 hours. Dividing
            // those milliseconds by 86,400,000 and truncating would give 9, so "10 Days" requires
            // the screen to count calendar days or to round.
            assertEquals("10 Days", ((TextView) a.findViewById(R.id.date_difference_txt_difference)).getText().toString());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void randomNumberStaysInChosenRange() {
        RandomNumberGeneratorActivity a = Robolectric.buildActivity(RandomNumberGeneratorActivity.class).setup().get();
        Spinner range = a.findViewById(R.id.randomNumberSpinnerRange);
        // The range spinner has four entries; entry 0 is the one checked here, expected to produce
        // 1 to 10 inclusive.
        assertEquals(4, range.getCount());
        range.setSelection(0);
        TextView result = a.findViewById(R.id.randomNumberTxtResult);
        // Fifty draws check every result against the bounds. parseInt throws if the result text is
        // not a plain integer.
        for (int i = 0; i < 50; i++) {
            a.findViewById(R.id.randomNumberBtnGenerate).performClick();
            int n = Integer.parseInt(result.getText().toString());
            assertTrue(n + " outside 1-10", n >= 1 && n <= 10);
        }
    }

    /**
     * The position is fixed and only the speed varies; speed is in metres per second. Time and
     * elapsed realtime are taken from the current clocks so each fix carries a current timestamp.
     */
    private static Location fix(float speed) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(52.5);
        l.setLongitude(13.4);
        l.setSpeed(speed);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    @Test
    public void tenMetresPerSecondShow36KmhThen22Mph() {
        // The permission and the provider state are set before setup(), so the screen finds them
        // as soon as it is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SpeedoMeterActivity a = Robolectric.buildActivity(SpeedoMeterActivity.class).setup().get();
        View gauge = a.findViewById(R.id.speedometer);

        shadowOf(lm).simulateLocation(fix(10f));
        idle(1100);
        // 10 m/s is 10 × 3.6 = 36 km/h; the gauge is read through its content description.
        assertEquals("36 km/h", gauge.getContentDescription().toString());

        a.findViewById(R.id.radiomph).performClick();
        idle(1100);
        // The mph reading is checked only after a new fix arrives following the unit switch. 10
        // m/s is about 22.37 mph, shown as "22 mph".
        shadowOf(lm).simulateLocation(fix(10f));
        idle(1100);
        assertEquals("22 mph", gauge.getContentDescription().toString());
    }

    @Test
    public void gpsOffOffersLocationSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SpeedoMeterActivity a = Robolectric.buildActivity(SpeedoMeterActivity.class).setup().get();

        // With GPS disabled, an alert is expected to be showing as soon as setup ends. Its
        // positive button must start an intent carrying the location source settings action.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void protractorReportsAngleSetByTouch() {
        ProtractorActivity a = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        ProtractorView protractor = a.findViewById(R.id.protractor_view);
        List<String> events = new ArrayList<>();
        protractor.setOnProtractorViewChangeListener(new ProtractorView.OnProtractorViewChangeListener() {
            @Override
            public void onProgressChanged(ProtractorView v, int progress, boolean fromUser) {
                events.add(progress + (fromUser ? " by touch" : ""));
            }

            @Override
            public void onStartTrackingTouch(ProtractorView v) {
                events.add("start");
            }

            @Override
            public void onStopTrackingTouch(ProtractorView v) {
                events.add("stop");
            }
        });

        // 40 px right of and 40 px above the arc's centre, at the bottom middle of the view.
        float density = a.getResources().getDisplayMetrics().density;
        // The stub puts the arc's centre 16 dp above the view's bottom edge. A point 40 px right
        // and 40 px up from it gives atan2(40, 40) = 45 degrees.
        float x = protractor.getWidth() / 2f + 40, y = protractor.getHeight() - 16 * density - 40;
        long t = SystemClock.uptimeMillis();
        // Down and up happen at the same point with no move in between. The expected events are
        // therefore start, one progress report from the down, and stop from the up.
        protractor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        protractor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(List.of("start", "45 by touch", "stop"), events);
    }
}
