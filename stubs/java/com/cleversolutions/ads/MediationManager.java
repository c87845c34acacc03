/* Stand-in for the CAS ad SDK (com.cleversolutions.ads), which no registry serves: no ad ever loads or shows. */
package com.cleversolutions.ads;

import android.app.Activity;

public class MediationManager {
    private final String casId;

    public MediationManager(String casId) {
        this.casId = casId;
    }

    public String getManagerID() {
        return casId;
    }

    /** No ad network answers here: nothing is loaded. */
    public void loadInterstitial() {
    }

    public boolean isInterstitialReady() {
        return false;
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        if (callback != null) {
            callback.onShowFailed("No ad network");
        }
    }
}
