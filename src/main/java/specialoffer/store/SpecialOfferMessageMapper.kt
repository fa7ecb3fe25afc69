/*
 * Picks the one-off effect for the view from an event: a loaded config with its placement, a
 * dismiss after a completed purchase, or a connection error whose throwable is first turned into a
 * message by the ErrorMapper; every other event yields null.
 */
package specialoffer.store

import app.error2.ErrorMapper
import functions.TriFunction
import specialoffer.Effect
import specialoffer.SpecialOfferAction
import specialoffer.SpecialOfferEvent
import specialoffer.SpecialOfferState

class SpecialOfferMessageMapper(private val errorHandler: ErrorMapper) :
    TriFunction<SpecialOfferAction, SpecialOfferEvent, SpecialOfferState, Effect?> {

    override fun invoke(
        action: SpecialOfferAction,
        effect: SpecialOfferEvent,
        state: SpecialOfferState
    ): Effect? {
        return when (effect) {
            is SpecialOfferEvent.ShowOffer -> Effect.ConfigLoaded(
                effect.feature,
                effect.placement
            )

            is SpecialOfferEvent.Completed -> Effect.Dismiss
            is SpecialOfferEvent.Failure -> Effect.ShowNoConnectionError(
                errorHandler.mapError(effect.throwable)
            )

            else -> null
        }
    }
}
