package app.startup

import io.reactivex.Observable

/**
 * Supplies a Boolean result that callers observe as a Observable stream.
 */
interface BooleanFlagSource {
  fun observeResult(): Observable<Boolean>
}
