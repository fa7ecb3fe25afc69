package app.startup

import io.reactivex.q_2

/**
 * Supplies a Boolean result that callers observe as a q_2 stream.
 */
interface BooleanFlagSource {
  fun observeResult(): q_2<Boolean>
}
