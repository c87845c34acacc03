/*
 * Checks the dashboard's Conversions page: which tiles carry the premium badge, which screen a tap
 * opens for free and for premium users, and one clothing size conversion end to end. tap saves the
 * user before building the dashboard, so the dashboard is set up for that user. It then checks the
 * badge and returns the intent that the tapped tile started.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvevo.converter.activities.LengthDistanceActivity;
import com.pelvevo.converter.activities.SizeConversionActivity;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversionsPageTest {

    private static void saveUser(boolean premium) {
        UserDetails user = new UserDetails();
        user.setUserId("test");
        user.setPremiumUser(premium);
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
    }

    /** Opens the dashboard, taps a tile of the Conversions page and returns the screen it starts. */
    private static Intent tap(boolean premium, int tile, int badge, int badgeVisibility) {
        // Saved before the dashboard is built, so the tiles and badges reflect this user.
        saveUser(premium);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The badge is checked before the tap, while the page is as first shown.
        assertEquals(badgeVisibility, main.findViewById(badge).getVisibility());
        main.findViewById(tile).performClick();
        // getNextStartedActivity returns null when the tap started nothing, which assertNotNull
        // reports.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void freeUserTapOnCurrencyOpensUpgrade() {
        // A free user sees the badge on the currency tile and is sent to the upgrade screen
        // instead.
        Intent next = tap(false, R.id.currency, R.id.imgPremiumCurrency, View.VISIBLE);
        assertEquals(UpgradeToProActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void premiumUserTapOnClothSizeOpensSizeConverter() {
        Intent next = tap(true, R.id.card_cloth_size, R.id.imgPremiumClothSize, View.GONE);
        assertEquals(SizeConversionActivity.class.getName(), next.getComponent().getClassName());
        // The size screen is told what to convert through the "type" extra.
        assertEquals(Constants.CLOTH_SIZE, next.getStringExtra("type"));
    }

    @Test
    public void tileOpensItsConversionScreen() {
        // The distance tile opens its screen even for a free user, while the shoe size badge stays
        // visible.
        Intent next = tap(false, R.id.distance, R.id.imgPremiumShoeSize, View.VISIBLE);
        assertEquals(LengthDistanceActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Picks the adapter item whose toString equals the given text and idles the looper so
     * selection callbacks run; an item the spinner does not offer fails the test.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(item)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void menClothSizeConvertsFromUsToEurope() {
        // A premium user, since the size converter is a premium screen.
        saveUser(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SizeConversionActivity.class)
                .putExtra("type", Constants.CLOTH_SIZE);
        SizeConversionActivity activity = Robolectric.buildActivity(SizeConversionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Each choice is idled before the next one, so every spinner is set after the ones before
        // it have been handled.
        select(activity.findViewById(R.id.sizeConversionSpinnerGender), "Men");
        select(activity.findViewById(R.id.sizeConversionSpinnerFromCountry), "US");
        select(activity.findViewById(R.id.sizeConversionSpinnerSize), "40");
        select(activity.findViewById(R.id.sizeConversionSpinnerToCountry), "Europe");
        activity.findViewById(R.id.sizeConversionBtnConvert).performClick();

        // A US size 40 for men converts to 50 in Europe.
        assertEquals("Cloth Size of 50 will fit you best in Europe",
                ((TextView) activity.findViewById(R.id.sizeConversionTxtResult)).getText().toString());
    }
}
