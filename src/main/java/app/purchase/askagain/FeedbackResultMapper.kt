/*
 * Maps effects to one-off UI events: a loaded feature opens the purchase screen with its
 * placement, and a completed purchase yields NoOp. A failed connection check becomes ShowError
 * through the error mapper, while other effects, including PurchaseFailed, produce no event.
 */
package app.purchase.askagain

import app.error2.ErrorMapper
import askagainmodel.AskAgainAction
import askagainmodel.AskAgainEffect
import askagainmodel.AskAgainEvent
import askagainmodel.AskAgainState

class FeedbackResultMapper(
    private val errorHandler: ErrorMapper
) : (AskAgainAction, AskAgainEffect, AskAgainState) -> AskAgainEvent? {

    override fun invoke(
        action: AskAgainAction,
        effect: AskAgainEffect,
        state: AskAgainState
    ): AskAgainEvent? =
        when (effect) {
            is AskAgainEffect.FeatureLoaded -> AskAgainEvent.OpenPurchase(
                effect.feature,
                effect.placement
            )
            is AskAgainEffect.PurchaseCompleted -> AskAgainEvent.NoOp
            is AskAgainEffect.ErrorOccurred -> AskAgainEvent.ShowError(errorHandler.mapError(effect.error))
            else -> null
        }
}
