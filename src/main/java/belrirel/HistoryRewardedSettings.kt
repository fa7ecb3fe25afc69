/*
 * Pairs a rewarded-enabled flag with an end time, which default to off and zero.
 */
package belrirel

data class HistoryRewardedSettings(val isRewardedEnabled: Boolean = false, val shownDaysEndTime: Long = 0)
