/*
 * Supplies the two Completables of a PurchaseCompletable for drive mode, both rebuilt on every
 * property read and run only when subscribed. The purchase path calls enableDriveMode and shows
 * progress. The restore path stops location updates, enqueues DriveModeWorker as unique work,
 * updates the feature status and finally hides progress.
 */
package com.dradario.familytracker.location.drivemode

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.drivemode3.DriveModeController
import app.drivemode3.PurchaseCompletable
import io.reactivex.Completable
import io.reactivex.Observable
import app.locationsetup.LocationRequestSupplier
import app.progress.ProgressView
import location.sync.EnableFeatureUseCase

class DriveModeStopper(
    private val context: Context,
    private val stopLocationUpdates: LocationRequestSupplier,
    private val updateDriveModeStatus: EnableFeatureUseCase,
    private val stopDriveModeDispatcher: DriveModeController,
    private val statusTrigger: ProgressView
) : PurchaseCompletable {

    override val purchaseCompletable: Completable get() =
        Completable.fromAction {
            stopDriveModeDispatcher.enableDriveMode()
            statusTrigger.showProgress()
        }

    /**
     * Progress is hidden on both success and error because doOnTerminate sits before
     * onErrorComplete, and subscribers then see completion either way.
     */
    override val restoreCompletable: Completable get() =
        stopLocationUpdates()
            .andThen(
                Observable.fromCallable {
                    // enqueueStopWork returns Unit, so the Observable emits exactly one item and
                    // flatMapCompletable runs the status update once.
                    enqueueStopWork()
                }
            )
            .flatMapCompletable { updateDriveModeStatus(true) }
            .doOnTerminate { statusTrigger.hideProgress() }
            .onErrorComplete()

    private fun enqueueStopWork() {
        DriveModeWorker.createWorkRequest().let {
            // REPLACE cancels any pending or running "Work-DriveMode" request before the new one
            // is queued.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "Work-DriveMode",
                ExistingWorkPolicy.REPLACE,
                it
            )
        }
    }
}
