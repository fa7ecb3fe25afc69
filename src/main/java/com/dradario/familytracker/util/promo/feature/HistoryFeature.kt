/*
 * Holds history settings: day limits for free and premium use, a no-data interval in hours and a
 * rewarded switch, each a mutable property tagged with a key.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class HistoryFeature : Identifiable, Serializable {

    override val key: String = KEY

    /**
     * Free users start at 1 day and premium at 7.
     */
    @FieldKey("days_limit")
    var daysLimit: Int = DEFAULT_FREE_DAYS_LIMIT

    @FieldKey("premium_days_limit")
    var premiumDaysLimit: Int = DEFAULT_PREMIUM_DAYS_LIMIT

    /**
     * Measured in hours, 24 by default.
     */
    @FieldKey("no_data_interval_hours")
    var noDataIntervalInHours: Int = DEFAULT_NO_DATA_INTERVAL_HOURS

    @FieldKey("enable_rewarded")
    var isRewardedEnabled: Boolean = DEFAULT_IS_REWARDED_ENABLED

    companion object {
        const val KEY = "history"

        private const val DEFAULT_FREE_DAYS_LIMIT = 1
        private const val DEFAULT_PREMIUM_DAYS_LIMIT = 7
        private const val DEFAULT_NO_DATA_INTERVAL_HOURS = 24
        private const val DEFAULT_IS_REWARDED_ENABLED = false
    }

}
