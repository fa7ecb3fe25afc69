/*
 * Maps each profile emission to its premium flag, emits false if the stream completes empty, and
 * drops consecutive repeats.
 */
package app.limits

import app.di9.ProfileStreamProvider as ObserveProfile
import io.reactivex.Flowable

class ObservePremiumStatus(
    private val observeProfile: ObserveProfile,
) : () -> Flowable<Boolean> {
    override fun invoke(): Flowable<Boolean> = observeProfile()
        .map { it.isPremium }
        .defaultIfEmpty(false)
        .distinctUntilChanged()
}
