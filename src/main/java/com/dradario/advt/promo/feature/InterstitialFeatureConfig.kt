/*
 * Extends the base slot config with an impressions limit whose initial value is -1.
 */
package com.dradario.advt.promo.feature

import serialization.FieldKey as RemoteKey
import serialization.Marker as NullableField

class InterstitialFeatureConfig : BaseAdvtFeatureConfig() {

    @NullableField
    @RemoteKey("impressions_limit")
    var impressionsLimit: Int = -1
}
