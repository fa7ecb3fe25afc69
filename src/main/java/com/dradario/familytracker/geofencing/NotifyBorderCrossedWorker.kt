/*
 * Delivers one border-crossing notification per job. createWork reads the place, action and
 * timestamp from the input data and inserts a PENDING record. If the insert returns -1, the job
 * counts as a duplicate and succeeds without sending. Otherwise startSend calls the notify use
 * case, replaces the record with SENT, logs and refreshes the work status store. A failure there
 * records FAILED and returns retry, and WorkManager then applies the linear backoff set in
 * createRequest.
 */
package com.dradario.familytracker.geofencing

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.component.AppComponentProvider
import app.db.entity.GeofencingDebugEntity
import app.db.entity.GeofencingDebugEntity.DeliveryStatus
import app.dashboard.HandleNotificationAction.Args as NotificationActionArgs
import app.util.toStackTraceString
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class NotifyBorderCrossedWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {

    /**
     * All four dependencies are fetched from the app component when the worker is constructed.
     */
    private val eventRepository = AppComponentProvider.get().geofencingDebugRepository()
    private val analyticsLogger = AppComponentProvider.get().geofenceAnalytics()
    private val notifyUseCase = AppComponentProvider.get().notifyBorderCrossedUseCase()
    private val workStatusStore = AppComponentProvider.get().workStatusStore()

    override fun createWork(): Single<Result> {
        return Single
            .fromCallable(::readArgs)
            .flatMap { params ->
                eventRepository.insertItemAsync(createStatusRecord(params, DeliveryStatus.PENDING))
                    .flatMap { id ->
                        // -1 means the record already exists, so this work is a duplicate
                        if (id != -1L) {
                            startSend(params)
                        } else {
                            Single.just(Result.success())
                                .doOnSuccess { reportCompleted(params) }
                        }
                    }
            }
    }

    /**
     * Steps run in this order: notify, save SENT, report, then emit success. An error from notify
     * or from saving SENT reaches doOnError and then onErrorResumeNext.
     */
    private fun startSend(params: NotificationActionArgs) = notifyUseCase(params)
        .andThen(saveStatus(params, DeliveryStatus.SENT))
        .doOnComplete { reportSent(params) }
        .toSingleDefault(Result.success())
        .doOnError { reportFailure(params, it) }
        .flatMap { workStatusStore().onErrorComplete().toSingleDefault(it) }
        .onErrorResumeNext {
            // FAILED replaces the record before retry is returned. If this save fails too, the
            // Single ends with that error.
            saveStatus(params, DeliveryStatus.FAILED)
                .toSingleDefault(Result.retry())
        }

    private fun saveStatus(params: NotificationActionArgs, status: DeliveryStatus): Completable {
        return eventRepository.replaceItemAsync(createStatusRecord(params, status))
    }

    private fun createStatusRecord(params: NotificationActionArgs, status: DeliveryStatus): GeofencingDebugEntity {
        // The status is stored as the enum's name.
        return GeofencingDebugEntity(action = params.action, placeId = params.placeId, timestamp = params.timestamp, status = status.name)
    }


    private fun readArgs(): NotificationActionArgs {
        return NotificationActionArgs(
            requireNotNull(inputData.getString("PLACE_ID")),
            requireNotNull(inputData.getString("ACTION")),
            inputData.getLong("TIMESTAMP", -1L).also {
                // -1 is the default for a missing key, so a stored timestamp of exactly -1 is
                // rejected as well.
                if (it == -1L) {
                    throw IllegalStateException("Timestamp argument required")
                }
            }
        )
    }

    private fun reportFailure(params: NotificationActionArgs, throwable: Throwable) {
        val stack = throwable.toStackTraceString()
        analyticsLogger.logRequestError(params.action, params.placeId, params.timestamp, stack)
    }

    private fun reportSent(params: NotificationActionArgs) {
        analyticsLogger.logRequestSuccess(
            params.action, params.placeId, params.timestamp,
            inputData.getString("WORKER_NAME").orEmpty()
        )
    }

    private fun reportCompleted(params: NotificationActionArgs) {
        analyticsLogger.logWorkerDuplicate(
            params.action, params.placeId, params.timestamp,
            inputData.getString("WORKER_NAME").orEmpty()
        )
    }

    companion object WorkRequestFactory {
        fun createRequest(
            placeId: String,
            action: String,
            timestamp: Long,
            workerName: String
        ): OneTimeWorkRequest {
            // These keys must match the ones read by readArgs, reportSent and reportCompleted.
            val data = workDataOf(
                "PLACE_ID" to placeId,
                "ACTION" to action,
                "TIMESTAMP" to timestamp,
                "WORKER_NAME" to workerName
            )

            // The job waits until a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            return OneTimeWorkRequest.Builder(NotifyBorderCrossedWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .build()
        }
    }
}
