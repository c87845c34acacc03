/*
 * Wraps a Google Ad Manager banner view as a mediation banner agent. h() creates the
 * AdManagerAdView, sizes it from the requested size, attaches listeners and starts the load, and
 * the view is kept in adView for getView, resume, pause and disposal. Load, click and failure
 * events from the view are forwarded to the agent's own handlers. Revenue arrives through
 * onPaidEvent, because the agent registers itself as the view's paid-event listener.
 */
package com.velvovik.adapters.admob

import android.graphics.Color
import android.view.View
import com.velvovik.mediation.MediationBannerAgent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView

open class AdMobBannerAgent(adUnit: String) : MediationBannerAgent(adUnit), OnPaidEventListener {

    private var adView: AdManagerAdView? = null
        private set

    init {
        // The result is inverted: when isPaidEventUnavailable(this) is true, the agent does not
        // wait for payments.
        isWaitForPayments = !isPaidEventUnavailable(this)
    }

    /**
     * Adaptive sizes are checked first and use only the context and width. Inline sizes use width
     * and height. Only a size that is neither falls through to sizeId: for example, sizeId 2 gives
     * MEDIUM_RECTANGLE, and any id other than 1 or 2 gives BANNER.
     */
    private fun createAdSize(size: com.cleversolutions.ads.AdSize): com.google.android.gms.ads.AdSize {
        return when {
            size.isAdaptive() -> com.google.android.gms.ads.AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextService.context, size.width)
            size.isInline() -> com.google.android.gms.ads.AdSize
                .getInlineAdaptiveBannerAdSize(size.width, size.height)
            sizeId == 1 -> com.google.android.gms.ads.AdSize.LEADERBOARD
            sizeId == 2 -> com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE
            else -> com.google.android.gms.ads.AdSize.BANNER
        }
    }

    final override fun requestAd() {
        i()
    }

    final override fun h() {
        val view = AdManagerAdView(contextService.context)
        // The visibility is read back right after being set. If it did not take effect, the load
        // is reported as failed with the values 3 and 360_000, and no request is sent.
        view.visibility = View.VISIBLE
        if (view.visibility != View.VISIBLE) {
            onAdFailedToLoad("Ad blocked by OS", 3, 360_000)
            return
        }

        view.setBackgroundColor(Color.TRANSPARENT)
        view.adSize = createAdSize(size)
        view.adUnitId = placementId
        view.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                handleLoadError(this@AdMobBannerAgent, error)
            }

            override fun onAdLoaded() {
                // The response id is read from the stored view, so this relies on setAdView having
                // run before loadAd.
                creativeIdentifier = getView()?.responseInfo?.responseId
                this@AdMobBannerAgent.onAdLoaded()
            }

            override fun onAdClicked() {
                this@AdMobBannerAgent.onAdClicked()
            }
        }
        view.onPaidEventListener = this
        // The view is stored before loadAd so that getView() is non-null when the load callbacks
        // read it.
        setAdView(view)
        view.loadAd(createRequest(this).build())
    }

    override fun getView(): AdManagerAdView? {
        return adView
    }

    open fun setAdView(adView: AdManagerAdView?) {
        this.adView = adView
    }

    final override fun c(target: Any) {
        super.c(target)
        (target as? AdView)?.destroy()
    }

    final override fun disposeAd() {
        super.disposeAd()
        // The current view is passed to b() before the field is cleared. Afterwards, getView()
        // returns null, so resume and pause do nothing.
        b(getView())
        this.adView = null
    }

    final override fun resume() {
        getView()?.resume()
    }

    final override fun pause() {
        getView()?.pause()
    }

    override fun onPaidEvent(value: AdValue) {
        handlePaidEvent(this, value)
    }
}
