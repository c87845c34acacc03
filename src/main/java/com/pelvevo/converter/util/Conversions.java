package com.pelvevo.converter.util;

import android.content.Context;

import com.pelvevo.converter.models.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The conversion engine: the conversions by id, each with its units.
 * (Skeleton: the conversions and the currency update come with the Conversions work.)
 */
public class Conversions {

    private static Conversions instance;
    private final Map<Integer, Conversion> conversions = new TreeMap<>();

    public static synchronized Conversions getInstance() {
        if (instance == null) {
            instance = new Conversions();
        }
        return instance;
    }

    public Conversion getById(int id) {
        return conversions.get(id);
    }

    public void updateCurrencyConversions(Context context) {
    }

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

        public List<Unit> getUnits() {
            return units;
        }
    }
}
