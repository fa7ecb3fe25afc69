package com.dradario.advt.promo.feature

import o9.c_2
import r9.a_2

/**
 * Every property is lateinit, so reading one that was never assigned throws
 * UninitializedPropertyAccessException.
 */
class AdConfigFeature : c_2 {
    override val key = "ad_config"

    @a_2(APP_ID)
    lateinit var appId: String

    @a_2(BANNER)
    lateinit var bannerConfig: BaseAdvtFeatureConfig

    @a_2(INTERSTITIAL)
    lateinit var interstitialConfig: InterstitialFeatureConfig

    @a_2(REWARDED)
    lateinit var rewardedVideoConfig: BaseAdvtFeatureConfig

    @a_2(NATIVE)
    lateinit var nativeBannerConfig: BaseAdvtFeatureConfig

    private companion object {
        const val APP_ID = "app_id"
        const val BANNER = "banner"
        const val INTERSTITIAL = "interstitial"
        const val REWARDED = "rewarded"
        const val NATIVE = "native"
    }
}
