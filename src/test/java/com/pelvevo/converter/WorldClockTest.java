/*
 * Robolectric tests of the world clock run with the default time zone forced to UTC, so each
 * city's offset is measured from zero. The first test goes from the main screen to city selection,
 * checks two cities, saves, and reads the main list after resume. The second test seeds the DAO
 * directly and removes one city. The third narrows the selection list by search. search() types a
 * query and then polls the main looper until the adapter's count changes, because filtering
 * finishes asynchronously. row() locates a row view by city name in either list's layout.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvevo.converter.worldclock.CitySelectionActivity;
import com.pelvevo.converter.worldclock.CityTimeZone;
import com.pelvevo.converter.worldclock.CityTimeZoneDbDAO;
import com.pelvevo.converter.worldclock.WorldClockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {
    /**
     * This holds the JVM's default zone between setUp and tearDown, since setting it affects every
     * later test.
     */
    private TimeZone defaultZone;

    @Before
    public void setUp() {
        defaultZone = TimeZone.getDefault();
        // With UTC as the base, Tokyo is expected to show +9:00, and New York -5:00 or -4:00
        // depending on daylight saving.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void chosenCitiesShowTimesAndDifferences() {
        ActivityController<WorldClockActivity> clock = Robolectric.buildActivity(WorldClockActivity.class).setup();
        clock.get().findViewById(R.id.select_city_button).performClick();
        Intent next = shadowOf(clock.get()).getNextStartedActivity();
        assertEquals(CitySelectionActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is paused while selection runs and resumed after save, as when a user
        // leaves and returns. The list is read only after the resume.
        clock.pause();
        // The selection screen is built with the intent the main screen started.
        CitySelectionActivity selection = Robolectric.buildActivity(CitySelectionActivity.class, next).setup().get();
        checkCity(selection, "Tokyo");
        checkCity(selection, "New York");
        selection.findViewById(R.id.save_cities_button).performClick();
        assertTrue(selection.isFinishing());

        clock.resume();
        ListView list = clock.get().findViewById(R.id.main_activity_List);
        assertEquals(2, list.getAdapter().getCount());
        View tokyo = row(list, "Tokyo");
        assertEquals("\uD83C\uDDEF\uD83C\uDDF5", text(tokyo, R.id.city_flag_tv));
        assertEquals("Asia/Tokyo", text(tokyo, R.id.zone_tv_first_activity));
        assertEquals("+9:00", text(tokyo, R.id.time_diff_tv));
        // assertTime accepts the current or the previous minute in the city's zone.
        assertTime("Asia/Tokyo", text(tokyo, R.id.time_tv_first_activity));
        View newYork = row(list, "New York");
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", text(newYork, R.id.city_flag_tv));
        String diff = text(newYork, R.id.time_diff_tv);
        // Both offsets are accepted because New York's offset from UTC changes with daylight
        // saving.
        assertTrue(diff, diff.equals("-5:00") || diff.equals("-4:00"));
        assertTime("America/New_York", text(newYork, R.id.time_tv_first_activity));
    }

    @Test
    public void removeDropsOnlyCheckedCity() {
        // The cities are stored before the activity is built, so the list is filled from storage
        // during setup.
        CityTimeZoneDbDAO dao = new CityTimeZoneDbDAO(RuntimeEnvironment.getApplication());
        dao.addSelectedCityTimeZone(new CityTimeZone("Tokyo", "JP", "Asia/Tokyo"));
        dao.addSelectedCityTimeZone(new CityTimeZone("New York", "US", "America/New_York"));

        WorldClockActivity clock = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        ListView list = clock.findViewById(R.id.main_activity_List);
        // row() inflates a fresh view through the adapter, so this click reaches the adapter's
        // checkbox handler, not a row drawn on screen.
        row(list, "Tokyo").findViewById(R.id.check_box_first_activity).performClick();
        clock.findViewById(R.id.remove_city_button).performClick();

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("New York", text(row(list, "New York"), R.id.city_tv_first_activity));
        // Removal must reach storage too: the DAO keeps only New York.
        assertEquals(1, dao.getSelectedCityTimeZones().size());
        assertEquals("America/New_York", dao.getSelectedCityTimeZones().get(0).getZoneName());
    }

    @Test
    public void searchNarrowsSelectionList() {
        CitySelectionActivity selection = Robolectric.buildActivity(CitySelectionActivity.class).setup().get();
        ListView list = selection.findViewById(R.id.second_activity_list);
        int all = list.getAdapter().getCount();
        // The full list holds more than 300 cities; its count is kept to check that an empty query
        // restores it.
        assertTrue("cities: " + all, all > 300);

        search(selection, "york");
        // The lower-case query "york" leaves exactly one row, "New York".
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("New York", text(list.getAdapter().getView(0, null, list), R.id.city_text_view));
        search(selection, "");
        assertEquals(all, list.getAdapter().getCount());
    }

    /**
     * Searching first puts the city among the adapter's rows, so row() can find it and its
     * checkbox can be clicked.
     */
    private static void checkCity(CitySelectionActivity selection, String city) {
        search(selection, city);
        ListView list = selection.findViewById(R.id.second_activity_list);
        row(list, city).findViewById(R.id.check_box).performClick();
    }

    // The adapter filters on a worker thread and publishes on the main looper
    private static void search(CitySelectionActivity selection, String query) {
        ListView list = selection.findViewById(R.id.second_activity_list);
        // The wait ends when the count differs from this value. A query that leaves the count
        // unchanged waits the full five seconds and then returns without failing.
        int before = list.getAdapter().getCount();
        ((TextView) selection.findViewById(R.id.city_selection_search)).setText(query);
        waitFor(() -> list.getAdapter().getCount() != before);
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is five seconds, measured in nanoseconds from System.nanoTime.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            // Idling delivers any filter results already posted to the main looper. The sleep
            // gives the filtering thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static View row(ListView list, String city) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list);
            // Selection rows name the city in city_text_view, and main-screen rows use
            // city_tv_first_activity.
            TextView name = view.findViewById(R.id.city_text_view) != null
                    ? view.findViewById(R.id.city_text_view) : view.findViewById(R.id.city_tv_first_activity);
            if (city.contentEquals(name.getText())) {
                return view;
            }
        }
        // Reaching here means no adapter row carries that exact name.
        throw new AssertionError("no row for " + city);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertTime(String zone, String shown) {
        // The expected text uses the pattern "hh:mm a" in the default locale, for example "09:05
        // PM".
        DateTimeFormatter format = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault());
        String now = ZonedDateTime.now(ZoneId.of(zone)).format(format);
        // The previous minute is also accepted in case the minute changes between rendering the
        // row and this check.
        String earlier = ZonedDateTime.now(ZoneId.of(zone)).minusMinutes(1).format(format);
        assertTrue(shown, shown.equals(now) || shown.equals(earlier));
    }
}
