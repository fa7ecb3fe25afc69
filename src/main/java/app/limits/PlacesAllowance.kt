/*
 * Decides whether a place may be added to the active group from the place count, the remote places
 * feature and the premium flag. The zip step packs the limit check, the premium flag and the
 * feature into a Triple, and flatMap unpacks it to pick a Result. For premium users within their
 * limit, it also fetches the other members to check a friends threshold.
 */
package app.limits

import app.groups.CountActiveGroupPlacesUseCase
import app.groups.OtherGroupMembersProvider
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import io.reactivex.Single
import io.reactivex.functions.Function3

class PlacesAllowance(
    private val getPlacesCount: CountActiveGroupPlacesUseCase,
    private val checkIsPremium: ActiveGroupPremium,
    private val getGroupMembersExceptMe: OtherGroupMembersProvider,
    private val remoteConfig: PromoFeatureRepository
) : () -> Single<PlacesAllowance.Result> {
    /**
     * ALLOWED_REWARDED marks a non-premium user who is over the free limit while rewards are
     * enabled.
     */
    enum class Result {
        NOT_ENOUGH_FRIENDS,
        TOO_MANY_PLACES,
        ALLOWED,
        ALLOWED_REWARDED
    }

    override fun invoke(): Single<Result> {
        return Single.zip(getPlacesCount(),
            remoteConfig.getPlacesFeature(),
            checkIsPremium(),
            Function3 { placesCount: Int, allowanceFeature: PlacesFeature, isPremium: Boolean ->
                Triple(isAllowedForPlaces(placesCount, allowanceFeature, isPremium),
                    isPremium,
                    allowanceFeature)
            })
            .flatMap { data ->
                val isAllowedForPlaces = data.first
                val isPremium = data.second
                val allowanceFeature = data.third
                // The non-premium path resolves at once: a limit of 5 with 5 places and rewards
                // off gives TOO_MANY_PLACES.
                if (!isPremium) {
                    if (isAllowedForPlaces) {
                        Single.just(Result.ALLOWED)
                    } else {
                        if (allowanceFeature.isRewardedEnable) {
                            Single.just(Result.ALLOWED_REWARDED)
                        } else {
                            Single.just(Result.TOO_MANY_PLACES)
                        }
                    }
                } else {
                    if (isAllowedForPlaces) {
                        // A premium user under the premium limit still needs at least
                        // friendsNumberLock other members; a lock of 2 with 1 other member gives
                        // NOT_ENOUGH_FRIENDS.
                        getGroupMembersExceptMe()
                            .map {
                                if (it.size >= allowanceFeature.friendsNumberLock) {
                                    Result.ALLOWED
                                } else {
                                    Result.NOT_ENOUGH_FRIENDS
                                }
                            }
                    } else {
                        Single.just(Result.TOO_MANY_PLACES)
                    }
                }
            }
    }

    /**
     * Compares the count against the premium or basic limit, both exclusive, so a count equal to
     * the limit is not allowed.
     */
    private fun isAllowedForPlaces(placesCount: Int, allowanceFeature: PlacesFeature, isPremium: Boolean): Boolean {
        return if (isPremium) {
            // Premium users over the premium limit make the stream fail instead of returning false
            (placesCount < allowanceFeature.premiumLimit)
                .takeIf { it } ?: throw IllegalArgumentException("I told you")
        } else {
            placesCount < allowanceFeature.limit
        }
    }
}
