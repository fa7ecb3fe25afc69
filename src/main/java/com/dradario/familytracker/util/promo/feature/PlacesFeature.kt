/*
 * Groups place-related limits and timings under the places key. Each property is paired with its
 * own field key and defaults to a companion constant.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class PlacesFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("limit")
    var limit = DEFAULT_FREE_PLACES_LIMIT

    @FieldKey("premium_limit")
    var premiumLimit = DEFAULT_PREMIUM_PLACES_LIMIT

    @FieldKey("enable_rewarded")
    var isRewardedEnable = DEFAULT_IS_REWARDED_ENABLE

    @FieldKey("friends_number_lock")
    var friendsNumberLock = DEFAULT_FRIENDS_NUMBER_LOCK

    @FieldKey("predictions_min_length")
    var predictionsMinLength = DEFAULT_PREDICTION_LENGTH

    @FieldKey("map_static")
    var isMapStatic = false

    @FieldKey("predictions_delay_millis")
    var predictionDelayMs = DEFAULT_PREDICTION_DELAY

    @FieldKey("circle_geocode_delay_millis")
    var circleGeocodeDelayMs = DEFAULT_CIRCLE_DELAY

    companion object {
        const val KEY = "places"
        private const val DEFAULT_FRIENDS_NUMBER_LOCK = 0
        private const val DEFAULT_FREE_PLACES_LIMIT = 1
        private const val DEFAULT_PREMIUM_PLACES_LIMIT = 100
        private const val DEFAULT_IS_REWARDED_ENABLE = false
        /**
         * Only these three defaults are public, so they can be read from outside the class.
         */
        const val DEFAULT_PREDICTION_LENGTH = 3
        const val DEFAULT_PREDICTION_DELAY = 2_000L
        const val DEFAULT_CIRCLE_DELAY = 1_000L
    }
}
