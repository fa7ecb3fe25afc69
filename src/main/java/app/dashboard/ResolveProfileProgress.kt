package app.dashboard

import app.belrirel.TutorialStep
import app.profile.data.PremiumRepository
import app.promo6.AnalyticsEvents
import io.reactivex.Single

class ResolveProfileProgress(
    private val profileProgressRepository: PremiumRepository,
    private val userProperties: AnalyticsEvents
) : (TutorialStep) -> Single<TutorialStep> {

    /**
     * A pending review always yields Intro and ignores the given state. Otherwise the state goes
     * through intro handling. That chain is built eagerly, but its tracking and trial cancellation
     * run only if the filter comes up empty.
     */
    override fun invoke(state: TutorialStep) =
        profileProgressRepository.isReviewPending()
            .filter(BooleanIdentity)
            .map(ToDefaultState)
            .switchIfEmpty(state.handleIntroState())

    // Tracks whether the state is the intro step; for the intro step the trial is cancelled before the state is emitted.
    private fun TutorialStep.handleIntroState() =
        Single.just(this)
            .filter { this == TutorialStep.Intro }
            .doOnSuccess { userProperties.trackTutorialCompleted(true) }
            .doOnComplete { userProperties.trackTutorialCompleted(false) }
            .flatMapCompletable { profileProgressRepository.cancelTrial() }
            .toSingleDefault(this)
}
