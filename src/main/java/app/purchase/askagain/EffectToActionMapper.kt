/*
 * Chains follow-up actions off effects: a loaded feature triggers the product lookup, an
 * acknowledgement triggers the connection check, Loading triggers the purchase and Idle starts
 * loading observation. Every other effect ends the chain with null.
 */
package app.purchase.askagain

import askagainmodel.AskAgainAction
import askagainmodel.AskAgainEffect
import askagainmodel.AskAgainState

class EffectToActionMapper : (AskAgainAction, AskAgainEffect, AskAgainState) -> AskAgainAction? {

    override fun invoke(
        action: AskAgainAction,
        effect: AskAgainEffect,
        state: AskAgainState
    ): AskAgainAction? =
        when (effect) {
            is AskAgainEffect.FeatureLoaded -> AskAgainAction.LoadProductInfo
            is AskAgainEffect.AskAgainAcknowledged -> AskAgainAction.CheckConnection
            is AskAgainEffect.Loading -> AskAgainAction.Purchase
            is AskAgainEffect.Idle -> AskAgainAction.ObserveLoading
            else -> null
        }
}
