/*
 * Acts as a function from entered place ids and a transition type to a Completable. On ENTER, it
 * checks whether the user has no other group members and loads each place. If any of those places
 * is HOME, it shows a welcome-home notification using the cached profile's name. Every other
 * transition type, and every case that does not match, completes without effect.
 */
package places.arrival

import app.groups.GetPlaceById
import app.groups.OtherGroupMembersProvider
import app.groups.model.Place
import app.groups.model.PlaceType
import app.groups.model.TransitionType
import app.di9.CachedProfileProvider
import com.dradario.familytracker.push.NotificationHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PlaceArrivalNotifier(
    private val getPlaceByIdUseCase: GetPlaceById,
    private val getGroupMembersExceptMeUseCase: OtherGroupMembersProvider,
    private val getProfileFromCacheUseCase: CachedProfileProvider,
    private val notificationShower: NotificationHelper
) : (List<String>, TransitionType) -> Completable {

    override fun invoke(placeIds: List<String>, action: TransitionType): Completable =
        when (action) {
            // Any transition type other than ENTER completes immediately without subscribing to
            // anything.
            TransitionType.ENTER -> completeForEnter(placeIds)
            else -> Completable.complete()
        }

    // Home arrival is only checked when there are no other group members.
    private fun completeForEnter(placeIds: List<String>): Completable =
        Single
            .just(placeIds)
            .flatMapCompletable { getGroupMembersExceptMeUseCase.invoke().flatMapCompletable {
                if (it.isEmpty())
                        completeIfHome(placeIds)
                    else Completable.complete()
            } }

    private fun completeIfHome(placeIds: List<String>): Completable = fetchPlaces(placeIds)
        .flatMapCompletable {
            if (it.any { it.type == PlaceType.HOME })
                showHomeArrivalNotification()
            else Completable.complete()
        }

    /**
     * Places whose lookup yields an empty Maybe are dropped, so the list may be shorter than the
     * ids, and flatMapMaybe does not keep the input order.
     */
    private fun fetchPlaces(placeIds: List<String>): Single<List<Place>> = Observable
        .fromIterable(placeIds)
        .flatMapMaybe { getPlaceByIdUseCase(it) }
        .toList()

    /**
     * The notification call runs lazily inside fromAction, so it only happens on subscription,
     * after the profile is emitted.
     */
    private fun showHomeArrivalNotification(): Completable = getProfileFromCacheUseCase
        .invoke()
        .flatMapCompletable { profile ->
            Completable.fromAction { notificationShower.showWelcomeHomeNotification(profile.name) }
        }
}
