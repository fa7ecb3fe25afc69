package com.dradario.advt.promo.feature

import r9.a_2
import r9.c_2

class InterstitialFeatureConfig : BaseAdvtFeatureConfig() {

    /**
     * Keeps -1 unless assigned; the mapper passes it through unchanged.
     */
    @c_2
    @a_2("impressions_limit")
    var impressionsLimit: Int = -1
}
