/*
 * Copies a slot config's id and enabled flag into a c_2, for the banner, rewarded and native
 * slots.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.BaseAdvtFeatureConfig
import x8.c_2

internal class BaseAdvtConfigMapper {

    fun transform(feature: BaseAdvtFeatureConfig): c_2 {
        return c_2(
            feature.id,
            feature.enabled
        )
    }
}
