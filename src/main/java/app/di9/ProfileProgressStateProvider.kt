package app.di9

import app.profile.data.PremiumRepository
import navigation2.TutorialArgument
import io.reactivex.Single

/**
 * Функция возвращает [TutorialArgument] в зависимости от флага репозитория:
 * [TutorialArgument.TutorialStartArgument], если флаг равен true,
 * иначе [TutorialArgument.TutorialSkipArgument].
 */
class ProfileProgressStateProvider(
  private val profileProgressRepository: PremiumRepository,
) : () -> Single<TutorialArgument> {

  override fun invoke(): Single<TutorialArgument> {
    // true maps to TutorialStartArgument; false empties the Maybe and switchIfEmpty turns it into
    // TutorialSkipArgument. Errors are not replaced.
    return profileProgressRepository.isReviewPending()
      .filter { it }
      .map<TutorialArgument> { TutorialArgument.TutorialStartArgument }
      .switchIfEmpty(Single.just(TutorialArgument.TutorialSkipArgument))
  }

}
