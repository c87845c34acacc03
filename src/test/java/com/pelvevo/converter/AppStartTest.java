/*
 * Robolectric tests of app start-up and of the dashboard's pager choice. The splash screen must
 * create a free user with an id and then, after a delay, start the dashboard. dashboardFor stores
 * a chosen user and builds a dashboard for them. changeLanguage writes the stored language so that
 * an open screen is expected to restart the app through the splash screen with a cleared task.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.pelvevo.converter.activities.AreaActivity;
import com.pelvevo.converter.models.UserDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchCreatesUserAndOpensDashboard() {
        // Nothing is stored before this, so building the splash screen is what creates the user.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UserDetails user = UnitConverterApplication.getAppInstance().getCurrentUserDetails();
        assertNotNull(user);
        assertNotNull(user.getUserId());
        assertFalse(user.isPremiumUser());

        // The dashboard is started only after the main looper has run a second's worth of posted
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The user is saved before the dashboard is built, because the layout is chosen while the
     * activity sets up.
     */
    private static NewMainActivity dashboardFor(boolean premium) {
        UserDetails user = new UserDetails();
        user.setUserId("u");
        user.setPremiumUser(premium);
        user.setFavourites(new ArrayList<>());
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    @Test
    public void freeUserSeesNormalPagerAndPremiumUserThePremiumPager() {
        NewMainActivity free = dashboardFor(false);
        assertEquals(View.VISIBLE, free.findViewById(R.id.normalViewPagerUI).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.premiumViewPagerUI).getVisibility());
        // The buy-premium entry appears only for free users.
        assertEquals(View.VISIBLE, free.findViewById(R.id.buypremium).getVisibility());

        NewMainActivity premium = dashboardFor(true);
        assertEquals(View.GONE, premium.findViewById(R.id.normalViewPagerUI).getVisibility());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.premiumViewPagerUI).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.buypremium).getVisibility());
    }

    /** Stores a language other than the current one; the preferences object outlives a test. */
    static void changeLanguage(Context context) {
        SharedPreferences prefs = Preferences.getInstance(context).getPreferences();
        // The language flips between two values, so the write always differs from what is stored.
        // For example, "de" becomes "en", while "en" or an unset value becomes "de". commit writes
        // synchronously, so the restart has happened before the next line runs.
        prefs.edit().putString("language", "de".equals(prefs.getString("language", "")) ? "en" : "de").commit();
    }

    @Test
    public void languageChangeRestartsTheScreen() {
        dashboardFor(false);
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
        changeLanguage(area);

        // The preference change made while the area screen is open makes that screen start the
        // splash screen.
        Intent restart = shadowOf(area).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Masking checks that CLEAR_TASK is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
