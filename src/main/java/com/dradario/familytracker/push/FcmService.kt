/*
 * Receives FCM messages and token refreshes. It filters out messages that other handlers take or
 * that are stale or empty, logs the rest and starts background syncs for certain push types. Each
 * sync kind goes through its own PublishRelay, which is subscribed in onCreate and disposed in
 * onDestroy. Because switchMap is used, a new request cancels the sync still running for that
 * relay.
 */
package com.dradario.familytracker.push

import app.analytics6.PushAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.component.AppComponentProvider
import app.dashboard.ClearActiveGroupHistory
import app.dashboard.SyncGroupLocations
import app.di9.DeviceTokenRegistration
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.pushwoosh.firebase.PushwooshFcmHelper as ExternalPushService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import messagehandler.RemoteMessageHandler
import app.push3.PushEventHandler
import app.util.addTo

class FcmService : FirebaseMessagingService() {

    private val notificationStore: PushAnalytics = AppComponentProvider.get().pushAnalytics()

    private val tokenUpdater: DeviceTokenRegistration =
        AppComponentProvider.get().deviceTokenRegistration()

    private val locationSyncer: SyncGroupLocations = AppComponentProvider.get().syncGroupLocations()

    private val tokenSyncer: ClearActiveGroupHistory =
        AppComponentProvider.get().clearActiveGroupHistory()

    private val notificationDispatcher: NotificationHelper =
        AppComponentProvider.get().notificationHelper()

    /**
     * PublishRelay buffers nothing, so items accepted before onCreate or after onDestroy are
     * dropped.
     */
    private val locationRequests: Relay<Unit> = PublishRelay.create()

    private val tokenRequests: Relay<String> = PublishRelay.create()

    private val syncRequests: Relay<Unit> = PublishRelay.create()

    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        // onErrorComplete turns a failed sync into completion; an error would otherwise end the
        // relay subscription and stop later requests.
        locationRequests
            .switchMap { locationSyncer().onErrorComplete().toObservable<Unit>() }
            .subscribeBy()
            .addTo(disposables)

        tokenRequests
            .switchMap { tokenUpdater(it).onErrorComplete().toObservable<Unit>() }
            .subscribeBy()
            .addTo(disposables)

        syncRequests
            .switchMap { tokenSyncer().onErrorComplete().toObservable<Unit>() }
            .subscribeBy()
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This is computed before the if, so the SDK and RemoteMessageHandler see every message,
        // even one that hasCustomData would reject.
        val isHandledElsewhere = isHandledElsewhere(remoteMessage)
        // Short-circuits: ExternalPushService.onMessageReceived runs only if the earlier checks
        // are false. An empty message still passes when its push type is CheckIn.
        if (remoteMessage.hasCustomData() ||
            isHandledElsewhere ||
            ExternalPushService.onMessageReceived(this, remoteMessage) ||
            remoteMessage.isExpired() ||
            (remoteMessage.isEmptyMessage() && !remoteMessage.isDriveModeMessage())
        ) return
        val notificationModel = NotificationModel.fromRemoteMessage(
            applicationContext,
            remoteMessage
        )
        // Logging comes before type dispatch, so Invalid pushes are logged but never shown.
        notificationStore.logPush(notificationModel)

        val pushType = notificationModel.pushType
        // AddToGroup and GroupIsPremium both request a location sync, and NewPlace requests a
        // ClearActiveGroupHistory run. Every other non-Invalid type goes straight to
        // showNotification.
        when {
            pushType == PushType.AddToGroup -> locationRequests.accept(Unit)
            pushType == PushType.NewPlace -> syncRequests.accept(Unit)
            pushType == PushType.GroupIsPremium -> locationRequests.accept(Unit)
            pushType == PushType.Invalid -> return
        }
        notificationDispatcher.showNotification(notificationModel)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        ExternalPushService.onTokenRefresh(token)
        // Because of switchMap, a newer token cancels a registration still in flight for an older
        // one.
        tokenRequests.accept(token)
    }

    /**
     * Asks PushEventHandler first and calls RemoteMessageHandler only when it returns false. The
     * result is true if either one handled the message.
     */
    private fun isHandledElsewhere(remoteMessage: RemoteMessage): Boolean =
        PushEventHandler.handleRemoteMessage(remoteMessage).let { isHandledBySdk ->
            if (!isHandledBySdk) RemoteMessageHandler(this).handle(remoteMessage)
            else isHandledBySdk
        }

    private fun RemoteMessage.isDriveModeMessage(): Boolean =
        getPushType() == PushType.CheckIn.typeName

    /**
     * A null message body counts as empty, so a message is empty only when both the message and
     * the body are empty or missing.
     */
    private fun RemoteMessage.isEmptyMessage(): Boolean =
        getMessage().isEmpty() && (getMessageBody() ?: "").isEmpty()

    // Messages without a timestamp or older than one hour are dropped.
    private fun RemoteMessage.isExpired(): Boolean =
        getTimestamp().let { timeStamp ->
            timeStamp == -1L || Date().time - timeStamp > 1000 * 60 * 60
        }
}
