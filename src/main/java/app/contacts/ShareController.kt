/*
 * Opens the system share chooser for plain text and signals Unit on a relay once the chooser
 * activity returns. showNotification starts the share. clearData only exposes the relay. Only
 * observers subscribed before the result arrives receive the signal.
 */
package app.contacts

import android.app.Activity
import android.content.Intent
import app.activity.ActivityHost
import app.activity.ActivityResult
import app.activity.RequestResultHandler
import app.profile.data.UserDataCleaner
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class ShareController(
    private val activityHolder: ActivityHost,
) : RequestResultHandler(), UserDataCleaner {

    private val resultSubject = PublishRelay.create<Unit>()
    override val requestCode: Int = 4
    private val activity get() = activityHolder.activity

    override fun clearData(): Observable<Unit> = resultSubject

    override fun showNotification(message: String, title: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        // Wrapping the intent in createChooser makes the user pick the target app. requestCode
        // ties the returned result to this handler.
        activity.startActivityForResult(Intent.createChooser(sendIntent, title), requestCode)
    }

    /**
     * Failure emits the same signal as success, so a cancelled share still ends the wait.
     */
    override fun onFailure(activity: Activity, result: ActivityResult) {
        resultSubject.accept(Unit)
    }

    override fun onSuccess(activity: Activity, result: ActivityResult) {
        resultSubject.accept(Unit)
    }
}
