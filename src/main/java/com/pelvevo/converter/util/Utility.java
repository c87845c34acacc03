/*
 * Checks for a connected network and builds size charts as maps from a country name to a list of
 * size labels. In each chart the lists are aligned by index, so one index gives matching sizes
 * across countries, and a country's list length is the number of fits in that chart. Each getter
 * builds a new map of new lists on every call, so a caller can change what it gets without
 * affecting later calls. The sizes are strings because some are fractions, letters or ranges.
 */
package com.pelvevo.converter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Size charts for SizeConversionActivity and a network check. Every chart maps a country to its
 * list of sizes; the lists of one chart are aligned by index, so position i is the same fit in
 * every country.
 */
public class Utility {

    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        // getSystemService can return null, and that case reads as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network; a network that exists but
        // is only connecting also counts as unavailable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Copies into an ArrayList because Arrays.asList gives a fixed-size list that cannot grow or
     * shrink.
     */
    private static ArrayList<String> sizes(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** Men's suits and jackets. */
    public static Map<String, ArrayList<String>> getMenClothSizes() {
        // The countries come back in HashMap order, not in the order they are put here; callers
        // that show them in a set order must sort them.
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Eight fits per country, so index 3 pairs US 40 with Europe 50.
        map.put("US", sizes("34", "36", "38", "40", "42", "44", "46", "48"));
        map.put("UK", sizes("34", "36", "38", "40", "42", "44", "46", "48"));
        map.put("Europe", sizes("44", "46", "48", "50", "52", "54", "56", "58"));
        return map;
    }

    /** Women's dresses, tops and suits. */
    public static Map<String, ArrayList<String>> getWomenClothSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Nine fits per country; index 3 pairs US 8 with UK 12, France 40 and Japan 11.
        map.put("US", sizes("2", "4", "6", "8", "10", "12", "14", "16", "18"));
        map.put("UK", sizes("6", "8", "10", "12", "14", "16", "18", "20", "22"));
        map.put("Europe", sizes("32", "34", "36", "38", "40", "42", "44", "46", "48"));
        map.put("France", sizes("34", "36", "38", "40", "42", "44", "46", "48", "50"));
        map.put("Italy", sizes("38", "40", "42", "44", "46", "48", "50", "52", "54"));
        map.put("Australia", sizes("6", "8", "10", "12", "14", "16", "18", "20", "22"));
        map.put("Japan", sizes("5", "7", "9", "11", "13", "15", "17", "19", "21"));
        return map;
    }

    public static Map<String, ArrayList<String>> getMenShoeSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Index 0 pairs US 6 with UK 5.5, Europe 39 and Japan 24; UK and Australia use the same
        // labels.
        map.put("US", sizes("6", "7", "8", "9", "10", "11", "12", "13"));
        map.put("UK", sizes("5.5", "6.5", "7.5", "8.5", "9.5", "10.5", "11.5", "12.5"));
        map.put("Europe", sizes("39", "40", "41", "42", "43", "44", "45", "46"));
        map.put("Australia", sizes("5.5", "6.5", "7.5", "8.5", "9.5", "10.5", "11.5", "12.5"));
        map.put("Japan", sizes("24", "25", "26", "27", "28", "29", "30", "31"));
        return map;
    }

    public static Map<String, ArrayList<String>> getWomenShoeSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Seven fits; the Europe labels are ranges such as "38-39", so they cannot be read as
        // numbers.
        map.put("US", sizes("5", "6", "7", "8", "9", "10", "11"));
        map.put("UK", sizes("3", "4", "5", "6", "7", "8", "9"));
        map.put("Europe", sizes("35-36", "36-37", "37-38", "38-39", "39-40", "40-41", "41-42"));
        map.put("Australia", sizes("5", "6", "7", "8", "9", "10", "11"));
        map.put("Japan", sizes("22", "23", "24", "25", "26", "27", "28"));
        return map;
    }

    /** Head circumference 54 to 62 cm. */
    public static Map<String, ArrayList<String>> getMenHatSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Labels in the International row repeat, such as "S" at positions 1 and 2, so a letter
        // does not map back to a single position.
        map.put("US", sizes("6 3/4", "6 7/8", "7", "7 1/8", "7 1/4", "7 3/8", "7 1/2", "7 5/8", "7 3/4"));
        map.put("UK", sizes("6 5/8", "6 3/4", "6 7/8", "7", "7 1/8", "7 1/4", "7 3/8", "7 1/2", "7 5/8"));
        map.put("Europe", sizes("54", "55", "56", "57", "58", "59", "60", "61", "62"));
        map.put("International", sizes("XS", "S", "S", "M", "M", "L", "L", "XL", "XL"));
        return map;
    }

    /** Head circumference 53 to 60 cm. */
    public static Map<String, ArrayList<String>> getWomenHatSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Eight fits, one per centimetre from 53 to 60 in the Europe row; International repeats
        // letters, as in the men's chart.
        map.put("US", sizes("6 5/8", "6 3/4", "6 7/8", "7", "7 1/8", "7 1/4", "7 3/8", "7 1/2"));
        map.put("UK", sizes("6 1/2", "6 5/8", "6 3/4", "6 7/8", "7", "7 1/8", "7 1/4", "7 3/8"));
        map.put("Europe", sizes("53", "54", "55", "56", "57", "58", "59", "60"));
        map.put("International", sizes("XS", "XS", "S", "S", "M", "M", "L", "L"));
        return map;
    }

    public static Map<String, ArrayList<String>> getWomenRingSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Eleven fits; UK and Australia have the same lettered labels, and the Europe and Japan
        // rows skip some numbers between positions.
        map.put("US", sizes("4", "4.5", "5", "5.5", "6", "6.5", "7", "7.5", "8", "8.5", "9"));
        map.put("UK", sizes("H 1/2", "I 1/2", "J 1/2", "K 1/2", "L 1/2", "M 1/2", "N 1/2", "O 1/2", "P 1/2", "Q 1/2", "R 1/2"));
        map.put("Europe", sizes("47", "48", "49", "51", "52", "53", "54", "56", "57", "58", "60"));
        map.put("Australia", sizes("H 1/2", "I 1/2", "J 1/2", "K 1/2", "L 1/2", "M 1/2", "N 1/2", "O 1/2", "P 1/2", "Q 1/2", "R 1/2"));
        map.put("Japan", sizes("7", "8", "9", "10", "12", "13", "14", "15", "16", "17", "18"));
        return map;
    }

    /** Band sizes. */
    public static Map<String, ArrayList<String>> getWomenBraSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Seven band sizes; US and UK match, and Europe and Japan match, so index 2 is 34 in the
        // US and 75 in Europe.
        map.put("US", sizes("30", "32", "34", "36", "38", "40", "42"));
        map.put("UK", sizes("30", "32", "34", "36", "38", "40", "42"));
        map.put("Europe", sizes("65", "70", "75", "80", "85", "90", "95"));
        map.put("France", sizes("80", "85", "90", "95", "100", "105", "110"));
        map.put("Australia", sizes("8", "10", "12", "14", "16", "18", "20"));
        map.put("Japan", sizes("65", "70", "75", "80", "85", "90", "95"));
        return map;
    }

    /** Cup sizes, for the same countries as the band sizes. */
    public static Map<String, ArrayList<String>> getWomenCupSizes() {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // Lines up by index with the band chart's countries; at index 5 the US DDD matches UK E
        // and Europe F.
        map.put("US", sizes("A", "B", "C", "D", "DD", "DDD", "G"));
        map.put("UK", sizes("A", "B", "C", "D", "DD", "E", "F"));
        map.put("Europe", sizes("A", "B", "C", "D", "E", "F", "G"));
        map.put("France", sizes("A", "B", "C", "D", "E", "F", "G"));
        map.put("Australia", sizes("A", "B", "C", "D", "DD", "E", "F"));
        map.put("Japan", sizes("A", "B", "C", "D", "E", "F", "G"));
        return map;
    }
}
