/*
 * Wraps the one MediationManager held in UnitConverterApplication.CASAdManager for the screens:
 * admobBannerCall puts a banner into a container, loadInterstitialAd requests an interstitial and
 * ShowAds displays one if it is ready. Each method returns without effect while that manager is
 * null, and a closed interstitial triggers the next request.
 */
package com.pelvevo.converter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.MediationManager;
import com.cleversolutions.ads.android.CASBannerView;

import android.util.Log;

/**
 * The screens' ads (banner, interstitial), served through UnitConverterApplication.CASAdManager.
 */
public class Admob {

    private static final String TAG = "Admob";

    /**
     * Starts true; NewMainActivity sets it to false for premium users, and the tool screens check
     * it before calling admobBannerCall, which does not read it itself.
     */
    public static boolean AdsActive = true;

    /** Places a banner in the screen's ad container. */
    public static void admobBannerCall(Activity activity, LinearLayout container) {
        MediationManager manager = UnitConverterApplication.CASAdManager;
        if (manager == null || container == null) {
            return;
        }
        CASBannerView banner = new CASBannerView(activity, manager);
        // Clearing first leaves a single banner even when a screen calls this again for the same
        // container.
        container.removeAllViews();
        container.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.loadNextAd();
    }

    /** Asks for an interstitial, so that ShowAds has one to show. */
    public static void loadInterstitialAd(Activity activity) {
        MediationManager manager = UnitConverterApplication.CASAdManager;
        if (manager != null) {
            manager.loadInterstitial();
        }
    }

    /** Shows an interstitial when one is ready. */
    public static void ShowAds(Activity activity) {
        MediationManager manager = UnitConverterApplication.CASAdManager;
        // Nothing is requested here when no ad is ready, so loadInterstitialAd must have run
        // beforehand.
        if (activity == null || manager == null || !manager.isInterstitialReady()) {
            return;
        }
        manager.showInterstitial(activity, new AdCallback() {
            @Override
            public void onShown(AdStatusHandler info) {
            }

            @Override
            public void onShowFailed(String message) {
                Log.d(TAG, "Interstitial not shown: " + message);
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onClosed() {
                // Requests the next interstitial as soon as this one closes.
                manager.loadInterstitial();
            }
        });
    }
}
