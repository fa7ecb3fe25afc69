/*
 * Maps an incoming intent's data URI to the screen to open. Only URIs whose scheme and host equal
 * the app's configured string resources count as deep links; within those, a path fragment picks
 * the screen, and anything else opens the main screen.
 */
package app.push2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.push.notifications.ScreenType
import com.find.connect.family.R

class DeepLinkParser(private val context: Context) : (Intent) -> ScreenType? {

    override fun invoke(intent: Intent): ScreenType? {
        return intent.data.getScreenType()
    }

    private fun Uri?.getScreenType(): ScreenType? {
        val pushwooshScheme = context.getString(R.string.pushwoosh_scheme)
        val deeplinkHost = context.getString(R.string.deeplink_host_name)

        // A null URI or a foreign scheme or host yields null, not MAIN_SCREEN.
        return if (this?.scheme == pushwooshScheme && this.host == deeplinkHost) {
            this.toString().run {
                // Fragments are searched anywhere in the full URI string in this order, so a link
                // containing both /premiumPromo and /showPeople gives PREMIUM_PROMO.
                when {
                    contains("/premiumPromo") -> ScreenType.PREMIUM_PROMO
                    contains("/showPlaces") -> ScreenType.PLACES_DIALOG
                    contains("/showPeople") -> ScreenType.PEOPLE_DIALOG
                    else -> ScreenType.MAIN_SCREEN
                }
            }
        } else {
            null
        }
    }
}
