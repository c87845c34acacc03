/*
 * Loads and shows a Google Ad Manager interstitial for the mediation layer. h() starts the load,
 * and the callback stores the ad before signalling success, so isAdCached and showAd can use it.
 * showAd attaches a fresh AdMobFullScreenCallback for content and paid events before showing.
 * disposeAd detaches that callback and drops both references.
 */
package com.velvovik.adapters.admob

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

open class AdMobInterstitialAgent(adUnit: String) : MediationAgent(adUnit) {

    private var interstitialAd: AdManagerInterstitialAd? = null
    private var callback: AdMobFullScreenCallback? = null

    init {
        isWaitForPayments = true
        isShowWithoutNetwork = true
    }

    final override fun requestAd() {
        i()
    }

    final override fun h() {
        // Success and failure both come back through the anonymous callback, with no return value
        // here.
        AdManagerInterstitialAd.load(
            contextService.context,
            placementId,
            createRequest(this).build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    // The ad is stored before onAdLoaded is signalled, so isAdCached already
                    // reports true at that point.
                    setInterstitialAd(ad)
                    creativeIdentifier = ad.responseInfo.responseId
                    this@AdMobInterstitialAgent.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    handleLoadError(this@AdMobInterstitialAgent, error)
                }
            }
        )
    }

    fun setInterstitialAd(ad: AdManagerInterstitialAd?) {
        interstitialAd = ad
    }

    final override fun isAdCached(): Boolean {
        // Both conditions must hold; disposeAd clears the ad, which makes this false.
        return super.isAdCached() && interstitialAd != null
    }

    final override fun showAd(activity: Activity) {
        val ad = interstitialAd
        // Without a loaded ad, not-ready is reported and nothing is shown.
        if (ad == null) {
            onAdNotReadyToShow()
            return
        }
        callback = AdMobFullScreenCallback(this)
        ad.fullScreenContentCallback = callback
        ad.onPaidEventListener = callback
        ad.show(activity)
    }

    /**
     * The base dispose runs first. The content callback is then detached from the ad before the
     * reference is dropped.
     */
    final override fun disposeAd() {
        super.disposeAd()
        this.callback = null
        this.interstitialAd?.fullScreenContentCallback = null
        this.interstitialAd = null
    }
}
