/*
 * Forwards Google full-screen ad events (click, dismissal, show failure, impression and paid
 * revenue) to a single MediationAgent. The interstitial and rewarded agents create one instance
 * per show and register it as both the content callback and the paid-event listener.
 */
package com.velvovik.adapters.admob

import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

class AdMobFullScreenCallback(private val agent: MediationAgent) : FullScreenContentCallback(), OnPaidEventListener {

    override fun onAdClicked() {
        agent.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        // When paid events are unavailable for the agent, revenue is reported here at dismissal
        // instead, and always before onAdClosed.
        if (isPaidEventUnavailable(agent)) agent.onAdRevenuePaid()
        agent.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Reused, not-ready and app-not-foreground codes become an Error. Every other code becomes
        // an Exception. Both carry the SDK message.
        val e = when (error.code) {
            ERROR_CODE_AD_REUSED, ERROR_CODE_NOT_READY, ERROR_CODE_APP_NOT_FOREGROUND -> Error(error.message)
            else -> Exception(error.message)
        }
        agent.onAdFailedToShow(e)
    }

    override fun onAdImpression() {
        agent.onAdShown()
    }

    override fun onPaidEvent(value: AdValue) {
        handlePaidEvent(agent, value)
    }
}
