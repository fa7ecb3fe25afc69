/*
 * Holds tuning values for drive mode: location update spacing, speeding alert bands, hard-braking
 * detection and phone-use detection. Each value is a mutable Int tagged with a key whose suffix
 * gives its unit (meters, sec, mins) where one is stated. Unlike most files here, the defaults in
 * the companion are public, so other code can read them without an instance.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class DriveModeFeature : Identifiable, Serializable {

    override val key: String = KEY

    /**
     * The key states the unit is meters; the property name drops it.
     */
    @FieldKey("smallest_displacement_meters")
    var smallestDisplacement: Int = DEFAULT_SMALLEST_DISPLACEMENT

    /**
     * The key states both this interval and the buffer interval are in seconds: 5 and 60 by
     * default.
     */
    @FieldKey("update_interval_sec")
    var updateInterval: Int = DEFAULT_UPDATE_INTERVAL

    @FieldKey("buffer_interval_sec")
    var bufferInterval: Int = DEFAULT_BUFFER_INTERVAL

    /**
     * A red alert pairs a duration in minutes with a distance in meters, 30 and 500 by default.
     */
    @FieldKey("speeding_red_alert_mins")
    var speedRedAlertMinutes: Int = DEFAULT_RED_ALERT_MINUTES

    @FieldKey("speeding_red_alert_meters")
    var speedRedAlertMeters: Int = DEFAULT_RED_ALERT_METERS

    /**
     * The percent bands adjoin without overlap: green runs up to 79, yellow covers 80 to 99.
     */
    @FieldKey("speeding_yellow_min")
    var speedYellowAlertMinPercent: Int = DEFAULT_YELLOW_ALERT_MIN_PERCENT

    @FieldKey("speeding_yellow_max")
    var speedYellowAlertMaxPercent: Int = DEFAULT_YELLOW_ALERT_MAX_PERCENT

    @FieldKey("speeding_green_max")
    var speedGreenAlertMaxPercents: Int = DEFAULT_GREEN_ALERT_MAX_PERCENT

    /**
     * The key spells "breaking" as shown; changing the key string changes which input value this
     * field maps to.
     */
    @FieldKey("hard_breaking_to_zerospeed_sec")
    var hardBreakingSeconds: Int = DEFAULT_HARD_BREAKING_SECONDS

    @FieldKey("hard_breaking_speed")
    var hardBreakingSpeed: Int = DEFAULT_HARD_BREAKING_SPEED

    /**
     * A percent, 20 by default, alongside a usage time of 10 seconds and a delay of 60 seconds.
     */
    @FieldKey("unsafe_usage_maxspeed")
    var phoneUsageMaxSpeedPercent: Int = DEFAULT_PHONE_USAGE_SPEED_PERCENT

    @FieldKey("unsafe_usage_time")
    var phoneUsageSeconds: Int = DEFAULT_PHONE_USAGE_SECONDS

    @FieldKey("unsafe_usage_delay_sec")
    var phoneUsageDelaySeconds: Int = DEFAULT_PHONE_USAGE_DELAY_SECONDS

    companion object {
        const val KEY = "drive_mode"
        const val DEFAULT_BUFFER_INTERVAL = 60
        const val DEFAULT_UPDATE_INTERVAL = 5
        const val DEFAULT_SMALLEST_DISPLACEMENT = 5
        const val DEFAULT_HARD_BREAKING_SECONDS = 5
        const val DEFAULT_GREEN_ALERT_MAX_PERCENT = 79
        const val DEFAULT_YELLOW_ALERT_MAX_PERCENT = 99
        const val DEFAULT_YELLOW_ALERT_MIN_PERCENT = 80
        const val DEFAULT_RED_ALERT_MINUTES = 30
        const val DEFAULT_RED_ALERT_METERS = 500
        const val DEFAULT_HARD_BREAKING_SPEED = 80
        const val DEFAULT_PHONE_USAGE_SPEED_PERCENT = 20
        const val DEFAULT_PHONE_USAGE_SECONDS = 10
        const val DEFAULT_PHONE_USAGE_DELAY_SECONDS = 60
    }
}
