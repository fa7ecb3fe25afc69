/*
 * Reports a cross-promotion click by building an AppsFlyer tracking URL for the promoted app and
 * handing it to a background TrackingTask. reportClick first checks the global AppsFlyer
 * waitForCustomerId flag and does nothing while it is true. buildTrackingParams fills an ordered
 * map from the donor app and the placement, and QueryParamFormatter turns each entry into an
 * &key=value fragment appended after pid.
 */
package lanvitec.tracking

import android.content.Context
import com.appsflyer.AppsFlyerProperties
import com.dradario.promo.lanvitec.LanviTecApp
import java.net.URLEncoder
import lanvitec.LanviTecPlacement
import lanvitec.LanviTecTracker

class AppsFlyerLanviTecTracker(context: Context) : LanviTecTracker {

    /**
     * Keeps the application context so the task does not retain a shorter-lived context passed in.
     */
    private val appContext = context.applicationContext
    private val appsFlyerProperties: AppsFlyerProperties
        get() = AppsFlyerProperties.getInstance()

    override fun reportClick(
        donor: LanviTecApp,
        promoted: LanviTecApp,
        placement: LanviTecPlacement
    ) {
        if (!isWaitingForCustomerId()) {
            // Preparing query params data
            val params = buildTrackingParams(placement, donor).run {
                // With an empty separator, entries c=Foo and af_adset=top join to
                // "&c=Foo&af_adset=top", because each fragment starts with its own &.
                entries.joinToString(separator = "", transform = QueryParamFormatter::format)
            }
            // Prepare deep-link
            val deepLink = "https://app.appsflyer.com/${promoted.packageName}?pid=cross_promo$params"

            // Report the click in the background
            TrackingTask(appContext).execute(deepLink, promoted.packageName)
        }
    }

    private fun isWaitingForCustomerId(): Boolean = appsFlyerProperties.getBoolean("waitForCustomerId", false)

    private fun buildTrackingParams(placement: LanviTecPlacement, donor: LanviTecApp): Map<String, String> =
        linkedMapOf<String, String>().also {
            it["c"] = donor.name
            it["af_sub1"] = URLEncoder.encode(placement.url, "UTF-8")
            it["af_adset"] = placement.adSet
            // The card index is zero-based, so index 0 yields af_ad=card_1.
            if (placement is LanviTecPlacement.CardPlacement) it["af_ad"] = "card_${placement.index + 1}"
            if (placement is LanviTecPlacement.NamedAdPlacement) it["af_ad"] = placement.name
            it["af_siteid"] = donor.packageName
        }

    private object QueryParamFormatter {
        fun format(entry: Map.Entry<String, String>): CharSequence = "&${entry.key}=${entry.value}"
    }

}
