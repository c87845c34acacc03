/* Stand-in for the CAS ad SDK (com.cleversolutions.ads), which no registry serves: no ad ever loads or shows. */
package com.cleversolutions.ads;

public interface LoadAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}
