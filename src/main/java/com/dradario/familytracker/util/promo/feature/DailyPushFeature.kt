/*
 * Holds the schedule for a daily push: an on/off flag, an initial delay, a repeat interval and a
 * time of day. Every field is a mutable property tagged with both a key and @Marker.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import serialization.Marker
import promo.core.Identifiable

class DailyPushFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("enabled") @Marker
    var enabled: Boolean = false

    @FieldKey("delay_hours") @Marker
    var delayHours: Int = DEFAULT_DELAY_HOURS

    @FieldKey("interval_hours") @Marker
    var intervalHours: Int = DEFAULT_INTERVAL_HOURS

    @FieldKey("notification_hour") @Marker
    var notificationHour: Int = DEFAULT_NOTIFICATION_HOUR

    @FieldKey("notification_minute") @Marker
    var notificationMinute: Int = DEFAULT_NOTIFICATION_MINUTE

    companion object {
        const val KEY = "daily_push"
        /**
         * 168 hours is seven days; 24 hours between pushes is once a day.
         */
        private const val DEFAULT_DELAY_HOURS = 168
        private const val DEFAULT_INTERVAL_HOURS = 24
        /**
         * With the minute default below, the notification time starts at 19:06.
         */
        private const val DEFAULT_NOTIFICATION_HOUR = 19
        private const val DEFAULT_NOTIFICATION_MINUTE = 6
    }

}
