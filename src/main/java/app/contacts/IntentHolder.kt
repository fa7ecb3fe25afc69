/*
 * Keeps a one-time, replaceable copy of the provider's intent.
 */
package app.contacts

import android.content.Intent

class IntentHolder(intentProvider: IntentProvider) {
    var intent: Intent = intentProvider.intent
}
