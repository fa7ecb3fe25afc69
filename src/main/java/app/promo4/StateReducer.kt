/*
 * Folds one effect into the screen state and returns a new state. Only two effects change
 * anything: ConfigLoaded fills the labels, ids, texts and timer from the feature config, and
 * PriceLoaded fills in both prices. Every other effect returns the state unchanged.
 */
package app.promo4

import alvano.Effect as LtoEffect
import alvano.Effect.Closed
import alvano.Effect.ConfigLoaded
import alvano.Effect.Idle
import alvano.Effect.Loading
import alvano.Effect.NoConnection
import alvano.Effect.PriceLoaded
import alvano.Effect.ProductBuyFailure
import alvano.Effect.Purchased
import alvano.Effect.Purchasing
import alvano.Effect.Reset
import alvano.Effect.TimerUpdate
import alvano.LtoState
import alvano.PriceDetails

/**
 * The when below has no else branch and is used as the return value, so it must cover every
 * Effect. Adding an Effect case stops compilation until a branch is added here.
 */
class StateReducer : (LtoState, LtoEffect) -> LtoState {

    override fun invoke(state: LtoState, effect: LtoEffect): LtoState {
        return when (effect) {
            is ConfigLoaded -> with(effect.feature) {
                // Each PriceDetails pairs a label with its own subscription id. The discount label
                // goes with subscriptionId, and the full-price label goes with
                // fullPriceSubscriptionId.
                state.copy(
                    discountPriceDetails = PriceDetails(discountPriceLabel, subscriptionId),
                    fullPriceDetails = PriceDetails(fullPriceLabel, fullPriceSubscriptionId),
                    savePercent = savePercent,
                    claimButtonText = claimButtonText,
                    continueButtonText = continueButtonText,
                    timerMinutes = timerMinutes
                )
            }
            // These effects drive actions or UI elsewhere but carry nothing stored in LtoState, so
            // the same instance is returned.
            Loading -> state
            Idle -> state
            Purchasing -> state
            Purchased -> state
            Reset -> state
            is PriceLoaded -> state.copy(
                discountPrice = effect.discountPrice,
                fullPrice = effect.fullPrice
            )
            is TimerUpdate -> state
            is Closed -> state
            is ProductBuyFailure -> state
            is NoConnection -> state
        }
    }
}
