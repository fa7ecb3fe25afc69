/*
 * Defines how a promo action is resolved: a subclass's handle returns ACTION_CONSUMED or
 * ACTION_IGNORED and uses the FlowController to tell the PromoDispatcher whether the promo was
 * clicked, closed or canceled.
 */
package promo.flow

import app.action.PromoAction
import app.action.PromoDispatcher
import app.promo9.Promo

/**
 * Handles a [PromoAction]; through the [FlowController] the action is consumed, dismissed or ignored.
 */
abstract class PromoActionHandler {

    enum class ActionResult {
        ACTION_CONSUMED, ACTION_IGNORED;

        fun isConsumed(): Boolean {
            return this == ACTION_CONSUMED
        }
    }

    abstract fun handle(
        promoAction: PromoAction,
        promoConfig: Promo,
        flowController: FlowController
    ): ActionResult

    /**
     * Its internal constructor limits creation to this module, so outside handlers only receive
     * one.
     */
    class FlowController internal constructor(
        private val promoConfig: Promo, private val promoActionListener: PromoDispatcher
    ) {

        // Not public.
        internal fun consumeAndDismiss() {
            // Order matters: onClicked is reported before onClosed for the same promo.
            consume()
            dismiss()
        }

        // Not public.
        internal fun consume() {
            notifyAction()
        }

        fun dismiss() {
            promoActionListener.onClosed(promoConfig)
        }

        fun ignore() {
            promoActionListener.onCanceled(promoConfig)
        }

        private fun notifyAction() {
            // delegate to the handling class
            promoActionListener.onClicked(promoConfig)
        }
    }
}
