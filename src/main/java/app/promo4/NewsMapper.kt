/*
 * Converts reducer effects into screen states. Timer ticks become formatted durations, config
 * passes through, Closed goes Idle and Reset shows Loading. A connection failure becomes an error
 * state built from the mapped throwable and the action; other effects return null.
 */
package app.promo4

import app.error2.ErrorMapper
import alvano.Action
import alvano.Effect
import alvano.LtoState
import alvano.State
import time.formatDuration
import time.mapAction
import kotlin.Function3

class NewsMapper(
    private val errorHandler: ErrorMapper
) : Function3<Action, Effect, LtoState, State?> {
    override fun invoke(action: Action, effect: Effect, state: LtoState): State? {
        return when (effect) {
            is Effect.TimerUpdate -> State.TimerUpdate(formatDuration(effect.secondsLeft))
            is Effect.ConfigLoaded -> State.ConfigLoaded(effect.feature)
            is Effect.Closed -> State.Idle
            is Effect.Reset -> State.Loading
            is Effect.NoConnection -> State.ShowNoConnectionError(errorHandler.mapError(effect.throwable), mapAction(action))
            else -> null
        }
    }
}
