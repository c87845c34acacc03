/*
 * Robolectric tests of banner and full-screen ad behaviour. Each test stores a user through
 * UnitConverterApplication before building an activity, because the screens read that user while
 * they set up. The first test sends the dashboard to the background and back, with the process
 * lifecycle running, and checks that no activity or dialog appears. The second test builds an
 * inner screen once as a premium user and once as a free user, and counts the banner views.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.cleversolutions.ads.android.CASBannerView;
import com.pelvevo.converter.activities.SpeedActivity;
import com.pelvevo.converter.models.UserDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void freeUserGetsAnEmptyBannerAndNoAppOpenAdOnReturningToTheForeground() {
        // Robolectric doesn't start the manifest's providers: start lifecycle-process's as the device would.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.pelvevo.converter.lifecycle-process");
        UserDetails user = new UserDetails();
        user.setUserId("u");
        user.setFavourites(new ArrayList<>());
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);

        // This user never calls setPremiumUser, so the dashboard treats them as free and places a
        // banner in unitads.
        ActivityController<NewMainActivity> dashboard = Robolectric.buildActivity(NewMainActivity.class).setup();
        LinearLayout unitads = dashboard.get().findViewById(R.id.unitads);
        assertEquals(View.VISIBLE, unitads.getVisibility());
        assertTrue(unitads.getChildAt(0) instanceof CASBannerView);

        dashboard.pause().stop();
        // Idling a full second lets the process owner's delayed stop go through before the state
        // is checked, which is why a plain idle() is not enough here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Bringing the same dashboard back raises the process to RESUMED, which is where an
        // app-open ad would be triggered.
        dashboard.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // No ad network answers: nothing is shown over the dashboard.
        assertNull(shadowOf(dashboard.get()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        // Asking for an ad directly must also open nothing when no network fills it.
        Admob.ShowAds(dashboard.get());
        assertNull(shadowOf(dashboard.get()).getNextStartedActivity());
    }

    @Test
    public void innerScreenRequestsABannerForAFreeUserOnly() {
        // Both cases run in one test, with a fresh dashboard and user for each.
        for (boolean premium : new boolean[]{true, false}) {
            UserDetails user = new UserDetails();
            user.setUserId("u");
            user.setPremiumUser(premium);
            user.setFavourites(new ArrayList<>());
            UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
            // The dashboard is built before the inner screen, as in the app's normal flow.
            Robolectric.buildActivity(NewMainActivity.class).setup();
            SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
            LinearLayout unitads = speed.findViewById(R.id.fragment_host).findViewById(R.id.unitads);
            // A premium user gets an empty unitads inside the fragment host, while a free user
            // gets exactly one child, the banner.
            assertEquals(premium ? 0 : 1, unitads.getChildCount());
        }
    }
}
