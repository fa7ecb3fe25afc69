/*
 * Abstract store for the profile's own locations, with subclasses supplying queries, bulk saves,
 * clearing and single-row updates. Saving one location is composed from the abstract operations,
 * and that save can also be deferred inside a Completable.
 */
package app.data

import app.db.entity.ProfileLocationEntity
import app.db.entity.ProfileLocationEntity.ProfileState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class PendingLocationStore {
    abstract fun observeLocationChanges(): Flowable<ProfileLocationEntity>

    abstract fun observeLocations(): Maybe<ProfileLocationEntity>

    abstract fun observeLatestLocation(): Maybe<ProfileLocationEntity>

    /**
     * Callers that pass no state get the rows in the PENDING state.
     */
    abstract fun getPendingLocations(state: ProfileState = ProfileState.PENDING): Single<List<ProfileLocationEntity>>

    abstract fun saveLocations(list: List<ProfileLocationEntity>): Completable

    abstract fun clearPendingLocations()

    abstract fun updateLocation(location: ProfileLocationEntity)

    /**
     * The save runs only on subscription, and any exception it throws surfaces as the
     * Completable's error.
     */
    fun saveLocationAsync(location: ProfileLocationEntity): Completable {
        return Completable.fromAction { saveLocation(location) }
    }

    // Clears the pending locations before storing the given one.
    open fun saveLocation(location: ProfileLocationEntity) {
        clearPendingLocations()
        updateLocation(location)
    }
}
