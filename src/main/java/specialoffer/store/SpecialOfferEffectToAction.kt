/*
 * Picks the follow-up action for an event: most event kinds map to one fixed next action,
 * TimerTick depends on the state, and unlisted kinds give null.
 */
package specialoffer.store

import functions.TriFunction
import specialoffer.SpecialOfferAction
import specialoffer.SpecialOfferEvent
import specialoffer.SpecialOfferState

class SpecialOfferEffectToAction :
    TriFunction<SpecialOfferAction, SpecialOfferEvent, SpecialOfferState, SpecialOfferAction?> {

    override fun invoke(
        action: SpecialOfferAction,
        effect: SpecialOfferEvent,
        state: SpecialOfferState
    ): SpecialOfferAction? {
        return when (effect) {
            is SpecialOfferEvent.ShowOffer -> SpecialOfferAction.Close
            is SpecialOfferEvent.Idle -> SpecialOfferAction.Dismiss
            is SpecialOfferEvent.Purchased -> SpecialOfferAction.Reload
            is SpecialOfferEvent.Loading -> SpecialOfferAction.Buy
            is SpecialOfferEvent.TimerExpired -> SpecialOfferAction.Exit
            is SpecialOfferEvent.TimerTick -> {
                // A tick leads to Exit only while time remains and the timer has started; for
                // example, timeRemaining 0 gives null, so a finished or stopped countdown produces
                // no action.
                if (state.timeRemaining > 0 && state.timerStarted) {
                    SpecialOfferAction.Exit
                } else {
                    null
                }
            }
            else -> null
        }
    }
}
