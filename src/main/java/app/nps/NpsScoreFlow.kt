/*
 * Handles the npsScore promo by asking a use case whether the rating prompt should show. On the
 * main thread it then either opens the prompt or tells the flow controller to ignore the promo.
 * Only one check runs at a time, because each call disposes the previous subscription.
 */
package app.nps

import app.flow.FlowNavigator
import app.rating.RatingPromptFactory
import app.rating2.ShouldShowRatingUseCase
import app.flowcontrol.FlowControllerStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import promo.flow.PromoActionHandler.FlowController
import promo.handler.PromoHandler
import promo.config.DataModule

class NpsScoreFlow(
    private val flowControllerStorage: FlowControllerStorage,
    private val appRouter: FlowNavigator,
    private val navigationProvider: RatingPromptFactory,
    private val shouldShowNpsScoreScreen: ShouldShowRatingUseCase
) : PromoHandler {

    override val promoKey: String = "npsScore"

    /**
     * Starts already disposed, so the first dispose in handlePromo does nothing.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun handlePromo(promoConfig: DataModule, flowController: FlowController) {

        disposable.dispose()
        disposable = shouldShowNpsScoreScreen()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (it) {
                        showNpsScore(flowController)
                    } else {
                        // A false answer and an error both end in ignore.
                        flowController.ignore()
                    }
                },
                onError = {
                    flowController.ignore()
                }
            )
    }

    private fun showNpsScore(flowController: FlowController) {
        // The controller is stored under the same key as promoKey before the prompt becomes the
        // new root screen.
        flowControllerStorage.store("npsScore", flowController)
        appRouter.newRootScreen(navigationProvider.createPrompt())
    }

    companion object
}
