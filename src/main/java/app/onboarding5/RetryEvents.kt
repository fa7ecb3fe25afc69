package app.onboarding5

import io.reactivex.Observable

interface RetryEvents {

  /**
   * Emissions carry no data; each one is only the signal itself.
   */
  fun retries(): Observable<Unit>

  /**
   * The same signal under the name the onboarding screens read it by.
   */
  fun observe(): Observable<Unit> = retries()

}
