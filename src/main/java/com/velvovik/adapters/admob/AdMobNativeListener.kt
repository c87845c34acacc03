/*
 * Bridges the Google AdLoader callbacks to one MediationAgent. loadNativeAd registers this object
 * as the native-ad, ad and (later) paid-event listener. Load success is handed on inside a
 * CASHandler.main block, while failures, clicks and revenue go straight to the agent.
 */
package com.velvovik.adapters.admob

import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.CASHandler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdMobNativeListener(private val agent: MediationAgent) : AdListener(),
    NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    fun loadNativeAd(adUnit: String, request: AdRequest, options: NativeAdOptions) {
        // The agent's context and the given unit build a new loader on each call.
        AdLoader.Builder(agent.context, adUnit)
            .withNativeAdOptions(options)
            .forNativeAd(this)
            .withAdListener(this)
            .build().loadAd(request)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inside the block, the paid listener and creative id are set before the agent receives
        // the wrapped ad.
        CASHandler.main(10) {
            nativeAd.onPaidEventListener = this
            agent.creativeIdentifier = nativeAd.responseInfo?.responseId
            agent.onNativeAdLoaded(AdMobNativeAd(nativeAd))
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        handleLoadError(agent, error)
    }

    override fun onAdClicked() {
        agent.onAdClicked()
    }

    override fun onPaidEvent(value: AdValue) {
        handlePaidEvent(agent, value)
    }
}
