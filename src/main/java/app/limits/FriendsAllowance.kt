/*
 * Reports whether one more friend fits: a premium user always fits; otherwise the number of other
 * group members must be below the remote friends limit.
 */
package app.limits

import app.groups.OtherGroupMembersProvider
import app.promo8.PromoFeatureRepository
import io.reactivex.Single

class FriendsAllowance(
    private val checkIsPremium: ActiveGroupPremium,
    private val remoteConfig: PromoFeatureRepository,
    private val getGroupMembersExceptMe: OtherGroupMembersProvider
) : () -> Single<Boolean> {

    override fun invoke(): Single<Boolean> {
        // If any of the three sources fails, zip fails; a limit of 3 with 2 other members gives
        // true.
        return Single.zip(
                checkIsPremium(),
                remoteConfig.getFriendsFeature(),
                getGroupMembersExceptMe().map { it.size }
        ) { isPremium, feature, membersNumber ->
            isPremium || membersNumber < feature.limit
        }
    }
}
