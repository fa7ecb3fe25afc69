package app.promo2

import android.app.Activity

/**
 * Implementations shown here call closePromo once, after their own action.
 */
interface PromoAction {

    fun show(activity: Activity, closePromo: () -> Unit)

    /**
     * The promo activities run the action under this name; same as [show].
     */
    fun perform(activity: Activity, closePromo: () -> Unit) = show(activity, closePromo)

}
