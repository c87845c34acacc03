package com.velvovik.adapters.admob

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads and shows a Google rewarded ad for the mediation layer. h() stores the loaded ad before
 * signalling success, and showAd attaches a fresh AdMobFullScreenCallback and passes this agent as
 * the reward listener. The SDK then reports the earned reward through onUserEarnedReward.
 */
open class AdMobRewardedAgent(adUnit: String) : MediationAgent(adUnit), OnUserEarnedRewardListener {

    private var callback: AdMobFullScreenCallback? = null
    private var rewardedAd: RewardedAd? = null

    init {
        isWaitForPayments = true
        isShowWithoutNetwork = true
    }

    final override fun h() {
        RewardedAd.load(
            contextService.context,
            placementId,
            createRequest(this).build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The ad is stored before onAdLoaded, so isAdCached is already true when
                    // success is signalled.
                    setRewardedAd(ad)
                    creativeIdentifier = ad.responseInfo.responseId
                    this@AdMobRewardedAgent.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    handleLoadError(this@AdMobRewardedAgent, error)
                }
            }
        )
    }

    fun setRewardedAd(ad: RewardedAd?) {
        this.rewardedAd = ad
    }

    final override fun requestAd() {
        i()
    }

    final override fun isAdCached(): Boolean {
        return super.isAdCached() && rewardedAd != null
    }

    final override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Any reward item counts as completion; its amount and type are ignored.
        onAdCompleted()
    }

    final override fun disposeAd() {
        // Unlike the interstitial agent, this clears its own references before calling the base
        // dispose.
        this.callback = null
        this.rewardedAd?.fullScreenContentCallback = null
        this.rewardedAd = null
        super.disposeAd()
    }

    final override fun showAd(activity: Activity) {
        val ad = rewardedAd
        // With no ad loaded, not-ready is reported and nothing is shown.
        if (ad == null) {
            onAdNotReadyToShow()
            return
        }
        callback = AdMobFullScreenCallback(this)
        ad.fullScreenContentCallback = callback
        ad.onPaidEventListener = callback
        // Passing this makes the SDK call onUserEarnedReward on this agent.
        ad.show(activity, this)
    }
}
