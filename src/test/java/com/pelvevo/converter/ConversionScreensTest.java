/*
 * Exercises the length, temperature and currency converter screens, plus the Conversions engine
 * directly. Before each test it clears the Conversions singleton, saves a user with an empty
 * favourites list, and binds a local rate server whose base URL is written into
 * AppSettings.CURRENCY_API_URL. The server is started only by the tests that need rates, and
 * tearDown stops it. Helpers pick units by their label text, type into the value fields, read
 * texts back, and poll the main looper while background work finishes.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelvevo.converter.activities.CurrencyActivity;
import com.pelvevo.converter.activities.LengthDistanceActivity;
import com.pelvevo.converter.activities.TemperatureActivity;
import com.pelvevo.converter.models.Unit;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.Conversions;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ratesserver.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class ConversionScreensTest {

    /**
     * Created in each setUp and stopped in tearDown, so every test gets its own port.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh engine per test, so no currency units or updates carry over from another test.
        Field instance = Conversions.class.getDeclaredField("instance");
        // setAccessible lets the reflective write go through even if the field is not public.
        instance.setAccessible(true);
        instance.set(null, null);

        UserDetails user = new UserDetails();
        user.setUserId("u");
        // An empty list rather than null, so screens that read favourites get a list.
        user.setFavourites(new ArrayList<>());
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(user);

        // The stand-in rate server on a free port with the test rates (USD 1, EUR 0.5, GBP 0.25).
        server = RatesServer.create(0, Paths.get(getClass().getResource("/test-rates.json").toURI()));
        AppSettings.CURRENCY_API_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void lengthConvertsFromAndToRow() {
        Activity a = Robolectric.buildActivity(LengthDistanceActivity.class).setup().get();
        choose(a, R.id.radio_group_from, R.string.unit_kilometre);
        choose(a, R.id.radio_group_to, R.string.unit_metre);
        // The header shows the label of the unit picked in the from group.
        assertEquals(a.getString(R.string.unit_kilometre), text(a, R.id.header_text_unit_from));

        value(a, R.id.header_value_from).setText("1");
        // 1 kilometre × 1000 gives 1000, shown without a decimal part.
        assertEquals("1000", text(a, R.id.header_value_to));

        value(a, R.id.header_value_to).setText("2500");
        // Typing into the to field converts the other way: 2500 m / 1000 gives 2.5, with no
        // trailing zeros.
        assertEquals("2.5", text(a, R.id.header_value_from));
    }

    @Test
    public void swapExchangesTheUnits() {
        Activity a = Robolectric.buildActivity(LengthDistanceActivity.class).setup().get();
        choose(a, R.id.radio_group_from, R.string.unit_kilometre);
        choose(a, R.id.radio_group_to, R.string.unit_metre);
        value(a, R.id.header_value_from).setText("1");

        // The swap exchanges the units and moves the values with them, so the from field now reads
        // 1000 m and the to field 1 km.
        a.findViewById(R.id.header_swap).performClick();
        assertEquals(a.getString(R.string.unit_metre), text(a, R.id.header_text_unit_from));
        assertEquals(a.getString(R.string.unit_kilometre), text(a, R.id.header_text_unit_to));
        assertEquals("1000", text(a, R.id.header_value_from));
        assertEquals("1", text(a, R.id.header_value_to));

        value(a, R.id.header_value_from).setText("500");
        // After the swap the conversion runs metres to kilometres: 500 / 1000 gives 0.5.
        assertEquals("0.5", text(a, R.id.header_value_to));

        // Reset empties both value fields.
        a.findViewById(R.id.header_reset).performClick();
        assertEquals("", text(a, R.id.header_value_from));
        assertEquals("", text(a, R.id.header_value_to));
    }

    @Test
    public void temperatureConvertsByFormula() {
        Activity a = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        choose(a, R.id.radio_group_from, R.string.unit_celsius);
        choose(a, R.id.radio_group_to, R.string.unit_fahrenheit);
        value(a, R.id.header_value_from).setText("100");
        // 100 × 9/5 + 32 gives 212.
        assertEquals("212", text(a, R.id.header_value_to));

        choose(a, R.id.radio_group_to, R.string.unit_kelvin);
        value(a, R.id.header_value_to).setText("0");
        // With Kelvin as the to unit, typing 0 there fills the from field with 0 - 273.15.
        assertEquals("-273.15", text(a, R.id.header_value_from));
    }

    @Test
    public void currencyShowsProgressUntilTheServerRatesArrive() {
        // The server is bound but not started: the request waits, and the progress page shows.
        Activity a = Robolectric.buildActivity(CurrencyActivity.class).setup().get();
        ViewFlipper flipper = a.findViewById(R.id.viewflipper_conversion);
        // Before any rates arrive, the flipper shows the progress container.
        assertSame(a.findViewById(R.id.conversion_progress_container), flipper.getCurrentView());
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress_circle_conversion).getVisibility());
        assertEquals(a.getString(R.string.conversion_loading_rates), text(a, R.id.progress_text_conversion));

        server.start();
        // Once the server answers, the screen switches the flipper to the converter; waitFor keeps
        // draining the main looper until it does.
        waitFor(() -> flipper.getCurrentView() == a.findViewById(R.id.conversion_container));
        choose(a, R.id.radio_group_from, R.string.currency_usd);
        choose(a, R.id.radio_group_to, R.string.currency_eur);
        value(a, R.id.header_value_from).setText("10");
        // With USD at 1 and EUR at 0.5, 10 USD gives 5 EUR.
        assertEquals("5", text(a, R.id.header_value_to));
    }

    @Test
    public void currencyRefreshReadsTheServerRatesIntoTheUnits() {
        server.start();
        Conversions conversions = Conversions.getInstance();
        // The refresh runs in the background; isCurrencyUpdating reports when it has finished.
        conversions.updateCurrencyConversions(UnitConverterApplication.getAppInstance());
        waitFor(() -> !conversions.isCurrencyUpdating());

        // Id 14 is the currency conversion in the engine.
        Conversions.Conversion currency = conversions.getById(14);
        List<Unit> units = currency.getUnits();
        // Codes missing from the rates get no unit.
        assertEquals(3, units.size());
        // The units follow the order of the rates: USD first, GBP last.
        assertEquals(R.string.currency_usd, units.get(0).getLabelResource());
        assertEquals(R.string.currency_gbp, units.get(2).getLabelResource());
        // 10 GBP at a rate of 0.25 is 10 / 0.25 × 1 = 40 USD.
        assertEquals(40.0, currency.convert(10, units.get(2), units.get(0)), 1e-9);

        // A failed refresh is logged and leaves the units read before.
        server.stop(0);
        conversions.updateCurrencyConversions(UnitConverterApplication.getAppInstance());
        waitFor(() -> !conversions.isCurrencyUpdating());
        assertEquals(3, currency.getUnits().size());
    }

    @Test
    public void fuelConsumptionPerDistanceUnitsAreReciprocal() {
        // Id 4 is fuel consumption; unit 0 is km per litre and unit 3 is litres per 100 km.
        Conversions.Conversion fuel = Conversions.getInstance().getById(4);
        Unit kmPerLitre = fuel.getUnits().get(0);
        Unit litresPer100Km = fuel.getUnits().get(3);
        // The units are reciprocal rather than scaled by a factor: 5 L/100 km gives 100 / 5 = 20
        // km/L.
        assertEquals(20.0, fuel.convert(5, litresPer100Km, kmPerLitre), 1e-9);
        // 25 km/L gives 100 / 25 = 4 L/100 km.
        assertEquals(4.0, fuel.convert(25, kmPerLitre, litresPer100Km), 1e-9);
    }

    /**
     * Clicks the radio whose text matches the label's string. Each child of the group is cast to
     * TextView, and a missing label fails the test with its name.
     */
    private static void choose(Activity a, int group, int label) {
        RadioGroup radios = a.findViewById(group);
        for (int i = 0; i < radios.getChildCount(); i++) {
            TextView radio = (TextView) radios.getChildAt(i);
            if (radio.getText().toString().equals(a.getString(label))) {
                radio.performClick();
                return;
            }
        }
        throw new AssertionError("no unit " + a.getString(label));
    }

    private static EditText value(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 200 times, sleeping 50 ms each time (about 10 seconds in all), and idles the
     * main looper so results posted from background threads are delivered; the final assert fails
     * if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
