/*
 * Groups history thresholds with the rewarded settings; unlike the other data classes here, no
 * field has a default, so each must be given.
 */
package belrirel

data class HistorySettings(
        val displacementRadiusMeters: Float,
        val localStopTimeMinutes: Int,
        val noDataIntervalHours: Int,
        val maxSpeed: Float,
        val speedYellowAlertMaxPercent: Int,
        val speedGreenAlertMaxPercents: Int,
        val rewardedSettings: HistoryRewardedSettings
) {
}
