/*
 * Copies an interstitial config's id, enabled flag and impressions limit into a d_2, passing -1
 * through unchanged.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.InterstitialFeatureConfig
import x8.d_2

internal class InterstitialConfigMapper {

    fun transform(feature: InterstitialFeatureConfig): d_2 {
        return d_2(
            feature.id,
            feature.enabled,
            feature.impressionsLimit
        )
    }
}
