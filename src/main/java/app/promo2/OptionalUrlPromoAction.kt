/*
 * Promo action that opens the URL only when it is non-null, then always closes the promo.
 */
package app.promo2

import android.app.Activity
import evvobex.UrlOpener

internal class OptionalUrlPromoAction(private val url: String?): PromoAction {

    override fun show(activity: Activity, closePromo: () -> Unit) {
        url?.let { UrlOpener.openUrl(activity, it) }
        closePromo()
    }

}
