/*
 * Builds the reward-ad ViewModel by resolving five providers and passing them to
 * UnlockViewModelFactory.INSTANCE.createViewModel. Unlike the session factories it takes no
 * module. get delegates to provideViewModel and keeps nothing between calls, so every get resolves
 * all inputs and calls createViewModel again.
 */
package app.inject.viewmodel;

import androidx.lifecycle.ViewModel;

import app.ads.RewardedAdTracker;
import app.flow.FlowNavigator;
import app.limits.PremiumAndProfileZip;
import app.rewards.AdRewardToTrueSingle;

import ui.reward.RewardOfferProvider;

public final class ViewModelFactoryProvider2 implements dagger.internal.Factory<ViewModel> {
  private final javax.inject.Provider<RewardOfferProvider> rewardOfferProvider;

  private final javax.inject.Provider<FlowNavigator> flowNavigator;

  private final javax.inject.Provider<AdRewardToTrueSingle> adRewardToTrueSingle;

  private final javax.inject.Provider<RewardedAdTracker> rewardedAdTracker;

  private final javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZip;

  /**
   * Stores the providers without calling them. A null provider is accepted here and fails with
   * NullPointerException only when get runs.
   */
  public ViewModelFactoryProvider2(
      javax.inject.Provider<RewardOfferProvider> rewardOfferProvider,
      javax.inject.Provider<FlowNavigator> flowNavigator,
      javax.inject.Provider<AdRewardToTrueSingle> adRewardToTrueSingle,
      javax.inject.Provider<RewardedAdTracker> rewardedAdTracker,
      javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZip) {
    this.rewardOfferProvider = rewardOfferProvider;
    this.flowNavigator = flowNavigator;
    this.adRewardToTrueSingle = adRewardToTrueSingle;
    this.rewardedAdTracker = rewardedAdTracker;
    this.premiumAndProfileZip = premiumAndProfileZip;
  }

  @Override
  public ViewModel get() {
    // Resolves the providers left to right in parameter order. A provider that throws stops the
    // chain before createViewModel is reached.
    return provideViewModel(rewardOfferProvider.get(), flowNavigator.get(), adRewardToTrueSingle.get(), rewardedAdTracker.get(), premiumAndProfileZip.get());
  }

  /**
   * The view-model component calls this with its adapter and tracker providers in this same order.
   */
  public static ViewModelFactoryProvider2 create(
      javax.inject.Provider<RewardOfferProvider> rewardOfferProvider,
      javax.inject.Provider<FlowNavigator> flowNavigator,
      javax.inject.Provider<AdRewardToTrueSingle> adRewardToTrueSingle,
      javax.inject.Provider<RewardedAdTracker> rewardedAdTracker,
      javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZip) {
    return new ViewModelFactoryProvider2(rewardOfferProvider, flowNavigator, adRewardToTrueSingle, rewardedAdTracker, premiumAndProfileZip);
  }

  /**
   * Static so a caller that already holds resolved instances can build the ViewModel without going
   * through providers. The result passes through dagger.internal.Preconditions.e before it is returned.
   */
  public static ViewModel provideViewModel(
      RewardOfferProvider rewardOfferProvider,
      FlowNavigator flowNavigator,
      AdRewardToTrueSingle adRewardToTrueSingle,
      RewardedAdTracker rewardedAdTracker,
      PremiumAndProfileZip premiumAndProfileZip) {
    // A null from createViewModel surfaces here as a NullPointerException rather than as a null
    // entry handed to the ViewModel map's caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(UnlockViewModelFactory.INSTANCE.createViewModel(rewardOfferProvider, flowNavigator, adRewardToTrueSingle, rewardedAdTracker, premiumAndProfileZip));
  }
}
