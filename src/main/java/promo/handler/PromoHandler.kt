package promo.handler

import promo.config.KeyedPromo
import promo.flow.PromoActionHandler.FlowController

/**
 * Declares the key of the promo handled and the handler implementation
 */
interface PromoHandler {
    fun handlePromo(promo: KeyedPromo, flowController: FlowController)
    /**
     * PromoRouter matches this key against the promo's impression key.
     */
    val promoKey: String
}
