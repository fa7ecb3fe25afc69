/*
 * States a view can render: loading, idle, loaded config, timer text, or a no-connection error
 * that carries the Wish to retry.
 */
package alvano

import app.error2.MappedError
import com.dradario.familytracker.util.promo.feature.LimitedTimeOfferFeature

sealed class State {
    object Loading : State()

    object Idle : State()

    data class ConfigLoaded(val feature: LimitedTimeOfferFeature) : State()

    data class TimerUpdate(val timerText: String): State()

    data class ShowNoConnectionError(
        val error: MappedError,
        val retryWish: Wish
    ) : State()
}
