/*
 * Reads the history feature from the promo repository and maps it to its rewarded-enabled flag.
 */
package app.dashboard

import app.promo8.PromoFeatureRepository
import io.reactivex.Single

class GetRewardedFeatureEnabled(
    private val remoteConfig: PromoFeatureRepository
) : () -> Single<Boolean> {

    override fun invoke() =
        remoteConfig.getHistoryFeature().map(RewardedEnabledMapper)
}
