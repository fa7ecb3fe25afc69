/*
 * Handles an intent as a deep-link event only when it carries a data URI. Otherwise it returns
 * null without calling the DeepLinkParser.
 */
package app.push

import android.content.Intent
import app.driving.IntentEventParser
import app.push.notifications.ScreenType
import app.push2.DeepLinkParser

class PushDeeplinkParser(private val parser: DeepLinkParser) : IntentEventParser {

    override fun parse(intent: Intent): ScreenType? {
        return if (intent.data != null) parser(intent) else null
    }

}
