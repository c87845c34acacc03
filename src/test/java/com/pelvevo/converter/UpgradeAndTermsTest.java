/*
 * Robolectric tests cover the upgrade screen's plan sheet and the terms and testimonials screens.
 * Before each test, a user without the premium flag is stored in the application instance. The
 * first test switches between the monthly and yearly plans, then subscribes with no store present,
 * and checks that nothing starts, the screen stays open and the user stays free. The second test
 * cuts the network and checks the terms screen's date line and web content, then checks the title
 * of the testimonials screen.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvevo.converter.models.UserDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UpgradeAndTermsTest {

    /**
     * The application singleton serves both as the store of the current user and as the source of
     * system services.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    @Before
    public void freeUser() {
        UserDetails user = new UserDetails();
        user.setUserId("u");
        user.setFavourites(new ArrayList<>());
        app.saveCurrentUserDetails(user);
    }

    @Test
    public void bottomSheetSwitchesPlansAndSubscribingWithoutPlayLeavesUserFree() {
        UpgradeToProActivity activity = Robolectric.buildActivity(UpgradeToProActivity.class).setup().get();
        activity.findViewById(R.id.upgradeToProBtnUpgrade).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        CheckBox monthly = sheet.findViewById(R.id.bottom_sheet_chk_monthly);
        CheckBox yearly = sheet.findViewById(R.id.bottom_sheet_chk_yearly);
        // Yearly is expected to be chosen when the sheet opens. Each plan row click checks its own
        // box and clears the other, so exactly one stays checked.
        assertTrue(yearly.isChecked());
        assertFalse(monthly.isChecked());

        sheet.findViewById(R.id.bottom_sheet_layout_purchase_monthly).performClick();
        assertTrue(monthly.isChecked());
        assertFalse(yearly.isChecked());
        sheet.findViewById(R.id.bottom_sheet_layout_purchase_yearly).performClick();
        assertTrue(yearly.isChecked());
        assertFalse(monthly.isChecked());

        sheet.findViewById(R.id.bottom_sheet_btn_subscribe).performClick();
        // Idling the main looper runs the billing callbacks posted after the click, before the
        // outcome is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No Play store: billing answers unavailable, no billing screen opens, the user stays free.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(app.getCurrentUserDetails().isPremiumUser());
    }

    @Test
    public void termsScreenOfflineShowsTodaysDateLineAndTheBundledTermsAndTestimonialsOpens() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info makes the device look offline, so the terms screen is expected
        // to use its bundled text.
        shadowOf(cm).setActiveNetworkInfo(null);
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();

        TextView date = activity.findViewById(R.id.tit_terms);
        // The expected line uses today's date in the default locale with the pattern "d MMM yyyy".
        assertEquals("Effective as of " + new SimpleDateFormat("d MMM yyyy").format(new Date()), date.getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        // getLastLoadData holds the content passed to loadData, so this checks the bundled page,
        // not a fetched one.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("Terms and Conditions"));

        TestimonialsActivity testimonials = Robolectric.buildActivity(TestimonialsActivity.class).setup().get();
        assertEquals("Testimonials", testimonials.getSupportActionBar().getTitle().toString());
    }
}
