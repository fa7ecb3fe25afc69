package app.inject.viewmodel;

import androidx.lifecycle.ViewModel;

import app.ads.RewardedAdTracker;
import app.flow.FlowNavigator;
import app.limits.PremiumAndProfileZip;
import app.rewards.AdRewardToTrueSingle;

import ui.reward.RewardOfferProvider;

/**
 * Provider for the reward ViewModel. It resolves five dependencies and passes them to
 * UnlockViewModelFactory.instance.
 */
public final class ViewModelFactoryProvider2 implements k70.c_2<ViewModel> {
  private final l70.a_2<RewardOfferProvider> rewardOfferProvider;

  private final l70.a_2<FlowNavigator> flowNavigator;

  private final l70.a_2<AdRewardToTrueSingle> adRewardToTrueSingle;

  private final l70.a_2<RewardedAdTracker> rewardedAdTracker;

  private final l70.a_2<PremiumAndProfileZip> premiumAndProfileZip;

  public ViewModelFactoryProvider2(
      l70.a_2<RewardOfferProvider> rewardOfferProvider,
      l70.a_2<FlowNavigator> flowNavigator,
      l70.a_2<AdRewardToTrueSingle> adRewardToTrueSingle,
      l70.a_2<RewardedAdTracker> rewardedAdTracker,
      l70.a_2<PremiumAndProfileZip> premiumAndProfileZip) {
    this.rewardOfferProvider = rewardOfferProvider;
    this.flowNavigator = flowNavigator;
    this.adRewardToTrueSingle = adRewardToTrueSingle;
    this.rewardedAdTracker = rewardedAdTracker;
    this.premiumAndProfileZip = premiumAndProfileZip;
  }

  /**
   * Calls get() on all five providers in constructor order, then calls createViewModel again. No
   * ViewModel is kept here, so each call repeats the whole chain.
   */
  @Override
  public ViewModel get() {
    return provideViewModel(rewardOfferProvider.get(), flowNavigator.get(), adRewardToTrueSingle.get(), rewardedAdTracker.get(), premiumAndProfileZip.get());
  }

  public static ViewModelFactoryProvider2 create(
      l70.a_2<RewardOfferProvider> rewardOfferProvider,
      l70.a_2<FlowNavigator> flowNavigator,
      l70.a_2<AdRewardToTrueSingle> adRewardToTrueSingle,
      l70.a_2<RewardedAdTracker> rewardedAdTracker,
      l70.a_2<PremiumAndProfileZip> premiumAndProfileZip) {
    return new ViewModelFactoryProvider2(rewardOfferProvider, flowNavigator, adRewardToTrueSingle, rewardedAdTracker, premiumAndProfileZip);
  }

  /**
   * Static so a caller that already holds resolved instances can build the ViewModel without going
   * through providers. The result passes through k70.f_2.e before it is returned.
   */
  public static ViewModel provideViewModel(
      RewardOfferProvider rewardOfferProvider,
      FlowNavigator flowNavigator,
      AdRewardToTrueSingle adRewardToTrueSingle,
      RewardedAdTracker rewardedAdTracker,
      PremiumAndProfileZip premiumAndProfileZip) {
    return k70.f_2.e(UnlockViewModelFactory.instance.createViewModel(rewardOfferProvider, flowNavigator, adRewardToTrueSingle, rewardedAdTracker, premiumAndProfileZip));
  }
}
