/*
 * Shows one conversion screen for the fixed conversion id 16, which is used both for the toolbar
 * title and for the ConversionFragment placed in fragment_container, so the two must stay equal.
 * onCreate wires a MainActivityPresenter to this activity as its view, applies preference
 * defaults, registers for preference changes and inflates the layout. A change to the "language"
 * preference goes to the presenter, which can call back restartApp. The listener added in onCreate
 * is removed in onDestroy, and banner ads are set up only when Admob.AdsActive is true.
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

public class AngleActivity extends BaseActivity implements MainActivityView, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Ad container looked up inside fragment_host; setupAds uses it, so the lookup must come
     * first.
     */
    LinearLayout linearlayout;
    private Conversions mConversions;
    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The presenter gets this activity both as context and as its MainActivityView, so its
        // callbacks such as restartApp land here.
        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
        // Sets default values
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        // Register the listener whenever a key changes
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
        mConversions = Conversions.getInstance();
        // Runs before setContentView, so whatever language it applies is already in place when the
        // layout is inflated.
        mPresenter.setLanguageToDisplay();
        setContentView(R.layout.activity_conversion);

        setupToolbar();
        setToolbarHomeNavigation(true);
        linearlayout = findViewById(R.id.fragment_host).findViewById(R.id.unitads);

        // set title
        setToolbarTitle(mConversions.getById(16).getLabelResource());

        // add the fragment with conversions
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConversionFragment.newInstance(16)).commit();
        // Must follow the linearlayout lookup above, because setupAds changes that view's
        // visibility and loads the banner into it.
        if (Admob.AdsActive)
            setupAds();
    }

    /**
     * The help dialog appears on every start while Preferences.showHelp() returns true, including
     * when the activity comes back to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // show help
        if (Preferences.getInstance(this).showHelp())
            HelpDialogFragment.newInstance().show(getSupportFragmentManager(), HelpDialogFragment.TAG);
    }

    /**
     * Only the "language" key reaches the presenter; changes to any other key are ignored.
     */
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

    /**
     * Pairs with the registration in onCreate so the preferences object stops calling back into
     * this destroyed activity.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        // remove listener
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }


    /**
     * Initializes Mobile Ads with MainActivity.appid, makes the container visible, then has Admob
     * place a banner in it.
     */
    public void setupAds(){
        MobileAds.initialize(this, MainActivity.appid);
        linearlayout.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, linearlayout);

    }
}
