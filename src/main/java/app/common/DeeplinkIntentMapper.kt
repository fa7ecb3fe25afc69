/*
 * Adapts IntentEventParser into a plain function from Intent to ScreenType, passing parse's result
 * through, null included.
 */
package app.common

import android.content.Intent
import app.driving.IntentEventParser
import app.push.notifications.ScreenType

class DeeplinkIntentMapper(private val deeplinkHandler: IntentEventParser) : (Intent) -> ScreenType? {
    override fun invoke(intent: Intent): ScreenType? {
        return deeplinkHandler.parse(intent)
    }
}
