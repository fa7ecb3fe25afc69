package app.component

import android.content.Intent

/**
 * Handles an intent the activity was opened with, on launch and on every new intent.
 */
fun interface IntentProcessor {
    fun process(intent: Intent)
}
