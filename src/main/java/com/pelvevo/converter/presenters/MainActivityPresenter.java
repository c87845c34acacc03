/*
 * Presenter that sets a screen's resources to the language code kept in Preferences. When the
 * language changes, it asks the view to restart.
 */
package com.pelvevo.converter.presenters;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.pelvevo.converter.Preferences;

import java.util.Locale;

/**
 * Applies the stored language to a screen and restarts it when the language changes.
 */
public class MainActivityPresenter {

    private final Context context;
    private final MainActivityView view;
    private final Preferences preferences;

    public MainActivityPresenter(Context context, MainActivityView view, Preferences preferences) {
        this.context = context;
        this.view = view;
        this.preferences = preferences;
    }

    public void setLanguageToDisplay() {
        Locale locale = new Locale(preferences.getLanguage());
        // The default locale also drives Locale.getDefault() formatting elsewhere, not only string
        // lookup.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the current configuration is changed and then pushed back to the resources.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void onLanguageChanged() {
        view.restartApp();
    }
}
