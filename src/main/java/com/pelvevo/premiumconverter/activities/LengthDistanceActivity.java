/*
 * Opens conversion 5 on its own screen. onCreate sets up crash reporting and analytics, wires a
 * MainActivityPresenter to this activity and the Preferences singleton, writes preference defaults
 * and subscribes to preference changes. It asks the presenter for the display language before
 * inflating the layout. The toolbar title and the ConversionFragment both come from id 5, and the
 * banner is set up only if Admob.AdsActive is on. A "language" change reaches the presenter, and
 * restartApp starts the intent from IntentFactory.getRestartAppIntent.
 */
package com.pelvevo.premiumconverter.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.pelvevo.premiumconverter.Admob;
import com.pelvevo.premiumconverter.BaseActivity;
import com.pelvevo.premiumconverter.MainActivity;
import com.pelvevo.premiumconverter.Preferences;
import com.pelvevo.premiumconverter.R;
import com.pelvevo.premiumconverter.fragments.ConversionFragment;
import com.pelvevo.premiumconverter.fragments.HelpDialogFragment;
import com.pelvevo.premiumconverter.presenters.MainActivityPresenter;
import com.pelvevo.premiumconverter.presenters.MainActivityView;
import com.pelvevo.premiumconverter.util.Conversions;
import com.pelvevo.premiumconverter.util.IntentFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

public class LengthDistanceActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    private MainActivityPresenter mPresenter;
    private Conversions mConversions;
    LinearLayout linearlayout;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        // Runs before setContentView, so whatever the presenter sets is in place before any view
        // is inflated.
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);
        setupToolbar();
        setToolbarHomeNavigation(true);

        // If the ads flag is off, this container keeps the visibility the layout gives it.
        linearlayout = findViewById(R.id.fragment_host).findViewById(R.id.unitads);
        setToolbarTitle(mConversions.getById(5).getLabelResource());
        // replace removes whatever fragment sits in fragment_container, so the container holds a
        // single ConversionFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, ConversionFragment.newInstance(5))
                .commit();
        if (Admob.AdsActive) {
            setupAds();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Evaluated on every onStart, not only the first, so the help dialog returns each time the
        // screen becomes visible while showHelp() holds.
        if(Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    @Override
    public void restartApp() {
        startActivity(IntentFactory.getRestartAppIntent(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate so the destroyed activity no longer receives
        // preference callbacks.
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }



    public void setupAds() {
        MobileAds.initialize(this, MainActivity.appid);
        linearlayout.setVisibility(View.VISIBLE);

        Admob.admobBannerCall(LengthDistanceActivity.this, linearlayout);
    }


}
