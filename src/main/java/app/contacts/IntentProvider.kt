/*
 * Reads the host activity's current intent anew on every access.
 */
package app.contacts

import android.content.Intent
import app.activity.ActivityHost

class IntentProvider(private val activityHolder: ActivityHost) {
    val intent: Intent
        get() = activityHolder.activity.intent
}
