/*
 * Stores CityTimeZone records in two SQLite tables with the same columns: CITY_TIMEZONE_TABLE for
 * all cities and SELECTED_CITY_TIMEZONE_TABLE for selected ones. Each method builds a new
 * CityTimeZoneDbHelper from the stored context and opens the database. It runs one insert, delete,
 * query or count and closes the database before returning, so no connection stays open between
 * calls. Readers rebuild objects from columns by position, so the table layout and the read code
 * must stay in step.
 */
package com.pelvevo.converter.worldclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CityTimeZoneDbDAO implements ICityTimeZoneDAO {
    /**
     * Context passed to every CityTimeZoneDbHelper this class creates; the no-argument constructor
     * leaves it null.
     */
    private Context context;

    public CityTimeZoneDbDAO() {

    }

    public CityTimeZoneDbDAO(Context context) {

        this.context = context;
    }

    /**
     * Inserts one row into CITY_TIMEZONE_TABLE; SQLiteDatabase.insert returns -1 on failure, so
     * any other row id gives true.
     */
    @Override
    public boolean addCityTimeZone(CityTimeZone cityTimeZone) {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(this.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        // The CITY_NAME column is filled from getCityName(). Readers map column 1 back into the
        // first constructor argument.
        val.put("CITY_NAME", cityTimeZone.getCityName());
        val.put("CITY_COUNTRY_CODE", cityTimeZone.getCountryCode());
        val.put("ZONE_NAME", cityTimeZone.getZoneName());
        // The boolean selected flag goes into SELECTED_CITY; readers count it as true only when
        // column 4 reads back as 1.
        val.put("SELECTED_CITY", cityTimeZone.isSelected());
        long count = db.insert("CITY_TIMEZONE_TABLE",
            null, val);
        db.close();

        if (count != -1) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same column mapping as addCityTimeZone but writes to SELECTED_CITY_TIMEZONE_TABLE,
     * so the full list is left unchanged.
     */
    @Override
    public boolean addSelectedCityTimeZone(CityTimeZone cityTimeZone) {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(this.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("CITY_NAME", cityTimeZone.getCityName());
        val.put("CITY_COUNTRY_CODE", cityTimeZone.getCountryCode());
        val.put("ZONE_NAME", cityTimeZone.getZoneName());
        val.put("SELECTED_CITY", cityTimeZone.isSelected());
        long count = db.insert("SELECTED_CITY_TIMEZONE_TABLE",
            null, val);
        db.close();

        if (count != -1) {
            return true;
        }
        return false;
    }

    /**
     * Removes every row whose ZONE_NAME equals the given zone name, so cities sharing one zone
     * name are removed together. Returns true when at least one row went and false when none
     * matched.
     */
    @Override
    public boolean deleteCityTimeZone(CityTimeZone cityTimeZone) {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(
            this.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db
                .delete("CITY_TIMEZONE_TABLE",
                    "ZONE_NAME =? ",
                    new String[] { cityTimeZone.getZoneName() });
        db.close();

        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same zone-name match as deleteCityTimeZone, to SELECTED_CITY_TIMEZONE_TABLE
     * only.
     */
    @Override
    public boolean deleteSelectedCityTimeZone(CityTimeZone cityTimeZone) {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(
            this.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db
                .delete("SELECTED_CITY_TIMEZONE_TABLE",
                    "ZONE_NAME =? ",
                    new String[] { cityTimeZone.getZoneName() });
        db.close();

        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reads every row of CITY_TIMEZONE_TABLE into a new list; an empty table gives an empty list
     * rather than null.
     */
    @Override
    public ArrayList<CityTimeZone> getCityTimeZones() {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(
            this.context);
        ArrayList<CityTimeZone> cityTimeZones = new ArrayList<CityTimeZone>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cur = db
                .rawQuery(
                    "Select * FROM CITY_TIMEZONE_TABLE",
                    null);
        if (cur.moveToFirst()) {
            do {
                // Column 0 is never read; columns 2 and 3 supply the country code and zone name,
                // and column 4 holds the selected flag.
                String city = cur.getString(1);
                String code = cur.getString(2);
                String zone = cur.getString(3);
                // Any stored value other than 1, including 0, leaves the city unselected.
                boolean check = cur.getInt(4) == 1;
                CityTimeZone cityTimeZone = new CityTimeZone(city, code,
                        zone);
                cityTimeZone.setSelected(check);
                cityTimeZones.add(cityTimeZone);

            } while (cur.moveToNext());
        }
        // The cursor is closed before the database that produced it.
        cur.close();
        db.close();
        return cityTimeZones;
    }

    /**
     * Mirrors getCityTimeZones for SELECTED_CITY_TIMEZONE_TABLE, with the same column positions.
     */
    @Override
    public ArrayList<CityTimeZone> getSelectedCityTimeZones() {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(
            this.context);
        ArrayList<CityTimeZone> cityTimeZones = new ArrayList<CityTimeZone>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cur = db
                .rawQuery(
                    "Select * FROM SELECTED_CITY_TIMEZONE_TABLE",
                    null);
        if (cur.moveToFirst()) {
            do {
                String city = cur.getString(1);
                String code = cur.getString(2);
                String zone = cur.getString(3);
                boolean check = cur.getInt(4) == 1;
                CityTimeZone cityTimeZone = new CityTimeZone(city, code,
                        zone);
                cityTimeZone.setSelected(check);
                cityTimeZones.add(cityTimeZone);

            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
        return cityTimeZones;
    }

    /**
     * Empties both tables but keeps them. The where clause "1" makes delete report how many rows
     * it removed, and the result is the sum: 3 rows plus 2 rows returns 5.
     */
    @Override
    public int deleteDatabase() {
        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(
            this.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete("CITY_TIMEZONE_TABLE", "1",
            null);
        count += db.delete(
            "SELECTED_CITY_TIMEZONE_TABLE",
            "1", null);
        db.close();
        return count;

    }

    /**
     * Counts rows in CITY_TIMEZONE_TABLE only, so this can return true while the selected table
     * still has rows.
     */
    @Override
    public boolean isEmpty() {

        boolean isEmpty = false;

        SQLiteOpenHelper dbHelper = new CityTimeZoneDbHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        long entries = DatabaseUtils.queryNumEntries(db, "CITY_TIMEZONE_TABLE");

        if (entries == 0) {
            isEmpty = true; //database is empty
        }
        db.close();
        return isEmpty;
    }

}
