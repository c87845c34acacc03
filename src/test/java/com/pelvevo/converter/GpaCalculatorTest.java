/*
 * Drives the GPA calculator through its navigation host: adding courses from the list, checking
 * the rows and the credit-weighted GPA, opening a course's detail and deleting it there. Each test
 * gets its own CourseRoomDatabase, because the static singleton is closed and cleared before and
 * after every test. Room delivers results off the main thread, so checks on the list go through
 * waitFor, which alternates advancing the main looper with short real sleeps.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevo.converter.gpacalculator.AddCourseFragment;
import com.pelvevo.converter.gpacalculator.CourseDetailFragment;
import com.pelvevo.converter.gpacalculator.CourseListFragment;
import com.pelvevo.converter.gpacalculator.CourseRoomDatabase;
import com.pelvevo.converter.gpacalculator.GPACalculatorActivity;
import com.pelvevo.converter.models.UserDetails;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GpaCalculatorTest {

    private GPACalculatorActivity activity;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        UserDetails user = new UserDetails();
        user.setUserId("gpa-test");
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
        // Built after the database reset and the user save, so the screen opens on an empty
        // database for this user.
        activity = Robolectric.buildActivity(GPACalculatorActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        resetDatabase();
    }

    /** The database singleton is static: give each test a fresh one for its own files. */
    private static void resetDatabase() throws Exception {
        // Reads the static field by reflection; setAccessible allows the read and the write even
        // if the field is not public.
        Field field = CourseRoomDatabase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        CourseRoomDatabase db = (CourseRoomDatabase) field.get(null);
        // Null when nothing has opened a database yet; otherwise it is closed before being
        // dropped.
        if (db != null) db.close();
        field.set(null, null);
    }

    @Test
    public void addTwoCoursesThenDeleteOne() throws Exception {
        addCourse("Algebra", "3", "A");
        addCourse("Biology", "4", "B");
        RecyclerView list = current(CourseListFragment.class).findViewById(R.id.recyclerView);
        // Two rows only appear after the inserts and the list query have gone through Room.
        waitFor(() -> list.getChildCount() == 2);
        // Rows come in the order the courses were added.
        assertRow(list.getChildAt(0), "Algebra", "3", "A");
        assertRow(list.getChildAt(1), "Biology", "4", "B");
        // (4 x 3 + 3 x 4) / 7
        assertEquals(String.format("%.2f", 24.0 / 7), text(current(CourseListFragment.class), R.id.gpa_result));

        // Tapping a row navigates to that course's detail.
        list.getChildAt(0).performClick();
        idle();
        // The detail texts are filled only once the course has loaded, so the test waits for the
        // name.
        waitFor(() -> "Algebra".equals(text(current(CourseDetailFragment.class), R.id.course_name)));
        assertEquals("3", text(current(CourseDetailFragment.class), R.id.course_credit));
        assertEquals("A", text(current(CourseDetailFragment.class), R.id.course_grade));
        // Deleting goes back to the list once idled.
        current(CourseDetailFragment.class).findViewById(R.id.delete_item).performClick();
        idle();

        // With only Biology left (grade B, 3 × 4 credits = 12, divided by 4 credits) the GPA shows
        // 3.00.
        waitFor(() -> {
            RecyclerView rows = current(CourseListFragment.class).findViewById(R.id.recyclerView);
            return rows.getChildCount() == 1 && "3.00".equals(text(current(CourseListFragment.class), R.id.gpa_result));
        });
        RecyclerView after = current(CourseListFragment.class).findViewById(R.id.recyclerView);
        assertRow(after.getChildAt(0), "Biology", "4", "B");
    }

    @Test
    public void languageChangeRestartsTheScreen() {
        // The test expects the language change to restart the app at the splash screen.
        AppStartTest.changeLanguage(activity);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void addCourse(String name, String credit, String grade) throws Exception {
        // The floating button navigates to the add-course form.
        current(CourseListFragment.class).findViewById(R.id.floatingActionButton).performClick();
        idle();
        // The form is found as the current destination, which also asserts that navigation reached
        // it.
        View add = current(AddCourseFragment.class);
        ((TextView) add.findViewById(R.id.course_name)).setText(name);
        // What picking an item of the dropdown does
        ((android.widget.AutoCompleteTextView) ((TextInputLayout) add.findViewById(R.id.course_credit)).getEditText()).setText(credit, false);
        ((android.widget.AutoCompleteTextView) ((TextInputLayout) add.findViewById(R.id.course_grade)).getEditText()).setText(grade, false);
        // Saving stores the course and returns to the list after idling.
        add.findViewById(R.id.save_action).performClick();
        idle();
    }

    /** The view of the nav host's current destination, which must be of the given class. */
    private View current(Class<? extends Fragment> type) {
        // The nav host's primary navigation fragment is the destination on screen. Its class is
        // asserted so a wrong screen fails at once, and requireView throws if it has no view yet.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(type, shown.getClass());
        return shown.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertRow(View row, String name, String credit, String grade) {
        assertEquals(name, text(row, R.id.course_name));
        assertEquals(credit, text(row, R.id.course_credit));
        assertEquals(grade, text(row, R.id.course_grade));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room runs its queries on background threads and posts results to the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each advancing looper time by 10 ms and sleeping 10 ms in real time,
        // about 5 seconds in all, before the final assert decides.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
