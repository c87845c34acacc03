package com.pelvevo.converter.worldclock;

/**
 * A city with its country code and time-zone id. getCountryName() returns the city name, which is
 * what the CITY_NAME column holds.
 */
public class CityTimeZone {
    private final String countryName;
    private final String countryCode;
    private final String zoneName;
    private boolean selected;

    public CityTimeZone(String countryName, String countryCode, String zoneName) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.zoneName = zoneName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
