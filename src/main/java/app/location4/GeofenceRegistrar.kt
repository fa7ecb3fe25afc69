/*
 * Keeps the platform geofences in step with the places of the active group. A place list for the
 * current group is compared with registeredPlaces, and the resulting add and remove requests run
 * side by side on the geofencing client. registeredPlaces changes only after a client task
 * succeeds, because the map update is chained after the task with andThen. Failures are logged and
 * then swallowed, so the stream keeps running and failed places come up again in the next diff.
 * stopMonitoring removes every geofence tied to the provider's pending intent and clears the map.
 */
package app.location4

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.util.Log
import app.activity.ResultListenerAdapter
import app.groups.ObserveActiveGroupUseCase
import app.groups.data.PlaceRepository
import app.groups.model.Place
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.ConcurrentHashMap
import welvezo.CompletableTaskListener

class GeofenceRegistrar(
    private val context: Context,
    private val placesRepository: PlaceRepository,
    private val observeActiveGroup: ObserveActiveGroupUseCase,
    private val pendingIntentProvider: PendingIntentProvider
) : ResultListenerAdapter() {

    private val geofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * Keyed by place id, which is also the geofence request id. It is read by the diff step and
     * written only after a successful add or remove, so it holds what this instance believes is
     * registered.
     */
    private val registeredPlaces = ConcurrentHashMap<String, Place>()

    private var subscription: Disposable? = null

    /**
     * Any destroyed activity ends the pipeline, but geofences stay registered and registeredPlaces
     * is kept, so a later startMonitoring diffs against what is already there.
     */
    override fun onActivityDestroyed(activity: Activity) {
        subscription?.dispose()
    }

    fun startMonitoring() {
        // Only one pipeline runs at a time; registeredPlaces survives the restart.
        subscription?.dispose()

        // concatMap finishes each list's add and remove before diffing the next list, so every
        // diff sees the map as updated by the previous one. The filter skips an empty list only
        // when nothing is registered, because there is nothing to remove then.
        subscription = observeActivePlaces()
            .concatMap { places ->
                Flowable.just(places)
            .filter { it.isNotEmpty() || registeredPlaces.isNotEmpty() }
            .map { computePlacesDiff(it, registeredPlaces) }
            .flatMap { (placesToAdd, placesToRemove) ->
                val removeIds = placesToRemove.map { it.id }
                // Each side completes even on error, so the merge never fails and the outer stream
                // is not ended by a client failure.
                Completable.merge(
                    listOf(
                        addGeofences(placesToAdd, pendingIntent),
                        removeGeofences(removeIds)
                    )
                ).toFlowable<Unit>()
            }
            }
            .subscribeBy()
    }

    fun stopMonitoring() {
        // Removes every geofence registered with this pending intent; the returned task is not
        // observed.
        geofencingClient.removeGeofences(createPendingIntent())
        subscription?.dispose()
        registeredPlaces.clear()
    }

    private fun observeActivePlaces(): Flowable<List<Place>> {
        // distinctUntilChanged avoids resubscribing for a repeated equal group, and switchMap
        // drops the previous group's places stream.
        return observeActiveGroup().distinctUntilChanged()
            .switchMap { group -> placesRepository.observePlaces(group.id) }
    }

    /**
     * Splits the active places into places whose geofences have to be (re)added
     * and registered places whose geofences have to be removed.
     */
    private fun computePlacesDiff(
        places: List<Place>,
        registeredPlaces: Map<String, Place>
    ): Pair<List<Place>, List<Place>> {
        // Example: registered {a, b} and incoming [a moved, c] give add [a moved, c] and remove
        // [b]; an unmoved a lands in neither list. With duplicate ids in the input, the last one
        // wins.
        val newPlaces = HashMap<String, Place>()
        for (place in places) {
            newPlaces[place.id] = place
        }
        val placesToAdd = ArrayList<Place>()
        val placesToRemove = ArrayList<Place>()
        for ((key, registeredPlace) in registeredPlaces) {
            if (newPlaces.containsKey(key)) {
                val place = newPlaces.getValue(key)
                if (place.hasLocationChanged(registeredPlace)) {
                    placesToAdd.add(place)
                }
                // Removing matched ids leaves only ids that were not registered yet in newPlaces.
                newPlaces.remove(key)
                continue
            }
            placesToRemove.add(registeredPlaces.getValue(key))
        }
        placesToAdd.addAll(newPlaces.values)
        return placesToAdd to placesToRemove
    }

    private fun buildGeofence(place: Place): Geofence {
        // Using the place id as request id lets removeGeofences(ids) address the same entries as
        // registeredPlaces.
        return Geofence.Builder()
            .setRequestId(place.id)
            .setCircularRegion(place.latitude, place.longitude, place.radius)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .build()
    }

    private fun buildGeofencingRequest(geofenceList: List<Geofence>): GeofencingRequest {
        // 0: no initial trigger
        return GeofencingRequest.Builder()
            .setInitialTrigger(0)
            .addGeofences(geofenceList)
            .build()
    }

    private fun addGeofences(places: List<Place>, pendingIntent: PendingIntent): Completable {
        // An empty list completes without calling the client. If the task fails, registerPlaces
        // never runs, the places are logged and the Completable completes anyway.
        return Completable.create { emitter ->
            if (places.isNotEmpty()) {
                val listeners = geofencingClient.addGeofences(buildGeofencingRequest(places.map { buildGeofence(it) }), pendingIntent)
                CompletableTaskListener.bind(emitter, listeners)
            } else {
                emitter.onComplete()
            }
        }
            .andThen(registerPlaces(places))
            .doOnComplete {
                places.forEach { place -> Log.d("Geofencing", "Geofences added: $place") }
            }
            .doOnError { error ->
                places.forEach { place -> Log.d("Geofencing", "Error with adding geofences: $place") }
            }
            .onErrorComplete()
    }

    private fun removeGeofences(ids: List<String>): Completable {
        // Same flow as adding: no client call for an empty list, the map is updated only after
        // success, and errors are logged and swallowed.
        return Completable.create { emitter ->
            if (ids.isNotEmpty()) {
                val listeners = geofencingClient.removeGeofences(ids)
                CompletableTaskListener.bind(emitter, listeners)
            } else {
                emitter.onComplete()
            }
        }
            .andThen(unregisterPlaces(ids))
            .doOnComplete {
                ids.forEach { id -> Log.d("Geofencing", "Geofences removed: $id") }
            }
            .doOnError { error ->
                ids.forEach { id -> Log.d("Geofencing", "Error with removing geofences: $id") }
            }
            .onErrorComplete()
    }

    private fun registerPlaces(places: List<Place>): Completable {
        // fromAction defers the map writes until it is subscribed, which is after the client task
        // has completed.
        return Completable.fromAction {
            places.forEach { place ->
                registeredPlaces[place.id] = place
            }
        }
    }

    private fun unregisterPlaces(ids: List<String>): Completable {
        return Completable.fromAction {
            ids.forEach { id ->
                registeredPlaces.remove(id)
            }
        }
    }

    /**
     * Every read asks the provider for a new PendingIntent.
     */
    private val pendingIntent: PendingIntent get() = createPendingIntent()

    private fun createPendingIntent(): PendingIntent = pendingIntentProvider.createPendingIntent(context)

}
