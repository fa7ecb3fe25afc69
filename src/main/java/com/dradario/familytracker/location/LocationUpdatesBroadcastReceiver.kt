package com.dradario.familytracker.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.belrirel.ProfileLocation
import androidx.work.WorkManager
import app.component.AppComponent
import app.component.AppComponentProvider
import com.dradario.familytracker.push.SendLowBatteryPushWorker
import app.tracking.LocationTracker
import com.google.android.gms.location.LocationResult
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Receives the background location updates that LocationUpdatesManager requests from the fused client. Each batch
 * becomes history points (stops within the location feature's smallest displacement, places of the active group),
 * which SaveLocationsWithBattery stores and sends with the battery level.
 */
class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val locations = LocationResult.extractResult(intent)?.locations.orEmpty()
        if (locations.isEmpty()) return
        val component = AppComponentProvider.get()
        val getFreshestLocation = component.clock
        val getPlaces = component.timeTracker
        val getLocationFeature = component.accountManager
        val locationMapper = component.analyticsConfig
        val saveLocationsWithBattery = component.syncScheduler

        pushLowBattery(context, component)

        val pendingResult = goAsync()
        Singles.zip(
            // Without a stored location the history starts with the first fix of the batch.
            getFreshestLocation().toSingle(ProfileLocation(Date(LocationTracker.NO_TIME))),
            getPlaces().onErrorReturnItem(emptyList()),
            getLocationFeature()
        ).flatMapCompletable { (previous, places, feature) ->
            val history = locationMapper.buildStopHistory(
                previousSentLocation = previous,
                locations = locations.map { LocationTracker.toGpsLocation(it) },
                places = places,
                displacementRadius = feature.smallestDisplacement
            )
            if (history.isEmpty()) Completable.complete() else saveLocationsWithBattery(history)
        }
            .subscribeOn(Schedulers.io())
            .doFinally { pendingResult.finish() }
            // A failed batch stays stored as pending and goes out with the next one.
            .subscribeBy(onError = {})
    }

    /**
     * With each batch the battery is checked: a low battery (not charging, at or under the boundary) is pushed to the
     * family once, and the push is allowed again once the battery is above the boundary.
     */
    private fun pushLowBattery(context: Context, component: AppComponent) {
        if (component.userSession()) {
            val level = component.deviceInfo.readBatteryLevel()
            WorkManager.getInstance(context).enqueue(SendLowBatteryPushWorker.buildRequest(level))
            component.historyRepository.setBatteryPushSent(true)
        } else {
            component.networkClient()
        }
    }
}
