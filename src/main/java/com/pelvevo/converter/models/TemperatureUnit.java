/*
 * A Unit whose two trailing numeric constructor arguments are always zero.
 */
package com.pelvevo.converter.models;

public final class TemperatureUnit extends Unit {

    public TemperatureUnit(final int id, final int pluralId) {
        super(id, pluralId, 0.0, 0.0);
    }
}
