/*
 * Holds the ad settings read under the "ad_config" key: an app id plus one slot config each for
 * banner, interstitial, rewarded and native ads, each field bound to its remote name through the
 * companion's constants.
 */
package com.dradario.advt.promo.feature

import promo.core.Identifiable as PromoFeature
import serialization.FieldKey as RemoteKey

class AdConfigFeature : PromoFeature {
    override val key = "ad_config"

    /**
     * Every field is lateinit, so reading one before it has been populated throws.
     */
    @RemoteKey(APP_ID)
    lateinit var appId: String

    @RemoteKey(BANNER)
    lateinit var bannerConfig: BaseAdvtFeatureConfig

    @RemoteKey(INTERSTITIAL)
    lateinit var interstitialConfig: InterstitialFeatureConfig

    @RemoteKey(REWARDED)
    lateinit var rewardedVideoConfig: BaseAdvtFeatureConfig

    @RemoteKey(NATIVE)
    lateinit var nativeBannerConfig: BaseAdvtFeatureConfig

    private companion object {
        const val APP_ID = "app_id"
        const val BANNER = "banner"
        const val INTERSTITIAL = "interstitial"
        const val REWARDED = "rewarded"
        const val NATIVE = "native"
    }
}
