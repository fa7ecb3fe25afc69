/*
 * Declares the five read-only values a component must expose so the unlock screen's view model can
 * be built; none of them is computed here.
 */
package app.inject.viewmodel

import analytics.Analyst
import app.flow.FlowNavigator
import app.limits.PremiumAndProfileZip
import app.rewards.AdRewardToTrueSingle
import ui.reward.RewardOfferProvider

/**
 * Dependencies for [UnlockViewModelFactory].
 */
interface UnlockDependencies {
  val router: FlowNavigator

  val unlockItemUseCase: AdRewardToTrueSingle

  /**
   * Provides analytics interface.
   */
  val analyst2: Analyst

  val checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip

  val navigationProvider3: RewardOfferProvider
}
