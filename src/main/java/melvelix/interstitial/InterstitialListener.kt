/*
 * Holds static interstitial callbacks that ignore their nullable listener and their arguments.
 */
package melvelix.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

// No-op default callbacks for an interstitial listener
abstract class InterstitialListener {

    companion object {
        @JvmStatic
        fun onInterstitialAdLoaded(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {}

        @JvmStatic
        fun onInterstitialAdDisplayed(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {}

        /**
         * The error comes before the ad info, unlike the banner load-failure callback.
         */
        @JvmStatic
        fun onInterstitialAdLoadFailed(
            listener: LevelPlayInterstitialAdListener?,
            error: LevelPlayAdError,
            adInfo: LevelPlayAdInfo
        ) {}

        @JvmStatic
        fun onInterstitialAdClicked(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {}
    }
}
