package com.pelvevo.converter.worldclock;

/**
 * Receives checkbox toggles from TimeZoneAdapter rows, with that row's item.
 */
public interface onTimeZoneSelectedListener {

    /***
     * Notify that a CityTimeZone's selection changed
     *
     * @param cityTimeZone cityTimeZone
     * @param isChecked    whether it is now selected
     */
    void onTimeZoneSelected(CityTimeZone cityTimeZone, boolean isChecked);
}
