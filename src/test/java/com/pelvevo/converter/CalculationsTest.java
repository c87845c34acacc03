/*
 * Robolectric tests that drive calculator and converter screens through their views and check the
 * text they show. The @Before method stores a free user, because screens read the current user
 * while they set up. Small helpers open a screen, type into a field, click views in order and read
 * a TextView. Each expected value comes from the worked number fixed in that test.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvevo.converter.activities.BMICalculatorActivity;
import com.pelvevo.converter.activities.BMIResultActivity;
import com.pelvevo.converter.activities.ChModActivity;
import com.pelvevo.converter.activities.DayCounterActivity;
import com.pelvevo.converter.activities.DecimalToFractionActivity;
import com.pelvevo.converter.activities.NumberSystemActivity;
import com.pelvevo.converter.activities.PercentageActivity;
import com.pelvevo.converter.activities.ScientificCal;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.CalculateFactorial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CalculationsTest {

    /**
     * Runs before every test, so no test depends on a user left behind by another.
     */
    @Before
    public void freeUser() {
        UserDetails user = new UserDetails();
        user.setUserId("test");
        user.setFavourites(new ArrayList<>());
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);
    }

    /**
     * setup() takes the activity through create, start and resume, so listeners are in place
     * before any click.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Clicks happen in the order given, so one call can enter a whole key sequence.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
    }

    @Test
    public void bmiOf170cmAnd65kgIsNormal() {
        BMICalculatorActivity bmi = open(BMICalculatorActivity.class);
        click(bmi, R.id.male);
        // Ten taps on the weight control bring the weight to the 65 that the intent is expected to
        // carry.
        for (int i = 0; i < 10; i++) {
            click(bmi, R.id.incremetweight);
        }
        assertEquals("170", text(bmi, R.id.currentheight));
        click(bmi, R.id.calculatebmi);
        Intent next = shadowOf(bmi).getNextStartedActivity();
        assertEquals("65", next.getStringExtra("weight"));

        BMIResultActivity result = Robolectric.buildActivity(BMIResultActivity.class, next).setup().get();
        // The check uses startsWith because 65 / 1.70² = 65 / 2.89 = 22.491…, and the screen may
        // show more digits.
        assertTrue(text(result, R.id.bmidisplay).startsWith("22.49"));
        assertEquals("Normal", text(result, R.id.bmicategorydispaly));
        assertEquals("Male", text(result, R.id.genderdisplay));
    }

    @Test
    public void decimalToFractionRoundsAndRejectsAnEmptyField() {
        DecimalToFractionActivity screen = open(DecimalToFractionActivity.class);
        type(screen, R.id.decimalToFractionEdtDecimal, "0.57");
        click(screen, R.id.decimalToFractionBtnCalculate);
        // 0.57 becomes 57/100, shown inside the $$ \frac markup.
        assertEquals("$$\\frac{57}{100}$$", text(screen, R.id.decimalToFractionResultNormal));

        type(screen, R.id.decimalToFractionEdtDecimal, "");
        click(screen, R.id.decimalToFractionBtnCalculate);
        // An empty field must set an error on the input rather than show a result.
        assertNotNull(((EditText) screen.findViewById(R.id.decimalToFractionEdtDecimal)).getError());
    }

    @Test
    public void percentageForms() {
        PercentageActivity screen = open(PercentageActivity.class);
        type(screen, R.id.percentage_edt_one_input_one, "20");
        type(screen, R.id.percentage_edt_one_input_two, "50");
        type(screen, R.id.percentage_edt_two_input_one, "25");
        type(screen, R.id.percentage_edt_two_input_two, "200");
        type(screen, R.id.percentage_edt_three_input_one, "50");
        type(screen, R.id.percentage_edt_three_input_two, "75");
        // Each form's button is clicked in turn, and each answer field is checked separately.
        click(screen, R.id.percentage_btn_calculate_one, R.id.percentage_btn_calculate_two,
                R.id.percentage_btn_calculate_three);
        // The expected values match 20% of 50 = 10, 25 as a share of 200 = 12.5%, and the rise
        // from 50 to 75 = 50%.
        assertEquals("10.0", text(screen, R.id.percentage_edt_one_answer));
        assertEquals("12.5", text(screen, R.id.percentage_edt_two_answer));
        assertEquals("50.0", text(screen, R.id.percentage_edt_three_answer));

        type(screen, R.id.percentage_edt_one_input_one, ".");
        click(screen, R.id.percentage_btn_calculate_one);
        // A lone "." is not a number, so a toast appears and the earlier answer of 10.0 is kept.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not a number"));
        assertEquals("10.0", text(screen, R.id.percentage_edt_one_answer));
    }

    @Test
    public void hexFFFillsTheOtherSystems() {
        NumberSystemActivity screen = open(NumberSystemActivity.class);
        // Typing alone updates the other fields, with no button: FF is 255, which is 377 in octal
        // and eight ones in binary.
        type(screen, R.id.number_system_edt_hex, "FF");
        assertEquals("255", text(screen, R.id.number_system_edt_decimal));
        assertEquals("377", text(screen, R.id.number_system_edt_oct));
        assertEquals("11111111", text(screen, R.id.number_system_edt_bin));
    }

    private static DayCounterActivity pickTenDaysAhead() {
        DayCounterActivity screen = open(DayCounterActivity.class);
        click(screen, R.id.day_difference_txt_select_date);
        // Tapping the date text opens a DatePickerDialog, which the test fills in and confirms.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar ahead = Calendar.getInstance();
        ahead.add(Calendar.DAY_OF_MONTH, 10);
        picker.updateDate(ahead.get(Calendar.YEAR), ahead.get(Calendar.MONTH), ahead.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so work posted by the confirm click has run before the screen
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void dayCounterCountsTenDaysAndKeepsTheDate() {
        DayCounterActivity screen = pickTenDaysAhead();
        assertEquals("10 Days From Today", text(screen, R.id.day_difference_txt_difference));
        String saved = UnitConverterApplication.getAppInstance().getCurrentUserDetails().getDayCounterSelectedDate();
        // The chosen date is stored on the user exactly as the screen displays it.
        assertEquals(text(screen, R.id.day_difference_txt_select_date), saved);
        // the next visit counts from the kept date again
        DayCounterActivity again = open(DayCounterActivity.class);
        assertEquals("10 Days From Today", text(again, R.id.day_difference_txt_difference));

        // A span over the spring clock change is one hour short of whole days, and still counts in full.
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched so that the span crosses a clock change. The finally block
        // restores it, so later tests see the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // The dates are day first, so this spans 1 March to 1 April 2099, which is 31 days.
            assertEquals("31 Days", again.getCountOfDays("01/03/2099", "01/04/2099"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dayCounterCountsWithNoSavedUser() {
        // Clearing the stored user details checks that counting still works when no user is kept.
        UnitConverterApplication.getAppInstance().getSharedPreferences("user_details", 0).edit().clear().commit();
        assertEquals("10 Days From Today", text(pickTenDaysAhead(), R.id.day_difference_txt_difference));
    }

    @Test
    public void factorialStartsAfreshOnTheSameInstance() {
        CalculateFactorial factorial = new CalculateFactorial();
        // After 5! = 120, a three-digit result, the same instance must return 3! = 6 with a digit
        // count of 1, which shows that no state carries over between calls.
        factorial.factorial(5);
        assertEquals(6, factorial.factorial(3)[0]);
        assertEquals(1, factorial.getDigitCount());
    }

    @Test
    public void chmod754() {
        ChModActivity screen = open(ChModActivity.class);
        // Owner read+write+execute = 4+2+1 = 7, group read+execute = 4+1 = 5, and public read = 4,
        // giving 754.
        click(screen, R.id.chmod_chk_owner_read, R.id.chmod_chk_owner_write, R.id.chmod_chk_owner_execute,
                R.id.chmod_chk_group_read, R.id.chmod_chk_group_execute, R.id.chmod_chk_public_read);
        assertEquals("754", text(screen, R.id.chmod_txt_permission_numeric));
        assertEquals("rwxr-xr--", text(screen, R.id.chmod_txt_permission_code));
    }

    @Test
    public void scientificCalculator() {
        ScientificCal calc = open(ScientificCal.class);
        click(calc, R.id.num2, R.id.plus, R.id.num3, R.id.multiply, R.id.num4, R.id.equal);
        // 2+3×4 gives 14, not 20, so multiplication is applied before addition.
        assertEquals("2+3×4", text(calc, R.id.editText));
        assertEquals("14", text(calc, R.id.editText2));

        click(calc, R.id.clear, R.id.sin, R.id.num3, R.id.num0, R.id.closeBracket, R.id.equal);
        // sin(30) = 0.5, so angles are taken in degrees.
        assertEquals("0.5", text(calc, R.id.editText2));

        click(calc, R.id.clear, R.id.num5, R.id.factorial, R.id.equal);
        assertEquals("120", text(calc, R.id.editText2));

        // "(2+3" leaves a bracket open and must show Error.
        click(calc, R.id.clear, R.id.openBracket, R.id.num2, R.id.plus, R.id.num3, R.id.equal);
        assertEquals("Error", text(calc, R.id.editText2));
        // Two more closing brackets over-close the expression, which still gives Error.
        click(calc, R.id.closeBracket, R.id.closeBracket, R.id.equal);
        assertEquals("Error", text(calc, R.id.editText2));
    }

    @Test
    public void freeUserTapOnPremiumTileOpensUpgrade() {
        NewMainActivity dashboard = open(NewMainActivity.class);
        // The lock icon on the BMI tile marks it as premium for this free user.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.imgPremiumBMI).getVisibility());
        click(dashboard, R.id.card_bmi_calculator);
        assertEquals(UpgradeToProActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // the scientific calculator is free
        click(dashboard, R.id.card_scientific_calc);
        assertEquals(ScientificCal.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
