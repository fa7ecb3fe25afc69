/*
 * Groups location tracking tuning values, each bound by @FieldKey to a remote key. Each value
 * starts from a public default in the companion, so other code can read the defaults without an
 * instance.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class LocationFeature : Identifiable, Serializable {

    @FieldKey("update_interval")
    var updateInterval: Long = DEFAULT_UPDATE_INTERVAL

    @FieldKey("fastest_update_interval")
    var fastestUpdateInterval: Long = DEFAULT_FASTEST_UPDATE_INTERVAL

    @FieldKey("smallest_displacement")
    var smallestDisplacement: Float = DEFAULT_SMALLEST_DISPLACEMENT

    @FieldKey("group_location_update_interval")
    var groupLocationUpdateInterval: Long = DEFAULT_GROUP_LOCATION_UPDATE_INTERVAL

    @FieldKey("max_wait_time")
    var maxWaitTime: Long = DEFAULT_MAX_WAIT_TIME

    @FieldKey("local_stop_time_minutes")
    var localStopTimeMinutes: Int = DEFAULT_LOCAL_STOP_TIME_MINUTES

    override val key: String = KEY

    companion object {
        const val KEY: String = "location"
        /**
         * By default the fastest interval equals the regular one (120 and 120), and the group
         * interval is half of that (60). No unit is fixed here, so a changed value must use the
         * unit the consumer expects.
         */
        const val DEFAULT_FASTEST_UPDATE_INTERVAL: Long = 120L
        const val DEFAULT_UPDATE_INTERVAL: Long = 120L
        const val DEFAULT_GROUP_LOCATION_UPDATE_INTERVAL: Long = 60L
        const val DEFAULT_SMALLEST_DISPLACEMENT: Float = 25F
        const val DEFAULT_MAX_WAIT_TIME: Long = 120L
        const val DEFAULT_LOCAL_STOP_TIME_MINUTES: Int = 7
    }
}
