/*
 * Holds static rewarded callbacks that do nothing with their nullable listener or their ad data.
 */
package melvelix.rewarded

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

// No-op default callbacks for a rewarded listener
abstract class RewardedListener {

    companion object {
        @JvmStatic
        fun onRewardedAdLoaded(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) {}

        @JvmStatic
        fun onRewardedAdDisplayed(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) {}

        /**
         * As in the interstitial version, the error precedes the ad info.
         */
        @JvmStatic
        fun onRewardedAdDisplayFailed(
            listener: LevelPlayRewardedAdListener?,
            error: LevelPlayAdError,
            adInfo: LevelPlayAdInfo
        ) {}

        @JvmStatic
        fun onRewardedAdClicked(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) {}
    }
}
