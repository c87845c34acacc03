package com.pelvevo.converter.worldclock;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the full city list and the cities chosen for the world clock. Both tables have the column
 * order CityTimeZoneDbDAO reads by position: id, name, country code, zone, selected flag.
 */
public class CityTimeZoneDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "city_timezone.db";
    private static final int DATABASE_VERSION = 1;

    public CityTimeZoneDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable("CITY_TIMEZONE_TABLE"));
        db.execSQL(createTable("SELECTED_CITY_TIMEZONE_TABLE"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS CITY_TIMEZONE_TABLE");
        db.execSQL("DROP TABLE IF EXISTS SELECTED_CITY_TIMEZONE_TABLE");
        onCreate(db);
    }

    private static String createTable(String name) {
        return "CREATE TABLE " + name + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, CITY_NAME TEXT, "
                + "CITY_COUNTRY_CODE TEXT, ZONE_NAME TEXT, SELECTED_CITY INTEGER)";
    }
}
