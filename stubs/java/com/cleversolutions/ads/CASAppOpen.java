/* Stand-in for the CAS ad SDK (com.cleversolutions.ads), which no registry serves: no ad ever loads or shows. */
package com.cleversolutions.ads;

import android.app.Activity;
import android.content.Context;

public class CASAppOpen {
    private AdCallback contentCallback;

    private CASAppOpen() {
    }

    public static CASAppOpen create(MediationManager manager) {
        return new CASAppOpen();
    }

    public void setContentCallback(AdCallback callback) {
        contentCallback = callback;
    }

    public void loadAd(Context context, LoadAdCallback callback) {
        callback.onAdFailedToLoad(new AdError("No ad network"));
    }

    public boolean isAdAvailable() {
        return false;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onShowFailed("No ad loaded");
        }
    }
}
