/*
 * A contract that turns an incoming Intent into a ScreenType, or null when no screen applies.
 */
package app.driving

import android.content.Intent
import app.push.notifications.ScreenType

interface IntentEventParser {
    fun parse(intent: Intent): ScreenType?
}
