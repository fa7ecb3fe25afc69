/*
 * Gets the Firebase Messaging token and sends place-crossing, battery-level and unregister calls
 * through the driving API. The token comes from a Play Services Task bridged into a Maybe and then
 * required as a Single; the other methods wrap their arguments in a request object and return the
 * API's Completable.
 */
package app.profile.data

import android.util.Log
import app.driving.DrivingApi
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import app.push.notifications.LowBatteryPushRequest
import app.push.notifications.NotifyBorderCrossedRequest
import welvezo.SingleTaskListener

class FcmTokenService(private val pushApiService: DrivingApi) {

    private fun bindTaskToEmitter(task: Task<String>, emitter: MaybeEmitter<String>) {
        SingleTaskListener.bind(emitter, task)
    }

    fun getFcmToken(): Single<String> {
        // The token Task starts when getFcmToken is called, not on subscription, so each call
        // begins a new request.
        val task = FirebaseMessaging.getInstance().token
        return Maybe.create<String> { emitter -> bindTaskToEmitter(task, emitter) }
                .toSingle()
                .doOnSuccess { Log.d("FCM", "FCM instanceId received") }
    }

    fun sendPlaceAction(placeId: String, action: String, timestamp: Long): Completable {
        val request = NotifyBorderCrossedRequest(timestamp)
        return pushApiService.postPlaceAction(placeId, action, request)
    }

    fun sendBatteryLevel(batteryLevel: Int): Completable {
        val request = LowBatteryPushRequest(batteryLevel)
        return pushApiService.postBatteryPush(request)
    }

    fun unregisterDevice(): Completable {
        return pushApiService.getSos()
    }
}
