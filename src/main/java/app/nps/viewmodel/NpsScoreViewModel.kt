/*
 * Turns score and close events pushed into two relays into navigation, which runs only while
 * something subscribes to screenSteps or closeActions. A score is logged and turned into a prompt,
 * then on the main thread the stored score is cleared and the prompt screen added; a close logs a
 * skip, clears the score and exits.
 */
package app.nps.viewmodel

import app.feedback.analytics.FeedbackAnalytics
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.rating.RatingPromptFactory
import app.rating2.NpsScorePromoClosedHandler
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class NpsScoreViewModel(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: RatingPromptFactory,
    private val analytics: FeedbackAnalytics,
    private val handleNpsScorePromoClosed: NpsScorePromoClosedHandler
) : BaseViewModel() {

    private val scoreSubject = PublishRelay.create<Int>()
    private val closeSubject = PublishRelay.create<Unit>()
    val scores: Consumer<Int> = scoreSubject
    val closes: Consumer<Unit> = closeSubject
    /**
     * Both chains are built during construction and read the relays declared above, so those relay
     * fields must stay earlier in the class or they would still be null here.
     */
    val screenSteps: Observable<Unit> = createScreenSteps()
    val closeActions: Observable<Unit> = observeCloseEvents()
    fun trackView() = analytics.showFeedbackScreen()

    private fun createScreenSteps(): Observable<Unit> = scoreSubject
        .map {
            analytics.feedbackCompleted(it)
            navigationProvider.createPromptForScore(it)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map {
            handleNpsScorePromoClosed.clearNpsScore()
            flowRouter.addScreen(it)
        }

    private fun observeCloseEvents(): Observable<Unit> = closeSubject
        .observeOn(AndroidSchedulers.mainThread())
        .map {
            analytics.feedbackSkipped()
            handleNpsScorePromoClosed.clearNpsScore()
            flowRouter.exit()
        }
}
