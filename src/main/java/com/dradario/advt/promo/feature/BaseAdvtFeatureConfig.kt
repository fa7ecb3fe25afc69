package com.dradario.advt.promo.feature

import serialization.FieldKey as RemoteKey
import remoteconfig.NullableField

open class BaseAdvtFeatureConfig {

    @RemoteKey("id")
    lateinit var id: String

    /**
     * Stays true when nothing assigns the value.
     */
    @NullableField
    @RemoteKey("enabled")
    var enabled: Boolean = true
}
