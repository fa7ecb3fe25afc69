/*
 * Builds a RewardAdViewModel from five collaborators supplied by the caller and returns it typed
 * only as ViewModel. The object keeps no state, so each call creates a new instance.
 */
package app.inject.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.RewardedAdTracker
import app.flow.FlowNavigator
import app.limits.PremiumAndProfileZip
import app.reward.RewardAdViewModel
import app.rewards.AdRewardToTrueSingle
import ui.reward.RewardOfferProvider

object UnlockViewModelFactory {

  fun createViewModel(
    navigationProvider: RewardOfferProvider,
    router: FlowNavigator,
    unlockItemUseCase: AdRewardToTrueSingle,
    analytics: RewardedAdTracker,
    checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
  ): ViewModel {
    // Arguments are forwarded in the order the constructor takes them; every parameter has a
    // distinct type, so a swap would not compile.
    return RewardAdViewModel(
      navigationProvider,
      router,
      unlockItemUseCase,
      analytics,
      checkOnlyGroupSubscriptionUseCase
    )
  }
}
