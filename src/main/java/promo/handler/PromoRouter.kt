/*
 * Consumes only impression actions for KeyedPromo configs, and looks up the handler by the promo's
 * impressionKey. Any other action, any other config type, or a key with no handler returns
 * ACTION_IGNORED.
 */
package promo.handler

import promo.config.KeyedPromo
import app.action.PromoAction
import app.promo9.Promo
import promo.flow.PromoActionHandler
import promo.flow.PromoActionHandler.ActionResult
import promo.flow.PromoActionHandler.FlowController

/**
 * Routes promo impressions to the registered [PromoHandler] implementations by promo key.
 */
class PromoRouter : PromoActionHandler() {
    private val handlers: MutableMap<String, PromoHandler> = HashMap()

    override fun handle(promoAction: PromoAction, promoConfig: Promo, flowController: FlowController) = when {
        // handlePromo returns Unit, so let maps every found handler to ACTION_CONSUMED.
        promoConfig is KeyedPromo && promoAction == PromoAction.PROMO_IMPRESSION -> handlers[promoConfig.impressionKey]
            ?.handlePromo(promoConfig, flowController)
            ?.let { ActionResult.ACTION_CONSUMED } ?: ActionResult.ACTION_IGNORED
        else -> ActionResult.ACTION_IGNORED
    }

    fun registerHandler(handler: PromoHandler) {
        // Handlers are keyed by promoKey, so registering a second handler with the same key
        // replaces the first.
        handlers[handler.promoKey] = handler
    }
}
