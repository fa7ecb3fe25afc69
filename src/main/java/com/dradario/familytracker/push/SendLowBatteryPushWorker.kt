/*
 * Sends the device battery level through the FCM token service in a one-time background job.
 * buildRequest packs the level into input data and requires a connected network before the job
 * runs. createWork reads the level back, sends it, and maps completion to success and any error to
 * failure.
 */
package com.dradario.familytracker.push

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.component.AppComponentProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SendLowBatteryPushWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    companion object {

        /**
         * buildRequest writes the level under this key and readBatteryLevel reads it back.
         */
        const val ARG_BATTERY_LEVEL = "ARG_BATTERY_LEVEL"

        fun buildRequest(batteryLevel: Int): OneTimeWorkRequest {

            val inputData = Data.Builder()
                .putInt(ARG_BATTERY_LEVEL, batteryLevel)
                .build()

            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            return OneTimeWorkRequestBuilder<SendLowBatteryPushWorker>()
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS)
                .build()
        }

    }

    private val repository = AppComponentProvider.get().fcmTokenService()

    private fun readBatteryLevel(): Int {
        // -1 is the missing-value sentinel, so a level of -1 passed to buildRequest is treated the
        // same as an absent one and throws.
        val level = inputData.getInt(ARG_BATTERY_LEVEL, -1)
        if (level == -1) throw IllegalStateException("Battery level argument required")

        return level
    }

    /**
     * An exception from readBatteryLevel and an error from sendBatteryLevel both end as
     * Result.failure, so this job returns only success or failure, never retry.
     */
    override fun createWork(): Single<Result> = Single
        .fromCallable(::readBatteryLevel)
        .flatMapCompletable(repository::sendBatteryLevel)
        .toSingleDefault(Result.success())
        .onErrorReturnItem(Result.failure())
}
