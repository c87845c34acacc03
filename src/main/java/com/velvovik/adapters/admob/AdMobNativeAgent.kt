/*
 * Loads a Google native ad through AdMobNativeListener and exposes it as a banner-style view. When
 * the load succeeds, onNativeAdLoaded renders the ad into a content view and keeps the ad only if
 * a view was produced. getView returns that content view, and disposeAd passes the ad to b() and
 * clears both references.
 */
package com.velvovik.adapters.admob

import android.view.View
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.sdk.nativead.NativeAdContent
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdMobNativeAgent(adUnit: String) : MediationBannerAgent(adUnit) {

    private var nativeAd: AdMobNativeAd? = null
    private var contentView: View? = null

    init {
        isWaitForPayments = !isPaidEventUnavailable(this)
    }

    /**
     * After the base handling, only AdMobNativeAd targets are destroyed.
     */
    override fun c(target: Any) {
        super.c(target)
        (target as? AdMobNativeAd)?.destroy()
    }

    override fun requestAd() {
        i()
    }

    /**
     * A single listener is created per agent and reused by every call to h().
     */
    private val nativeListener = AdMobNativeListener(this)

    override fun h() {
        // sizeId 2 asks for multiple images; any other id passes false.
        val isMrec = sizeId == 2

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .setRequestMultipleImages(isMrec)
            .build()
        nativeListener.loadNativeAd(placementId, createRequest(this).build(), adOptions)
    }

    fun setContentView(view: View?) {
        contentView = view
    }

    override fun disposeAd() {
        super.disposeAd()
        b(nativeAd)
        nativeAd = null
        setContentView(null)
    }

    override fun getView(): View? {
        return contentView
    }

    override fun onNativeAdLoaded(ad: NativeAdContent) {
        // This is an unchecked cast, so any other NativeAdContent type throws a
        // ClassCastException.
        ad as AdMobNativeAd
        setContentView(ad.loadAdToView(this, size))
        // If loadAdToView returned null, nativeAd is left as it was, and disposeAd has nothing new
        // to release.
        if (view != null) nativeAd = ad
    }
}
