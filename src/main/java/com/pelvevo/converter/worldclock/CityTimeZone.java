package com.pelvevo.converter.worldclock;

/**
 * A city with its country code and time-zone id. getCityName() is what the CITY_NAME column
 * holds.
 */
public class CityTimeZone {
    private final String cityName;
    private final String countryCode;
    private final String zoneName;
    private boolean selected;

    public CityTimeZone(String cityName, String countryCode, String zoneName) {
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.zoneName = zoneName;
    }

    public String getCityName() {
        return cityName;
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
