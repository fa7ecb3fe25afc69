/*
 * Promo action that does nothing but close the promo immediately.
 */
package app.promo2

import android.app.Activity

internal class NoOpPromoAction(): PromoAction {

    override fun show(activity: Activity, closePromo: () -> Unit) {
        closePromo()
    }

}
