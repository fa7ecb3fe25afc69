/*
 * Maps a HistoryFeature to its isRewardedEnabled flag for GetRewardedFeatureEnabled.
 */
package app.dashboard

import com.dradario.familytracker.util.promo.feature.HistoryFeature

object RewardedEnabledMapper : (HistoryFeature) -> Boolean {

    override fun invoke(feature: HistoryFeature) =  feature.isRewardedEnabled
}
