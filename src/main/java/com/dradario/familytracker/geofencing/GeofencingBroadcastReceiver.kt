/*
 * Turns geofence broadcasts into background work. For each enter or exit event, it logs analytics
 * and enqueues one notification job per distinct triggering geofence id. It then starts the
 * transition use case on an IO thread. Events with an error, or with any other transition type,
 * are logged and dropped. Dependencies come lazily from the app component.
 */
package com.dradario.familytracker.geofencing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.groups.model.TransitionType
import app.component.AppComponentProvider
import java.util.Date

class GeofencingBroadcastReceiver : BroadcastReceiver() {

    // Read at the first broadcast: a host may create the receiver before the app has built its component.
    private val geofenceAnalytics by lazy { AppComponentProvider.get().geofenceAnalytics() }
    private val transitionUseCase by lazy { AppComponentProvider.get().transitionUseCase() }

    /**
     * Holds the subscription from the most recent broadcast; each call to subscribeTransition
     * overwrites it.
     */
    private var transitionSubscription: Disposable = Disposables.empty()

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // A null context returns before anything is logged.
        if (context == null) return
        geofenceAnalytics.logBroadcastReceived()
        // Each `!!` throws NullPointerException if the intent or the parsed event is null.
        val geofencingEvent = GeofencingEvent.fromIntent(intent!!)!!
        val action: TransitionType
        if (geofencingEvent.hasError()) {
            geofenceAnalytics.logReceivingError(geofencingEvent.errorCode)
            return
        }

        // Only enter and exit are mapped. Every other transition code is logged as unsupported and
        // ends the call.
        when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> action = TransitionType.ENTER
            Geofence.GEOFENCE_TRANSITION_EXIT -> action = TransitionType.LEAVE
            else -> {
                geofenceAnalytics.logUnsupportedTransition()
                return
            }
        }

        // Each geofence's requestId serves as the place id. The list can contain repeats.
        val placeIds = geofencingEvent.triggeringGeofences!!.map { it.requestId }
        handleTransition(context, placeIds, action)
        // The use case receives the full list, repeats included, while handleTransition works on a
        // deduplicated set.
        subscribeTransition(placeIds, action)
    }

    private fun handleTransition(
        context: Context,
        placeIds: List<String>,
        action: TransitionType
    ) {
        // Turning the list into a set means one work request and one analytics event per place,
        // even if the same id appears twice.
        val uniquePlaceIds = placeIds.toSet()

        uniquePlaceIds.forEach { placeId ->
            geofenceAnalytics.logTriggered(placeId, action.label)
            enqueueNotifyWork(placeId, action.label, context)
        }
    }

    private fun enqueueNotifyWork(
        placeId: String,
        action: String,
        context: Context
    ) {
        // The nanoTime part makes the name differ between calls. The name is also passed to the
        // worker, which includes it in its analytics.
        val name = "Work-${System.nanoTime()}-$placeId-$action"
        // The wall-clock time of receipt becomes the event timestamp that the worker stores and
        // logs.
        val request = NotifyBorderCrossedWorker.createRequest(placeId, action, Date().time, name)
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
    }

    private fun subscribeTransition(placeIds: List<String>, action: TransitionType) {
        // onErrorComplete drops errors, so a failing use case ends quietly on the IO scheduler.
        transitionSubscription = transitionUseCase(placeIds, action)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribeBy()
    }
}
