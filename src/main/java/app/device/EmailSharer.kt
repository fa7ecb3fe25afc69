/*
 * Builds a support e-mail through SupportEmailComposer and opens a chooser of apps able to send
 * it. Both share overloads give the composer a callback that turns the composed EmailData into an
 * ACTION_SENDTO intent. The second overload first derives the email and user params from a header
 * and body, then in its callback puts the body's labelled lines before the composed text and
 * appends the user's address. The activity is reached only through a weak reference, so if it has
 * been collected by the time the callback runs, nothing is started.
 */
package app.device

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.email.EmailBody
import app.email.EmailHeader
import app.support.EmailData
import app.support.EmailParams
import support.model.LoginCredentials
import app.support.SupportEmailComposer
import app.support.UserParams
import java.lang.ref.WeakReference

class EmailSharer {

    companion object {

        fun share(
            activity: Activity,
            emailParams: EmailParams,
            userParams: UserParams,
            web2WebParams: LoginCredentials
        ) {
            // The callback may run after this returns, so it holds the activity weakly rather than
            // keeping it alive.
            val activityRef = WeakReference(activity)

            SupportEmailComposer(activity)
                .compose(
                    emailParams,
                    userParams,
                    web2WebParams,
                    callback = { params ->
                        // Always show the chooser (even if a default email client exists)
                        val chooser: Intent = Intent.createChooser(EmailIntentBuilder(params), "")
                        activityRef.get()?.startActivity(chooser)
                    }
                )
        }

        /**
         * Same e-mail, addressed from a header (the user's e-mail and the support address) and a
         * body whose labelled lines come before the details support needs.
         */
        fun share(
            activity: Activity,
            header: EmailHeader,
            body: EmailBody,
            web2WebParams: LoginCredentials
        ) {
            val activityRef = WeakReference(activity)
            // The app's visible label becomes the e-mail title.
            val title = activity.applicationInfo.loadLabel(activity.packageManager).toString()

            // In the callback each body entry is joined as label plus text with no separator, e.g.
            // "Device: " and "phone\n" give "Device: phone\n", followed by the composed text and
            // then "\nE-mail: " with the header address.
            SupportEmailComposer(activity)
                .compose(
                    EmailParams(supportEmail = header.supportEmail, title = title),
                    UserParams(isPremium = body.isPremium),
                    web2WebParams,
                    callback = { params ->
                        val lines = body.data.entries.joinToString("") { (label, text) -> label + text }
                        val email = params.copy(text = lines + params.text + "\nE-mail: ${header.email}")
                        val chooser: Intent = Intent.createChooser(EmailIntentBuilder(email), "")
                        activityRef.get()?.startActivity(chooser)
                    }
                )
        }

        /**
         * Maps EmailData to a SENDTO intent; the bare mailto: URI limits handlers to e-mail apps,
         * and the recipient goes in EXTRA_EMAIL as a one-element array.
         */
        private object EmailIntentBuilder : (EmailData) -> Intent {
            override fun invoke(params: EmailData): Intent {
                return Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(params.email))
                    putExtra(Intent.EXTRA_SUBJECT, params.subject)
                    putExtra(Intent.EXTRA_TEXT, params.text)
                }
            }
        }
    }
}
