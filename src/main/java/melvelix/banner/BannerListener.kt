/*
 * Holds static banner callbacks that take a listener and ad info and do nothing. The listener
 * argument is nullable and is never called.
 */
package melvelix.banner

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

// No-op default callbacks for a banner listener
abstract class BannerListener {

    companion object {
        @JvmStatic
        fun onBannerAdLoaded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

        @JvmStatic
        fun onBannerAdDisplayed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

        /**
         * Here the ad info comes before the error, which is the opposite order to the interstitial
         * and rewarded failure callbacks.
         */
        @JvmStatic
        fun onBannerAdLoadFailed(
            listener: LevelPlayBannerAdViewListener?,
            adInfo: LevelPlayAdInfo,
            error: LevelPlayAdError
        ) {}

        @JvmStatic
        fun onBannerAdClicked(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

        @JvmStatic
        fun onBannerAdExpanded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

        @JvmStatic
        fun onBannerAdCollapsed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}
    }
}
