package com.pelvevo.converter.worldclock;

import java.util.ArrayList;

public interface ICityTimeZoneDAO {
	/**
	 * Adds and removes rows of the full city list.
	 */
	public boolean addCityTimeZone(CityTimeZone d);

	/**
	 * Adds and removes rows of the separate selected-city list.
	 */
	public boolean addSelectedCityTimeZone(CityTimeZone d);

	public boolean deleteCityTimeZone(CityTimeZone d);

	public boolean deleteSelectedCityTimeZone(CityTimeZone d);

	public ArrayList<CityTimeZone> getCityTimeZones();

	public ArrayList<CityTimeZone> getSelectedCityTimeZones();

	public boolean isEmpty();

	/**
	 * Returns the total number of rows removed from both tables.
	 */
	public int deleteDatabase();

}
