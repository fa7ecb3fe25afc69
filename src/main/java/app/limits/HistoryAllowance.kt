/*
 * Reports whether a date span is longer than the history limit, using the premium day limit when
 * the user is premium or rewards are enabled, and the basic limit otherwise.
 */
package app.limits

import app.promo8.PromoFeatureRepository
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit

class HistoryAllowance(
    private val checkIsPremium: ActiveGroupPremium,
    private val remoteConfig: PromoFeatureRepository
) : (Date, Date) -> Single<Boolean> {

    override fun invoke(start: Date, to: Date): Single<Boolean> {
        return Single.zip(checkIsPremium(), remoteConfig.getHistoryFeature()) { isPremium, historyFeature ->
            val days = if (isPremium || historyFeature.isRewardedEnabled) {
                historyFeature.premiumDaysLimit
            } else {
                historyFeature.daysLimit
            }
            val timeOffset = TimeUnit.DAYS.toMillis(days.toLong())
            // The difference is positive only when start is after to; a 7-day limit with start 8
            // days after to gives true.
            val diff = start.time - to.time
            diff > timeOffset
        }
    }

}
