package app.di9

import app.profile.data.PremiumRepository
import app.promo6.AnalyticsEvents
import io.reactivex.Single

/**
 * Функция возвращает Single<Boolean> с флагом из репозитория;
 * если флаг равен false, он передается в пользовательские свойства.
 */
class ProfileFlagSync(
    private val repository: PremiumRepository,
    private val userProperties: AnalyticsEvents,
): () -> Single<Boolean> {

    override fun invoke(): Single<Boolean> {
        return repository.canUnlockPremium()
                .doOnSuccess {
                    // Only false is tracked; true is emitted without touching analytics, and
                    // errors skip this callback.
                    if (!it) userProperties.trackOnboardingCompleted(it)
                }
    }

}
