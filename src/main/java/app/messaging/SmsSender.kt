package app.messaging

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.activity.ActivityHost
import app.activity.ActivityResult
import app.activity.RequestResultHandler
import app.di.factories.InviteSender
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class SmsSender(
        private val activityHolder: ActivityHost
) : RequestResultHandler(), InviteSender

{

    // Activity results carrying this request code are routed back to this handler.
    override val requestCode = 3

    // Each send gets a fresh subject, completed when that send's activity result arrives.
    private var resultSubject = CompletableSubject.create()

    private val activity: Activity
        get() = activityHolder.activity

    override fun sendInviteSms(phoneNumber: String, message: String): Completable {
        // The smsto: URI opens an SMS app addressed to the number, and sms_body prefills the text.
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber))
        sendIntent.putExtra("sms_body", message)
        resultSubject = CompletableSubject.create()
        activity.startActivityForResult(sendIntent, requestCode)
        return resultSubject
    }

    // The SMS app reports no reliable result, so both outcomes complete the send.
    override fun onSuccess(receiver: Activity, result: ActivityResult) {
        resultSubject.onComplete()
    }

    override fun onFailure(receiver: Activity, result: ActivityResult) {
        resultSubject.onComplete()
    }
}
