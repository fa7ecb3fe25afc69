package app.promo

import android.app.Activity

/**
 * A promo shown from a campaign: [config] holds what it shows, [relatedCampaignId] the campaign
 * that showed it. The outcome goes to the [listener] that the campaign sets before showing.
 */
abstract class BasePromo<C>(
    val config: C,
    val relatedCampaignId: String
) {

    /** Receives the outcome of a promo shown for a campaign. */
    interface Listener {
        fun onPromoCompleted(campaignId: String)

        fun onPromoFailed(campaignId: String)

        fun onPromoCanceled(campaignId: String)

        fun onPermissionResult(campaignId: String, granted: Boolean)
    }

    var listener: Listener? = null

    abstract fun showPromo(activity: Activity)

    protected fun onPromoCompleted() {
        listener?.onPromoCompleted(relatedCampaignId)
    }

    protected fun onPromoFailed() {
        listener?.onPromoFailed(relatedCampaignId)
    }

    protected fun onPromoCanceled() {
        listener?.onPromoCanceled(relatedCampaignId)
    }

    protected fun onPermissionGranted() {
        listener?.onPermissionResult(relatedCampaignId, true)
    }

    protected fun onPermissionDenied() {
        listener?.onPermissionResult(relatedCampaignId, false)
    }
}
