/*
 * Holds display labels, such as "Day Counter" or "Speedometer", as public static strings, one per
 * converter or tool.
 */
package com.pelvevo.converter.util;

public class Constants {

    /**
     * These fields are static but not final, so any code can reassign a label at runtime, and
     * every later read sees the new value.
     */
    public static String DAY_COUNTER = "Day Counter";
    public static String BMI_CALCULATOR = "Bmi Calculator";
    public static String GPA_CALCULATOR = "Gpa Calculator";

    /**
     * Each value is title-cased words separated by spaces, so a case-sensitive comparison must
     * match that exact spelling and spacing.
     */
    public static String COOKING = "Cooking";
    public static String TEMPERATURE = "Temperature";
    public static String FORCE = "Force";
    public static String LENGTH_DISTANCE = "Length Distance";
    public static String SPEED = "Speed";
    public static String AREA = "Area";
    public static String CURRENT = "Current";
    public static String SOUND = "Sound";
    public static String DATA_STORAGE = "Data Storage";
    public static String ANGLE = "Angle";
    public static String CHMOD = "Chmod";
    public static String PRESSURE = "Pressure";
    public static String ENERGY = "Energy";
    public static String VOLUME = "Volume";
    public static String FUEL_CONSUMPTION = "Fuel Consumption";
    public static String PERCENTAGE = "Percentage";
    public static String PERIODIC_TABLE = "Periodic Table";
    public static String QIBLA_DIRECTION = "Qibla Direction";

    public static String MASS_WEIGHT = "Mass Weight";

    public static String SCIENTIFIC_CALCULATOR = "Scientific Calculator";
    public static String RANDOM_NUMBER_GENERATOR = "Random Number Generator";

    public static String TIME = "Time";
    public static String COUNTER = "Counter";
    public static String POWER = "Power";
    public static String DATE_DIFFERENCE = "Date Difference";
    public static String WORLD_CLOCK = "World Clock";
    public static String CHRONOMETER = "Chronometer";
    /**
     * The value is spelled "Calender" here, so code matching on it needs that same spelling.
     */
    public static String CALENDER = "Calender";

    public static String COMPASS = "Compass";
    public static String PROTRACTOR = "Protractor";
    public static String SPEEDOMETER = "Speedometer";

    public static String SHOE_SIZE = "Shoe Size";
    public static String CLOTH_SIZE = "Cloth Size";
    public static String RING_SIZE = "Ring Size";
    public static String BRA_SIZE = "Bra Size";
    public static String HAT_SIZE = "Hat Size";
    public static String TORQUE = "Torque";
    public static String ENCODING = "Encoding";

    public static String DECIMAL_TO_FRACTION = "Decimal To Fraction";

    /**
     * Unlike every other label, this value is all lowercase, so a case-sensitive match needs
     * exactly "currency" rather than "Currency".
     */
    public static String CURRENCY = "currency";

}
