/*
 * Lets the user choose one phone-number row from the system contacts picker and emits it as a
 * Contact on a shared subject. getContacts launches the picker and returns the subject right away.
 * The chosen row arrives later through onSuccess, which reads the returned URI and pushes the
 * resulting Contact. A failed result emits nothing.
 */
package app.contacts

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import app.activity.ActivityHost
import app.activity.ActivityResult
import app.activity.RequestResultHandler
import app.contacts.model.Contact
import app.contacts2.ContactProvider
import app.util.getStringOrEmpty
import app.util.query
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ContactPicker(
    private val activityHolder: ActivityHost,
) : RequestResultHandler(), ContactProvider {
    override val requestCode: Int = 1
    private val activity get() = activityHolder.activity
    private val resultSubject = PublishSubject.create<Contact>()

    /**
     * Every call starts a new picker but returns the same PublishSubject, so a subscriber gets
     * only the picks made after it subscribed.
     */
    override fun getContacts(): Observable<Contact> {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        activity.startActivityForResult(intent, requestCode)
        return resultSubject
    }

    private fun queryContact(context: Context, intent: Intent?): Contact {
        val uri: Uri? = intent?.data
        val resolver: ContentResolver = context.contentResolver

        // Falls back to Contact.DEFAULT if the query gives no cursor or the cursor has no first
        // row.
        resolver.query(uri)?.apply {
            if (moveToFirst()) {
                // use closes the cursor after reading. In ContactsContract "data1" holds the phone
                // number for a Phone row.
                val model = use {
                    Contact(
                        getStringOrEmpty("display_name"),
                        getStringOrEmpty("data1"),
                    )
                }
                return model
            }
        }
        return Contact.DEFAULT
    }

    /**
     * Subscribers receive no item for a failed result, and the subject stays open.
     */
    override fun onFailure(activity: Activity, result: ActivityResult) {
        // Nothing to do.
    }

    override fun onSuccess(activity: Activity, result: ActivityResult) {
        resultSubject.onNext(queryContact(activity, result.data))
    }
}
