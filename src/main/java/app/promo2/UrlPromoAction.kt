/*
 * Promo action that opens its URL with UrlOpener and then closes the promo.
 */
package app.promo2

import android.app.Activity
import evvobex.UrlOpener

internal class UrlPromoAction(private val url: String): PromoAction {

    override fun show(activity: Activity, closePromo: () -> Unit) {
        UrlOpener.openUrl(activity, url)
        closePromo()
    }

}
