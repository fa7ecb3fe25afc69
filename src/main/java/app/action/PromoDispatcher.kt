/*
 * Funnels each promo lifecycle callback into the single abstract dispatch method, tagging the
 * config with the matching PromoAction, so subclasses implement only dispatch.
 */
package app.action

import app.promo9.Promo

abstract class PromoDispatcher {

    /**
     * Each of the six helpers below ends here with one fixed action, so one implementation handles
     * every event.
     */
    abstract fun dispatch(promoAction: PromoAction, promoConfig: Promo)

    fun onClicked(config: Promo) {
        dispatch(PromoAction.PROMO_CLICKED, config)
    }

    fun onClosed(config: Promo) {
        dispatch(PromoAction.PROMO_CLOSED, config)
    }

    fun onCanceled(config: Promo) {
        dispatch(PromoAction.PROMO_CANCELED, config)
    }

    fun onFailedToShow(config: Promo) {
        dispatch(PromoAction.PROMO_FAILED_TO_SHOW, config)
    }

    fun onPrecache(config: Promo) {
        dispatch(PromoAction.PROMO_PRECACHE, config)
    }

    fun onImpression(config: Promo) {
        dispatch(PromoAction.PROMO_IMPRESSION, config)
    }
}
