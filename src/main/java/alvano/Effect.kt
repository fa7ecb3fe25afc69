package alvano

import com.dradario.familytracker.util.promo.feature.LimitedTimeOfferFeature

/**
 * Results of handling an Action. Failures keep their Throwable; prices arrive as ready-made
 * strings and the timer as raw seconds left.
 */
sealed class Effect {
    object Loading : Effect()

    object Idle : Effect()

    /** LTO config loaded */
    data class ConfigLoaded(val feature: LimitedTimeOfferFeature) : Effect()

    object Reset : Effect()

    /** No connection error was received */
    data class NoConnection(val throwable: Throwable) : Effect()

    /** When price of the offer was retrieved */
    data class PriceLoaded(val discountPrice: String, val fullPrice: String) : Effect()

    /** If we have updated timer */
    data class TimerUpdate(val secondsLeft: Long) : Effect()

    object Purchasing : Effect()

    /** Purchase error */
    data class ProductBuyFailure(val throwable: Throwable) : Effect()

    object Purchased : Effect()

    object Closed : Effect()
}
