/*
 * Robolectric tests check which screen each dashboard tool tile starts, once for a user without
 * the premium flag and once for a user with it. Each test builds NewMainActivity through
 * dashboard(), which first stores the user in the application instance. assertOpens then clicks a
 * tile by id and compares the class named by the next started intent with the expected screen.
 * Tiles for premium tools are expected to start UpgradeToProActivity for the free user and the
 * tool itself for the premium user.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelvevo.converter.activities.CalenderViewActivity;
import com.pelvevo.converter.activities.ChronometerActivity;
import com.pelvevo.converter.activities.CounterActivity;
import com.pelvevo.converter.activities.DateDifferenceActivity;
import com.pelvevo.converter.activities.MyCompassActivity;
import com.pelvevo.converter.activities.PeriodicTableActivity;
import com.pelvevo.converter.activities.ProtractorActivity;
import com.pelvevo.converter.activities.RandomNumberGeneratorActivity;
import com.pelvevo.converter.activities.SpeedoMeterActivity;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.qibla.QiblaDirectionsActivity;
import com.pelvevo.converter.worldclock.WorldClockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsPageTest {

    /**
     * The user and the help flag are saved before setup() runs the create, start and resume calls,
     * so the activity reads them from its first lifecycle call. The favourites list is set to an
     * empty list rather than left unset.
     */
    private static NewMainActivity dashboard(boolean premium) {
        UserDetails user = new UserDetails();
        user.setUserId("test");
        user.setPremiumUser(premium);
        user.setFavourites(new ArrayList<>());
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setShowHelp(false);
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    private static void assertOpens(NewMainActivity main, int tileId, Class<?> screen) {
        // Clearing the queue makes getNextStartedActivity return the intent from this click, not
        // one left over from setup or from an earlier tile.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(tileId).performClick();
        // If the click starts nothing, started is null and the next line throws a
        // NullPointerException instead of failing the assertion with a message.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void freeUserTilesOpenTheirScreensAndPremiumTilesTheUpgrade() {
        NewMainActivity main = dashboard(false);
        assertOpens(main, R.id.card_calender, CalenderViewActivity.class);
        assertOpens(main, R.id.card_chronometer, ChronometerActivity.class);
        assertOpens(main, R.id.card_compass, MyCompassActivity.class);
        assertOpens(main, R.id.card_counter, CounterActivity.class);
        assertOpens(main, R.id.card_date_difference, DateDifferenceActivity.class);
        assertOpens(main, R.id.card_periodic_table, PeriodicTableActivity.class);
        assertOpens(main, R.id.card_protractor, ProtractorActivity.class);
        assertOpens(main, R.id.card_qibla_direction, QiblaDirectionsActivity.class);
        // For the free user, these three premium tiles are expected to lead to the upgrade screen
        // instead of their tools.
        assertOpens(main, R.id.card_random_number_generator, UpgradeToProActivity.class);
        assertOpens(main, R.id.card_speedometer, UpgradeToProActivity.class);
        assertOpens(main, R.id.world_clock, UpgradeToProActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgPremiumSpeedometer).getVisibility());
    }

    @Test
    public void premiumUserOpensPremiumTools() {
        NewMainActivity main = dashboard(true);
        assertOpens(main, R.id.card_random_number_generator, RandomNumberGeneratorActivity.class);
        assertOpens(main, R.id.speedometer, SpeedoMeterActivity.class);
        assertOpens(main, R.id.card_world_clock, WorldClockActivity.class);
        // The premium badge on the world clock tile is expected to be hidden for a premium user,
        // while the speedometer badge is expected to be visible for a free user.
        assertEquals(View.GONE, main.findViewById(R.id.imgPremiumGPAWorldClock).getVisibility());
    }
}
