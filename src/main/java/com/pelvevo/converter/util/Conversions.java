/*
 * Keeps one shared catalogue of unit conversions keyed by int id, built once in the private
 * constructor and reached through getInstance and getById. Each conversion owns a list of units,
 * and convert turns a value into the conversion's base unit and then into the target unit. Linear
 * units multiply by stored factors, reciprocal units divide a stored factor by the value, and
 * temperature units go through Celsius formulas chosen by unit id. Currency units start empty and
 * are filled by updateCurrencyConversions. It fetches rates on an io thread, builds units there,
 * swaps them into the same list on the main thread and then tells the registered listeners, while
 * a counter tracks how many updates are still running.
 */
package com.pelvevo.converter.util;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pelvevo.converter.AppSettings;
import com.pelvevo.converter.R;
import com.pelvevo.converter.api.CurrencyService;
import com.pelvevo.converter.api.models.Rates;
import com.pelvevo.converter.models.TemperatureUnit;
import com.pelvevo.converter.models.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

/**
 * The conversion engine: the conversions by id, each with its units. A unit's factors take a
 * value to the conversion's base unit and back; temperature converts by formula.
 */
public class Conversions {

    /**
     * Tag for the log line written when a currency update fails.
     */
    private static final String TAG = "Conversions";

    /**
     * Conversion ids, used as keys in the map filled by add; each id is passed to add once, and a
     * repeated id would replace the earlier conversion because put overwrites.
     */
    public static final int AREA = 0;
    public static final int COOKING = 1;
    public static final int STORAGE = 2;
    public static final int ENERGY = 3;
    public static final int FUEL_CONSUMPTION = 4;
    public static final int LENGTH = 5;
    public static final int MASS = 6;
    public static final int POWER = 7;
    public static final int PRESSURE = 8;
    public static final int SPEED = 9;
    public static final int TEMPERATURE = 10;
    public static final int TIME = 11;
    public static final int TORQUE = 12;
    public static final int VOLUME = 13;
    public static final int CURRENCY = 14;
    public static final int FORCE = 15;
    public static final int ANGLE = 16;
    public static final int CURRENT = 17;
    public static final int SOUND = 18;

    // Temperature unit ids: the formulas go through Celsius.
    public static final int CELSIUS = 0;
    public static final int FAHRENHEIT = 1;
    public static final int KELVIN = 2;
    public static final int RANKINE = 3;
    public static final int REAUMUR = 4;

    // The currencies shown, each read from its code in the rates; the rates are units per US dollar.
    private static final List<CurrencyRate> CURRENCIES = List.of(
            new CurrencyRate(R.string.currency_usd, Rates::getUsd),
            new CurrencyRate(R.string.currency_eur, Rates::getEur),
            new CurrencyRate(R.string.currency_gbp, Rates::getGbp),
            new CurrencyRate(R.string.currency_jpy, Rates::getJpy),
            new CurrencyRate(R.string.currency_chf, Rates::getChf),
            new CurrencyRate(R.string.currency_cad, Rates::getCad),
            new CurrencyRate(R.string.currency_aud, Rates::getAud),
            new CurrencyRate(R.string.currency_nzd, Rates::getNzd),
            new CurrencyRate(R.string.currency_cny, Rates::getCny),
            new CurrencyRate(R.string.currency_hkd, Rates::getHkd),
            new CurrencyRate(R.string.currency_sgd, Rates::getSgd),
            new CurrencyRate(R.string.currency_inr, Rates::getInr),
            new CurrencyRate(R.string.currency_pkr, Rates::getPkr),
            new CurrencyRate(R.string.currency_krw, Rates::getKrw),
            new CurrencyRate(R.string.currency_rub, Rates::getRub),
            new CurrencyRate(R.string.currency_try, Rates::getTry),
            new CurrencyRate(R.string.currency_brl, Rates::getBrl),
            new CurrencyRate(R.string.currency_mxn, Rates::getMxn),
            new CurrencyRate(R.string.currency_ars, Rates::getArs),
            new CurrencyRate(R.string.currency_zar, Rates::getZar),
            new CurrencyRate(R.string.currency_egp, Rates::getEgp),
            new CurrencyRate(R.string.currency_ngn, Rates::getNgn),
            new CurrencyRate(R.string.currency_sek, Rates::getSek),
            new CurrencyRate(R.string.currency_nok, Rates::getNok),
            new CurrencyRate(R.string.currency_dkk, Rates::getDkk),
            new CurrencyRate(R.string.currency_pln, Rates::getPln),
            new CurrencyRate(R.string.currency_czk, Rates::getCzk),
            new CurrencyRate(R.string.currency_huf, Rates::getHuf),
            new CurrencyRate(R.string.currency_ils, Rates::getIls),
            new CurrencyRate(R.string.currency_aed, Rates::getAed),
            new CurrencyRate(R.string.currency_sar, Rates::getSar),
            new CurrencyRate(R.string.currency_thb, Rates::getThb),
            new CurrencyRate(R.string.currency_idr, Rates::getIdr),
            new CurrencyRate(R.string.currency_myr, Rates::getMyr),
            new CurrencyRate(R.string.currency_php, Rates::getPhp),
            new CurrencyRate(R.string.currency_btc, Rates::getBtc));

    /**
     * Created lazily by getInstance and kept for the life of the process, so the currency units
     * loaded by one screen are seen by every other.
     */
    private static Conversions instance;
    /**
     * Keyed by conversion id; get returns null for an id that was never added.
     */
    private final Map<Integer, Conversion> conversions = new TreeMap<>();
    /**
     * Listeners are called from currencyUpdateEnded on the main thread; the list allows the same
     * listener twice.
     */
    private final List<OnCurrencyUpdateListener> currencyListeners = new ArrayList<>();
    /**
     * Raised in updateCurrencyConversions and lowered in currencyUpdateEnded, so it counts
     * requests that have started but not ended; overlapping updates push it above 1.
     */
    private int currencyUpdatesRunning;

    /**
     * Told on the main thread when a currency update ends; success says whether rates arrived.
     */
    public interface OnCurrencyUpdateListener {
        /**
         * success is true only after the currency units have been replaced; on false the previous
         * units are still in place.
         */
        void onCurrencyUpdated(boolean success);
    }

    /**
     * synchronized so that two threads calling for the first time at once still end up sharing a
     * single instance.
     */
    public static synchronized Conversions getInstance() {
        if (instance == null) {
            instance = new Conversions();
        }
        return instance;
    }

    /**
     * Every unit's id is its position in its conversion's list when linear or reciprocal adds it,
     * so the order of each chain fixes the ids: in area, square kilometre is 0 and square metre is
     * 3. Reordering a chain changes the ids of its units.
     */
    private Conversions() {
        // Area, base square metre
        add(AREA, R.string.area)
                .linear(R.string.unit_square_kilometre, 1e6)
                .linear(R.string.unit_hectare, 1e4)
                .linear(R.string.unit_are, 100)
                .linear(R.string.unit_square_metre, 1)
                .linear(R.string.unit_square_centimetre, 1e-4)
                .linear(R.string.unit_square_millimetre, 1e-6)
                .linear(R.string.unit_square_mile, 2589988.110336)
                .linear(R.string.unit_acre, 4046.8564224)
                .linear(R.string.unit_square_yard, 0.83612736)
                .linear(R.string.unit_square_foot, 0.09290304)
                .linear(R.string.unit_square_inch, 0.00064516);

        // Cooking, base millilitre
        add(COOKING, R.string.cooking)
                .linear(R.string.unit_teaspoon, 4.92892159375)
                .linear(R.string.unit_tablespoon, 14.78676478125)
                .linear(R.string.unit_us_fluid_ounce, 29.5735295625)
                .linear(R.string.unit_us_cup, 236.5882365)
                .linear(R.string.unit_us_pint, 473.176473)
                .linear(R.string.unit_us_quart, 946.352946)
                .linear(R.string.unit_us_gallon, 3785.411784)
                .linear(R.string.unit_metric_teaspoon, 5)
                .linear(R.string.unit_metric_tablespoon, 15)
                .linear(R.string.unit_metric_cup, 250)
                .linear(R.string.unit_millilitre, 1)
                .linear(R.string.unit_litre, 1000)
                .linear(R.string.unit_imperial_fluid_ounce, 28.4130625)
                .linear(R.string.unit_imperial_pint, 568.26125);

        // Digital storage, base byte
        add(STORAGE, R.string.storage)
                .linear(R.string.unit_bit, 0.125)
                .linear(R.string.unit_byte, 1)
                .linear(R.string.unit_kilobit, 125)
                .linear(R.string.unit_kilobyte, 1e3)
                .linear(R.string.unit_kibibyte, 1024)
                .linear(R.string.unit_megabit, 1.25e5)
                .linear(R.string.unit_megabyte, 1e6)
                .linear(R.string.unit_mebibyte, 1048576)
                .linear(R.string.unit_gigabit, 1.25e8)
                .linear(R.string.unit_gigabyte, 1e9)
                .linear(R.string.unit_gibibyte, 1073741824)
                .linear(R.string.unit_terabyte, 1e12)
                .linear(R.string.unit_tebibyte, 1099511627776.0)
                .linear(R.string.unit_petabyte, 1e15);

        // Energy, base joule
        add(ENERGY, R.string.energy)
                .linear(R.string.unit_joule, 1)
                .linear(R.string.unit_kilojoule, 1e3)
                .linear(R.string.unit_megajoule, 1e6)
                .linear(R.string.unit_calorie, 4.184)
                .linear(R.string.unit_kilocalorie, 4184)
                .linear(R.string.unit_watt_hour, 3600)
                .linear(R.string.unit_kilowatt_hour, 3.6e6)
                .linear(R.string.unit_electronvolt, 1.602176634e-19)
                .linear(R.string.unit_btu, 1055.05585262)
                .linear(R.string.unit_therm, 1.054804e8)
                .linear(R.string.unit_foot_pound, 1.3558179483314004)
                .linear(R.string.unit_erg, 1e-7);

        // Fuel consumption, base kilometre per litre; the per-distance units are reciprocal
        add(FUEL_CONSUMPTION, R.string.fuel_consumption)
                .linear(R.string.unit_kilometre_per_litre, 1)
                .linear(R.string.unit_mile_per_us_gallon, 1.609344 / 3.785411784)
                .linear(R.string.unit_mile_per_imperial_gallon, 1.609344 / 4.54609)
                .reciprocal(R.string.unit_litre_per_100_kilometres, 100)
                .reciprocal(R.string.unit_us_gallon_per_100_miles, 100 * 1.609344 / 3.785411784);

        // Length / distance, base metre
        add(LENGTH, R.string.length)
                .linear(R.string.unit_kilometre, 1e3)
                .linear(R.string.unit_metre, 1)
                .linear(R.string.unit_decimetre, 0.1)
                .linear(R.string.unit_centimetre, 0.01)
                .linear(R.string.unit_millimetre, 1e-3)
                .linear(R.string.unit_micrometre, 1e-6)
                .linear(R.string.unit_nanometre, 1e-9)
                .linear(R.string.unit_mile, 1609.344)
                .linear(R.string.unit_nautical_mile, 1852)
                .linear(R.string.unit_yard, 0.9144)
                .linear(R.string.unit_foot, 0.3048)
                .linear(R.string.unit_inch, 0.0254)
                .linear(R.string.unit_light_year, 9.4607304725808e15)
                .linear(R.string.unit_astronomical_unit, 149597870700.0);

        // Mass / weight, base kilogram
        add(MASS, R.string.mass)
                .linear(R.string.unit_tonne, 1e3)
                .linear(R.string.unit_kilogram, 1)
                .linear(R.string.unit_gram, 1e-3)
                .linear(R.string.unit_milligram, 1e-6)
                .linear(R.string.unit_microgram, 1e-9)
                .linear(R.string.unit_long_ton, 1016.0469088)
                .linear(R.string.unit_short_ton, 907.18474)
                .linear(R.string.unit_stone, 6.35029318)
                .linear(R.string.unit_pound, 0.45359237)
                .linear(R.string.unit_ounce, 0.028349523125)
                .linear(R.string.unit_troy_ounce, 0.0311034768)
                .linear(R.string.unit_carat, 2e-4);

        // Power, base watt
        add(POWER, R.string.power)
                .linear(R.string.unit_watt, 1)
                .linear(R.string.unit_milliwatt, 1e-3)
                .linear(R.string.unit_kilowatt, 1e3)
                .linear(R.string.unit_megawatt, 1e6)
                .linear(R.string.unit_horsepower, 745.69987158227022)
                .linear(R.string.unit_metric_horsepower, 735.49875)
                .linear(R.string.unit_btu_per_hour, 1055.05585262 / 3600)
                .linear(R.string.unit_foot_pound_per_second, 1.3558179483314004)
                .linear(R.string.unit_calorie_per_second, 4.184)
                .linear(R.string.unit_kilocalorie_per_hour, 4184.0 / 3600);

        // Pressure, base pascal
        add(PRESSURE, R.string.pressure)
                .linear(R.string.unit_pascal, 1)
                .linear(R.string.unit_hectopascal, 100)
                .linear(R.string.unit_kilopascal, 1e3)
                .linear(R.string.unit_megapascal, 1e6)
                .linear(R.string.unit_bar, 1e5)
                .linear(R.string.unit_millibar, 100)
                .linear(R.string.unit_atmosphere, 101325)
                .linear(R.string.unit_psi, 6894.757293168361)
                .linear(R.string.unit_torr, 101325.0 / 760)
                .linear(R.string.unit_millimetre_of_mercury, 133.322387415)
                .linear(R.string.unit_inch_of_mercury, 3386.389)
                .linear(R.string.unit_kilogram_force_per_square_centimetre, 98066.5);

        // Speed, base metre per second
        add(SPEED, R.string.speed)
                .linear(R.string.unit_metre_per_second, 1)
                .linear(R.string.unit_kilometre_per_hour, 1 / 3.6)
                .linear(R.string.unit_mile_per_hour, 0.44704)
                .linear(R.string.unit_knot, 1852.0 / 3600)
                .linear(R.string.unit_foot_per_second, 0.3048)
                .linear(R.string.unit_mach, 340.29)
                .linear(R.string.unit_speed_of_light, 299792458);

        // Temperature, by formula
        Conversion temperature = add(TEMPERATURE, R.string.temperature);
        // Temperature units are added directly because convert picks the formula by unit id, not
        // by factor; ids 0 to 4 also match their list positions.
        temperature.units.add(new TemperatureUnit(CELSIUS, R.string.unit_celsius));
        temperature.units.add(new TemperatureUnit(FAHRENHEIT, R.string.unit_fahrenheit));
        temperature.units.add(new TemperatureUnit(KELVIN, R.string.unit_kelvin));
        temperature.units.add(new TemperatureUnit(RANKINE, R.string.unit_rankine));
        temperature.units.add(new TemperatureUnit(REAUMUR, R.string.unit_reaumur));

        // Time, base second
        add(TIME, R.string.time)
                .linear(R.string.unit_nanosecond, 1e-9)
                .linear(R.string.unit_microsecond, 1e-6)
                .linear(R.string.unit_millisecond, 1e-3)
                .linear(R.string.unit_second, 1)
                .linear(R.string.unit_minute, 60)
                .linear(R.string.unit_hour, 3600)
                .linear(R.string.unit_day, 86400)
                .linear(R.string.unit_week, 604800)
                .linear(R.string.unit_month, 2629746)
                .linear(R.string.unit_year, 31556952)
                .linear(R.string.unit_decade, 315569520)
                .linear(R.string.unit_century, 3155695200.0);

        // Torque, base newton metre
        add(TORQUE, R.string.torque)
                .linear(R.string.unit_newton_metre, 1)
                .linear(R.string.unit_kilonewton_metre, 1e3)
                .linear(R.string.unit_newton_centimetre, 0.01)
                .linear(R.string.unit_newton_millimetre, 1e-3)
                .linear(R.string.unit_kilogram_force_metre, 9.80665)
                .linear(R.string.unit_pound_force_foot, 1.3558179483314004)
                .linear(R.string.unit_pound_force_inch, 0.1129848290276167)
                .linear(R.string.unit_ounce_force_inch, 0.1129848290276167 / 16)
                .linear(R.string.unit_dyne_centimetre, 1e-7);

        // Volume, base litre
        add(VOLUME, R.string.volume)
                .linear(R.string.unit_cubic_metre, 1e3)
                .linear(R.string.unit_litre, 1)
                .linear(R.string.unit_millilitre, 1e-3)
                .linear(R.string.unit_cubic_centimetre, 1e-3)
                .linear(R.string.unit_cubic_inch, 0.016387064)
                .linear(R.string.unit_cubic_foot, 28.316846592)
                .linear(R.string.unit_cubic_yard, 764.554857984)
                .linear(R.string.unit_us_gallon, 3.785411784)
                .linear(R.string.unit_us_quart, 0.946352946)
                .linear(R.string.unit_us_pint, 0.473176473)
                .linear(R.string.unit_us_fluid_ounce, 0.0295735295625)
                .linear(R.string.unit_imperial_gallon, 4.54609)
                .linear(R.string.unit_imperial_pint, 0.56826125)
                .linear(R.string.unit_imperial_fluid_ounce, 0.0284130625)
                .linear(R.string.unit_oil_barrel, 158.987294928);

        // Currency, base US dollar: the units come with the rates (updateCurrencyConversions)
        add(CURRENCY, R.string.currency);

        // Force, base newton
        add(FORCE, R.string.force)
                .linear(R.string.unit_newton, 1)
                .linear(R.string.unit_millinewton, 1e-3)
                .linear(R.string.unit_kilonewton, 1e3)
                .linear(R.string.unit_meganewton, 1e6)
                .linear(R.string.unit_dyne, 1e-5)
                .linear(R.string.unit_kilogram_force, 9.80665)
                .linear(R.string.unit_gram_force, 9.80665e-3)
                .linear(R.string.unit_pound_force, 4.4482216152605)
                .linear(R.string.unit_ounce_force, 4.4482216152605 / 16)
                .linear(R.string.unit_poundal, 0.138254954376)
                .linear(R.string.unit_kip, 4448.2216152605);

        // Angle, base degree
        add(ANGLE, R.string.angle)
                .linear(R.string.unit_degree, 1)
                .linear(R.string.unit_radian, 180 / Math.PI)
                .linear(R.string.unit_gradian, 0.9)
                .linear(R.string.unit_arcminute, 1.0 / 60)
                .linear(R.string.unit_arcsecond, 1.0 / 3600)
                .linear(R.string.unit_milliradian, 0.18 / Math.PI)
                .linear(R.string.unit_turn, 360);

        // Electric current, base ampere
        add(CURRENT, R.string.current)
                .linear(R.string.unit_ampere, 1)
                .linear(R.string.unit_kiloampere, 1e3)
                .linear(R.string.unit_milliampere, 1e-3)
                .linear(R.string.unit_microampere, 1e-6)
                .linear(R.string.unit_nanoampere, 1e-9)
                .linear(R.string.unit_abampere, 10)
                .linear(R.string.unit_statampere, 3.33564095198152e-10);

        // Sound level, base decibel
        add(SOUND, R.string.sound)
                .linear(R.string.unit_decibel, 1)
                .linear(R.string.unit_bel, 10)
                .linear(R.string.unit_neper, 20 / Math.log(10));
    }

    /**
     * Registers the new conversion under its id and returns it so the linear and reciprocal calls
     * can chain onto it.
     */
    private Conversion add(int id, int labelResource) {
        Conversion conversion = new Conversion(id, labelResource);
        conversions.put(id, conversion);
        return conversion;
    }

    /**
     * Returns null for an id with no conversion; CURRENCY always exists, even while it has no
     * units yet.
     */
    public Conversion getById(int id) {
        return conversions.get(id);
    }

    public void addOnCurrencyUpdateListener(OnCurrencyUpdateListener listener) {
        currencyListeners.add(listener);
    }

    /**
     * Removes one occurrence; if a listener was added twice, it stays registered once.
     */
    public void removeOnCurrencyUpdateListener(OnCurrencyUpdateListener listener) {
        currencyListeners.remove(listener);
    }

    /**
     * Whether a currency update is on its way.
     */
    public boolean isCurrencyUpdating() {
        return currencyUpdatesRunning > 0;
    }

    /**
     * Fetches the latest rates off the main thread and rebuilds the currency units from them on
     * the main thread; a failure is logged and leaves the units as they were.
     */
    public void updateCurrencyConversions(Context context) {
        // Results are posted through this main-looper handler, so the units list is changed and
        // listeners are called on the main thread only.
        Handler mainHandler = new Handler(context.getMainLooper());
        // A new Retrofit client and service are built on every call; the reply is read as a raw
        // JsonElement and parsed by readCurrencyUnits.
        CurrencyService service = new Retrofit.Builder()
                .baseUrl(AppSettings.CURRENCY_API_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CurrencyService.class);

        // Counted before the request starts, so isCurrencyUpdating is already true when this
        // method returns; the success and error handlers each post currencyUpdateEnded, which
        // brings the count back down.
        currencyUpdatesRunning++;
        // subscribeOn moves both the network call and the mapping in readCurrencyUnits onto an io
        // thread; only the list swap and the notifications run on the main thread.
        service.getLatestRates(AppSettings.CURRENCY_API_KEY)
                .subscribeOn(Schedulers.io())
                .map(this::readCurrencyUnits)
                .subscribe(units -> mainHandler.post(() -> {
                    // The list is emptied and refilled rather than replaced, so a list already
                    // obtained from getUnits shows the new rates without being fetched again.
                    List<Unit> currencyUnits = getById(CURRENCY).units;
                    currencyUnits.clear();
                    currencyUnits.addAll(units);
                    currencyUpdateEnded(true);
                }), error -> {
                    // Also reached when readCurrencyUnits throws, for example when a rate is not a
                    // number, because RxJava sends an exception from map to the error handler.
                    Log.e(TAG, "Currency rates update failed: " + error);
                    mainHandler.post(() -> currencyUpdateEnded(false));
                });
    }

    /**
     * The counter is lowered before listeners run, so a listener that calls isCurrencyUpdating
     * sees this update as finished. The listeners are copied first, so one can add or remove
     * listeners while being told without breaking the loop.
     */
    private void currencyUpdateEnded(boolean success) {
        currencyUpdatesRunning--;
        for (OnCurrencyUpdateListener listener : new ArrayList<>(currencyListeners)) {
            listener.onCurrencyUpdated(success);
        }
    }

    /**
     * The reply holds the rates under "data"; a currency whose code is missing gets no unit.
     */
    private List<Unit> readCurrencyUnits(JsonElement reply) {
        // Throws when the reply is not a JSON object, and that exception ends the update through
        // the error handler; a currency field missing from "data" is left null by Gson.
        Rates rates = new Gson().fromJson(reply.getAsJsonObject().get("data"), Rates.class);
        List<Unit> units = new ArrayList<>();
        // The unit id is the index in CURRENCIES, not the position in the new list, so ids stay
        // the same when a code is missing: if EUR has no rate, GBP still gets id 2 and sits at
        // position 1.
        for (int i = 0; i < CURRENCIES.size(); i++) {
            String rate = CURRENCIES.get(i).rate.apply(rates);
            if (rate != null) {
                // The rate is units per dollar, so toBase is its inverse. With EUR at 0.9 and GBP
                // at 0.8, 9 EUR is 9 × (1 / 0.9) = 10 USD, and 10 USD × 0.8 gives 8 GBP.
                double perDollar = Double.parseDouble(rate);
                units.add(new Unit(i, CURRENCIES.get(i).labelResource, 1 / perDollar, perDollar));
            }
        }
        return units;
    }

    /**
     * Pairs a currency's label with the getter that reads its rate from Rates; the position in
     * CURRENCIES becomes the unit id.
     */
    private static final class CurrencyRate {
        final int labelResource;
        final Function<Rates, String> rate;

        CurrencyRate(int labelResource, Function<Rates, String> rate) {
            this.labelResource = labelResource;
            this.rate = rate;
        }
    }

    /**
     * A unit that the base unit is inversely proportional to (fuel use per distance): base =
     * toBase / value.
     */
    private static final class ReciprocalUnit extends Unit {
        /**
         * The same factor goes into both slots because convert divides it by the value instead of
         * multiplying. For litres per 100 km (factor 100), 5 becomes 100 / 5 = 20 km per litre,
         * and 20 turns back into 100 / 20 = 5.
         */
        ReciprocalUnit(int id, int labelResource, double factor) {
            super(id, labelResource, factor, factor);
        }
    }

    /**
     * One conversion's label and units; the units list is created here and filled by linear,
     * reciprocal and updateCurrencyConversions.
     */
    public static class Conversion {
        private final int id;
        private final int labelResource;
        private final List<Unit> units = new ArrayList<>();

        public Conversion(int id, int labelResource) {
            this.id = id;
            this.labelResource = labelResource;
        }

        public int getId() {
            return id;
        }

        public int getLabelResource() {
            return labelResource;
        }

        /**
         * Returns the live list, not a copy, so currency updates change what earlier callers hold,
         * and changes made by callers reach the catalogue.
         */
        public List<Unit> getUnits() {
            return units;
        }

        /**
         * Stores the factor to base and its inverse; a mile stores 1609.344 and about 0.000621371,
         * and its id is the number of units already added.
         */
        private Conversion linear(int labelResource, double toBase) {
            units.add(new Unit(units.size(), labelResource, toBase, 1 / toBase));
            return this;
        }

        /**
         * Appends a unit read inversely by convert; its id is the current list size, as in linear.
         */
        private Conversion reciprocal(int labelResource, double factor) {
            units.add(new ReciprocalUnit(units.size(), labelResource, factor));
            return this;
        }

        /**
         * Converts a value from one of this conversion's units to another.
         */
        public double convert(double value, Unit from, Unit to) {
            // Only from is checked: both units must come from this conversion, so to's id is taken
            // as a temperature id as well.
            if (from instanceof TemperatureUnit) {
                return fromCelsius(toCelsius(value, from.getId()), to.getId());
            }
            // Linear case: 10 km becomes 10 × 1000 = 10000 m, then 10000 × (1 / 1609.344) ≈ 6.214
            // miles. Reciprocal case: 20 miles per US gallon becomes 20 × 0.42514 ≈ 8.503 km per
            // litre, then 100 / 8.503 ≈ 11.76 litres per 100 km. A value of 0 on the reciprocal
            // side divides to infinity, because double division does not throw.
            double base = from instanceof ReciprocalUnit
                    ? from.getConversionToBase() / value : value * from.getConversionToBase();
            return to instanceof ReciprocalUnit
                    ? to.getConversionFromBase() / base : base * to.getConversionFromBase();
        }

        /**
         * The default branch covers CELSIUS and any id not listed, returning the value unchanged;
         * 212 °F gives (212 − 32) × 5 / 9 = 100.
         */
        private static double toCelsius(double value, int unit) {
            switch (unit) {
                case FAHRENHEIT:
                    return (value - 32) * 5 / 9;
                case KELVIN:
                    return value - 273.15;
                case RANKINE:
                    return (value - 491.67) * 5 / 9;
                case REAUMUR:
                    return value * 5 / 4;
                default:
                    return value;
            }
        }

        /**
         * Reverses toCelsius for the target unit; 100 °C gives (100 + 273.15) × 9 / 5 = 671.67 °R
         * and 100 × 4 / 5 = 80 °Ré.
         */
        private static double fromCelsius(double celsius, int unit) {
            switch (unit) {
                case FAHRENHEIT:
                    return celsius * 9 / 5 + 32;
                case KELVIN:
                    return celsius + 273.15;
                case RANKINE:
                    return (celsius + 273.15) * 9 / 5;
                case REAUMUR:
                    return celsius * 4 / 5;
                default:
                    return celsius;
            }
        }
    }
}
