/*
 * Holds a single Int boundary for low-battery pushes, starting at 10. It identifies itself by the
 * fixed key KEY.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class PushesFeature : Identifiable, Serializable {

    @FieldKey("low_battery_push_boundary")
    var lowBatteryPushBoundary: Int = LOW_BATTERY_PUSH_BOUNDARY

    override val key: String = KEY

    companion object {
        const val KEY = "pushes"

        private const val LOW_BATTERY_PUSH_BOUNDARY = 10
    }
}
