/*
 * Picks the next action purely from the effect: the incoming action and state are accepted but
 * never read. Effects without a branch of their own fall through to null.
 */
package app.promo4

import alvano.Action as LtoAction
import alvano.Action.CheckConnection
import alvano.Action.Close
import alvano.Action.Dismiss
import alvano.Action.Refresh
import alvano.Action.Start
import alvano.Effect as LtoEffect
import alvano.Effect.ConfigLoaded
import alvano.Effect.Idle
import alvano.Effect.Loading
import alvano.Effect.PriceLoaded
import alvano.Effect.Purchased
import alvano.Effect.Purchasing
import alvano.LtoState

// Maps an effect to the next action to dispatch, or null when none follows.
class ActionMapper : (LtoAction, LtoEffect, LtoState) -> LtoAction? {

    override fun invoke(action: LtoAction, effect: LtoEffect, state: LtoState): LtoAction? {
        return when (effect) {
            // Loading and Idle both yield CheckConnection, but each carries a different effect as
            // its argument: Purchasing for Loading and Purchased for Idle.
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
