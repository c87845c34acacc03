/*
 * Lazily created singleton over the default SharedPreferences that reads the language (default
 * "en") and the help flag (default true) and writes the help flag.
 */
package com.pelvevo.converter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings (res/xml/preferences.xml): the display language and the help flag.
 */
public class Preferences {

    public static final String LANGUAGE = "language";
    public static final String SHOW_HELP = "show_help";

    private static Preferences instance;
    private final SharedPreferences preferences;

    private Preferences(Context context) {
        // The application context keeps the long-lived instance from holding the caller.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static synchronized Preferences getInstance(Context context) {
        // Later calls return the first instance and ignore their context.
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean showHelp() {
        return preferences.getBoolean(SHOW_HELP, true);
    }

    public void setShowHelp(boolean showHelp) {
        preferences.edit().putBoolean(SHOW_HELP, showHelp).apply();
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, "en");
    }
}
