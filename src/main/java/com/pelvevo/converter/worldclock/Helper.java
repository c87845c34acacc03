package com.pelvevo.converter.worldclock;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time and flag text for the world clock rows, and the first fill of the city list.
 */
public class Helper {

    /** The current time in the given zone, e.g. "09:30 PM". */
    public static String convertTimeZoneToTime(String zoneId) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(zoneId));
        return format.format(new Date());
    }

    /** The zone's offset from local time now, e.g. "+13:00" or "-5:30". */
    public static String getTimeDifference(String zoneId) {
        long now = System.currentTimeMillis();
        int minutes = (TimeZone.getTimeZone(zoneId).getOffset(now) - TimeZone.getDefault().getOffset(now)) / 60000;
        return String.format(Locale.US, "%s%d:%02d", minutes < 0 ? "-" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /** The flag emoji of a two-letter country code (a pair of regional indicator letters). */
    public static String getFlag(String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return "";
        }
        String code = countryCode.toUpperCase(Locale.US);
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }

    /**
     * Fills the city list from the platform's zone ids: the city from the id's last part, the
     * country from the zone's region (android.icu, API 24+; older platforms leave it empty).
     */
    public static void fillCityTimeZones(ICityTimeZoneDAO dao) {
        Iterable<String> ids;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ids = android.icu.util.TimeZone.getAvailableIDs(
                    android.icu.util.TimeZone.SystemTimeZoneType.CANONICAL_LOCATION, null, null);
        } else {
            ids = java.util.Arrays.asList(TimeZone.getAvailableIDs());
        }
        for (String id : ids) {
            if (!id.contains("/") || id.startsWith("Etc/")) {
                continue;
            }
            String city = id.substring(id.lastIndexOf('/') + 1).replace('_', ' ');
            String country = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? android.icu.util.TimeZone.getRegion(id) : "";
            dao.addCityTimeZone(new CityTimeZone(city, country, id));
        }
    }
}
