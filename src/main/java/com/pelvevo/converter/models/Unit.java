package com.pelvevo.converter.models;

/**
 * A unit of a conversion: its id, its label string and its factors to and from the conversion's
 * base unit.
 */
public class Unit {

    private final int id;
    private final int labelResource;
    private final double conversionToBase;
    private final double conversionFromBase;

    public Unit(final int id, final int labelResource, final double conversionToBase, final double conversionFromBase) {
        this.id = id;
        this.labelResource = labelResource;
        this.conversionToBase = conversionToBase;
        this.conversionFromBase = conversionFromBase;
    }

    public int getId() {
        return id;
    }

    public int getLabelResource() {
        return labelResource;
    }

    public double getConversionToBase() {
        return conversionToBase;
    }

    public double getConversionFromBase() {
        return conversionFromBase;
    }
}
