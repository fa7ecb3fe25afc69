package com.dradario.advt.promo.feature

import r9.a_2
import r9.c_2

open class BaseAdvtFeatureConfig {

    @a_2("id")
    lateinit var id: String

    /**
     * Stays true when nothing assigns the value.
     */
    @c_2
    @a_2("enabled")
    var enabled: Boolean = true
}
