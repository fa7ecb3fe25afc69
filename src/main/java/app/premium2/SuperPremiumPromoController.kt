/*
 * Decides whether the buySuperPremium promo opens a purchase flow. It works like
 * PremiumPromoController but uses three checks and navigates to getFirstStream. When all checks
 * pass, the flow controller is stored under the promo key and navigation gets a new root.
 * Otherwise the controller is told to ignore the promo, and both paths run on the main thread.
 */
package app.premium2

import android.annotation.SuppressLint
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateSupplier
import app.flow.FlowNavigator
import app.limits.CheckSuperPremiumSubscription
import app.onboarding.providers.OnboardingStreamProvider
import app.flowcontrol.FlowControllerStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import promo.config.KeyedPromo as DataModule
import promo.flow.PromoActionHandler.FlowController
import promo.handler.PromoHandler

@SuppressLint("CheckResult")
class SuperPremiumPromoController(
    private val flowControllerStorage: FlowControllerStorage,
    private val appRouter: FlowNavigator,
    private val navigationProvider: OnboardingStreamProvider,
    private val checkOnboardingPassed: ProfileFlagSync,
    private val isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
    private val isSuperPremium: CheckSuperPremiumSubscription
) : PromoHandler {

    companion object {
        private const val PROMO_KEY = "buySuperPremium"
    }

    override val promoKey = PROMO_KEY

    private fun launchPurchase(flowController: FlowController) {
        flowControllerStorage.store(PROMO_KEY, flowController)
        appRouter.newRootScreen(navigationProvider.getFirstStream())
    }

    override fun handlePromo(promoConfig: DataModule, flowController: FlowController) {
        // Opens only when onboarding has passed, no fake subscription is unlocked and super
        // premium is not active; example: true, false, false gives true. onSuccess runs only once
        // all three Singles succeed.
        Singles.zip(
            checkOnboardingPassed(),
            isFakeSubscriptionUnlocked(),
            isSuperPremium()
        ) { isOnboardingPassed, isFakeSubscriptionUnlocked, isSuperPremium ->
            isOnboardingPassed
                    && !isFakeSubscriptionUnlocked
                    && !isSuperPremium
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { openFlow ->
                    if (openFlow) launchPurchase(flowController) else flowController.ignore()
                }
            )
    }
}
