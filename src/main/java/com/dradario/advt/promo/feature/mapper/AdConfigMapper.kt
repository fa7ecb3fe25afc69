/*
 * Turns an AdConfigFeature into a b_2 by running each slot config through its matching mapper.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.AdConfigFeature
import x8.b_2

internal class AdConfigMapper {

    private val baseAdvtMapper = BaseAdvtConfigMapper()
    private val interstitialConfigMapper = InterstitialConfigMapper()

    fun transform(feature: AdConfigFeature): b_2 {
        // Arguments are positional, so their order must match b_2's constructor; an unset lateinit
        // field throws here.
        return b_2(
            feature.appId,
            baseAdvtMapper.transform(feature.bannerConfig),
            interstitialConfigMapper.transform(feature.interstitialConfig),
            baseAdvtMapper.transform(feature.rewardedVideoConfig),
            baseAdvtMapper.transform(feature.nativeBannerConfig)
        )
    }
}
