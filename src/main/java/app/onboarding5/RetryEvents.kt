package app.onboarding5

import io.reactivex.Observable

interface RetryEvents {

  /**
   * Emissions carry no data; each one is only the signal itself.
   */
  fun retries(): Observable<Unit>

}
