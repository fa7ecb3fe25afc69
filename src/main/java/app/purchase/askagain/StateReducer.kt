/*
 * Folds effects into state: a loaded feature sets the subscription info, a product lookup stores
 * the product info, and a loading signal turns on the purchase loading flag. Every other effect
 * returns the state unchanged.
 */
package app.purchase.askagain

import askagainmodel.AskAgainEffect
import askagainmodel.AskAgainState
import askagainmodel.SubscriptionInfo
import purchasedetails.PurchaseDetailsMapper

class StateReducer : (AskAgainState, AskAgainEffect) -> AskAgainState {

    override fun invoke(
        state: AskAgainState,
        effect: AskAgainEffect
    ): AskAgainState =
        when (effect) {
            is AskAgainEffect.FeatureLoaded -> {
                // The epic reads subscriptionId from this subscriptionInfo for both the product
                // lookup and the purchase.
                state.copy(
                    subscriptionInfo = SubscriptionInfo(
                        subscriptionDetails = effect.feature.subscriptionDetails,
                        purchaseDetails = PurchaseDetailsMapper.map(
                            effect.feature,
                            effect.placement
                        )
                    )
                )
            }
            is AskAgainEffect.ProductInfoLoaded -> {
                state.copy(productInfo = effect.productInfo)
            }
            is AskAgainEffect.PurchaseLoading -> {
                // This is the only place the flag changes, and no effect sets it back to false.
                state.copy(purchaseLoading = true)
            }
            is AskAgainEffect.PurchaseCompleted,
            is AskAgainEffect.PurchaseFailed,
            is AskAgainEffect.AskAgainAcknowledged,
            is AskAgainEffect.ErrorOccurred,
            is AskAgainEffect.Loading,
            is AskAgainEffect.Idle -> {
                // These effects are listed without an else branch, so a new effect subtype will
                // not compile until it is handled here.
                state
            }
        }
}
