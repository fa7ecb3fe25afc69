package app.promo4

import alvano.LtoAction
import alvano.LtoAction.CheckConnection
import alvano.LtoAction.Close
import alvano.LtoAction.Dismiss
import alvano.LtoAction.Refresh
import alvano.LtoAction.Start
import alvano.LtoEffect
import alvano.LtoEffect.ConfigLoaded
import alvano.LtoEffect.Idle
import alvano.LtoEffect.Loading
import alvano.LtoEffect.PriceLoaded
import alvano.LtoEffect.Purchased
import alvano.LtoEffect.Purchasing
import alvano.LtoState

// Maps an effect to the next action to dispatch, or null when none follows.
class ActionMapper : (LtoAction, LtoEffect, LtoState) -> LtoAction? {

    /**
     * Only the effect decides the result; action and state are ignored. Effects without a branch,
     * such as Reset, TimerUpdate or NoConnection, produce no follow-up action.
     */
    override fun invoke(action: LtoAction, effect: LtoEffect, state: LtoState): LtoAction? {
        return when (effect) {
            Loading -> CheckConnection(Purchasing)
            Purchasing -> Close
            Purchased -> Refresh
            Idle -> CheckConnection(Purchased)
            is ConfigLoaded -> Start
            is PriceLoaded -> Dismiss
            else -> null
        }
    }
}
