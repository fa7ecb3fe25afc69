/*
 * Decides whether the buyPremium promo opens a purchase flow. handlePromo combines four checks in
 * one zip. On the main thread it either stores the flow controller and resets navigation to
 * navigationProvider.getThirdStream(), or tells the controller to ignore the promo.
 */
package app.premium2

import android.annotation.SuppressLint
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateSupplier
import app.flow.FlowNavigator
import app.limits.ActiveGroupPremium
import app.onboarding.providers.OnboardingStreamProvider
import app.flowcontrol.FlowControllerStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import promo.config.KeyedPromo as DataModule
import promo.flow.PromoActionHandler.FlowController
import promo.handler.PromoHandler

@SuppressLint("CheckResult")
class PremiumPromoController(
    private val flowControllerStorage: FlowControllerStorage,
    private val appRouter: FlowNavigator,
    private val navigationProvider: OnboardingStreamProvider,
    private val checkOnboardingPassed: ProfileFlagSync,
    private val isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
    private val premiumPromoShowResolver: PremiumPromoShowResolver,
    private val checkIsGroupPremium: ActiveGroupPremium
) : PromoHandler {

    companion object {
        private const val PROMO_KEY = "buyPremium"
    }

    /**
     * promoKey and the storage key in launchPurchase are the same constant.
     */
    override val promoKey = PROMO_KEY

    private fun launchPurchase(flowController: FlowController) {
        // The controller is stored before navigation replaces the root screen.
        flowControllerStorage.store(PROMO_KEY, flowController)
        appRouter.newRootScreen(navigationProvider.getThirdStream())
    }

    override fun handlePromo(promoConfig: DataModule, flowController: FlowController) {
        // The combiner runs, and onSuccess fires, only after all four Singles succeed. Example:
        // onboarding passed, eligible, no fake subscription and no group premium gives true;
        // flipping any one of these gives false and ignore().
        Singles.zip(
            checkOnboardingPassed(),
            isFakeSubscriptionUnlocked(),
            premiumPromoShowResolver.observePromoEligibility(),
            checkIsGroupPremium()
        ) { isOnboardingPassed, isFakeSubscriptionUnlocked, showPremiumInsteadSuperPremium, isGroupPremium ->
            isOnboardingPassed && showPremiumInsteadSuperPremium
                    && !isFakeSubscriptionUnlocked
                    && !isGroupPremium
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { openFlow ->
                    if (openFlow) {
                        launchPurchase(flowController)
                    } else {
                        flowController.ignore()
                    }
                }
            )
    }
}
