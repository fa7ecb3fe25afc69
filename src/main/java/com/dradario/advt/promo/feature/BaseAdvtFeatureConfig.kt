/*
 * Base ad slot config: a required id plus an enabled flag that defaults to true.
 */
package com.dradario.advt.promo.feature

import serialization.FieldKey as RemoteKey
import serialization.Marker as NullableField

open class BaseAdvtFeatureConfig {

    @RemoteKey("id")
    lateinit var id: String

    @NullableField
    @RemoteKey("enabled")
    var enabled: Boolean = true
}
