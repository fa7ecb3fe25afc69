/*
 * Feature config under a fixed key, holding one serialized flag that defaults to false.
 */
package com.dradario.analytics.promo.feature

import serialization.FieldKey
import promo.core.Identifiable

class AmplitudeLoggingFeature : Identifiable {

    @FieldKey("is_logging_enabled")
    var isLoggingEnabled: Boolean = false

    override val key: String = "amplitude_logging_feature"

}
