/*
 * Folds each event into a new state with copy, so only the named fields change and the other
 * events return the state unchanged. It tracks the countdown (start time, started flag, remaining
 * time), the loaded price, the offer texts and sku taken from the remote config, and the purchase
 * completion flag.
 */
package specialoffer.store

import specialoffer.PriceDetails
import specialoffer.SpecialOfferEvent
import specialoffer.SpecialOfferState

class SpecialOfferReducer : (SpecialOfferState, SpecialOfferEvent) -> SpecialOfferState {
    private fun calculateStartTime(state: SpecialOfferState): Long =
        if (state.timerStartTime == 0L) {
            System.currentTimeMillis()
        } else {
            val elapsedTime = (120_000 - state.timeRemaining)
            System.currentTimeMillis() - elapsedTime
        }

    override fun invoke(state: SpecialOfferState, effect: SpecialOfferEvent): SpecialOfferState {
        // Cancelled comes from a true loading flag in SpecialOfferEpic and here marks the purchase
        // as completed.
        return when (effect) {
            is SpecialOfferEvent.Idle -> state
            is SpecialOfferEvent.Loading -> state
            is SpecialOfferEvent.TimerTick -> state.copy(
                timeRemaining = effect.remainingTime
            )

            is SpecialOfferEvent.TimerExpired -> state.copy(
                timerStarted = true,
                timerStartTime = calculateStartTime(state)
            )

            is SpecialOfferEvent.Dismissed -> state.copy(
                timerStarted = false
            )

            is SpecialOfferEvent.PriceLoaded -> state.copy(
                price = effect.price
            )

            is SpecialOfferEvent.ShowOffer -> state.copy(
                priceDetails = PriceDetails(
                    template = effect.feature.priceText,
                    sku = effect.feature.subscriptionId
                ),
                title = effect.feature.title,
                discount = effect.feature.discount,
                description = effect.feature.description,
                buttonText = effect.feature.buttonText,
            )

            is SpecialOfferEvent.Completed -> state
            is SpecialOfferEvent.Purchased -> state
            is SpecialOfferEvent.Failure -> state
            is SpecialOfferEvent.PurchaseFailed -> state
            is SpecialOfferEvent.Cancelled -> state.copy(
                isPurchaseCompleted = true
            )
        }
    }
}
