/*
 * Declares storage operations for CityTimeZone objects: add, delete and list for both all and
 * selected cities, plus an emptiness check and a wipe that returns a count.
 */
package com.pelvevo.converter.worldclock;

import java.util.ArrayList;

public interface ICityTimeZoneDAO {
	public boolean addCityTimeZone(CityTimeZone cityTimeZone);

	public boolean addSelectedCityTimeZone(CityTimeZone cityTimeZone);

	public boolean deleteCityTimeZone(CityTimeZone cityTimeZone);

	public boolean deleteSelectedCityTimeZone(CityTimeZone cityTimeZone);

	public ArrayList<CityTimeZone> getCityTimeZones();

	public ArrayList<CityTimeZone> getSelectedCityTimeZones();

	public boolean isEmpty();

	public int deleteDatabase();

}
