/*
 * Builds a single ViewModel, RewardAdViewModel, from objects handed in through UnlockDependencies.
 * build checks that dependencies were supplied and creates ViewModelComponentImpl. Its initialize
 * wraps five dependency methods as providers, builds a RewardedAdTracker provider from the Analyst
 * one, and joins them all in ViewModelFactoryProvider2. getViewModelFactory puts that one provider
 * in a single-entry map inside app.mvi.ViewModelProviderFactory. No provider here is wrapped in
 * DoubleCheck, so each resolution of the map entry runs the ViewModel factory again.
 */
package app.inject.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.RewardedAdTracker;
import app.ads.ViewModelProviderFactory;
import app.flow.FlowNavigator;
import app.limits.PremiumAndProfileZip;
import app.reward.RewardAdViewModel;
import app.rewards.AdRewardToTrueSingle;

import analytics.Analyst;

import java.util.Collections;
import java.util.Map;

import ui.reward.RewardOfferProvider;

public final class DaggerViewModelComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Unlike the session builder it takes no module, because nothing in this component uses one.
   */
  public static final class Builder {
    private UnlockDependencies dependencies;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if dependencies was never set. Each call makes a separate
     * component with its own providers.
     */
    public ViewModelFactoryProvider build() {
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, UnlockDependencies.class);
      return new ViewModelComponentImpl(dependencies);
    }

    /**
     * Rejects null at once with a NullPointerException. A second call replaces the first value.
     */
    public Builder dependencies(UnlockDependencies dependencies) {
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class ViewModelComponentImpl implements ViewModelFactoryProvider {
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private dagger.internal.Provider<RewardOfferProvider> rewardOfferProvider;

    private dagger.internal.Provider<FlowNavigator> flowNavigatorProvider;

    private dagger.internal.Provider<AdRewardToTrueSingle> adRewardToTrueSingleProvider;

    private dagger.internal.Provider<Analyst> analystProvider;

    private dagger.internal.Provider<RewardedAdTracker> rewardedAdTrackerProvider;

    private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private dagger.internal.Provider<ViewModel> rewardAdViewModelProvider;

    /**
     * The dependencies are not stored on the component. Only the adapter providers keep a
     * reference to them.
     */
    private ViewModelComponentImpl(UnlockDependencies dependencies) {
      {
        initialize(dependencies);
      }
    }

    /**
     * Only the tracker and ViewModel providers take other providers, so they must stay after their
     * inputs. Otherwise they would capture null fields and fail on first get.
     */
    private void initialize(final UnlockDependencies dependencies) {
      this.rewardOfferProvider = new RepositoryProvider(dependencies);
      this.flowNavigatorProvider = new SessionProvider(dependencies);
      this.adRewardToTrueSingleProvider = new SearchProvider(dependencies);
      this.analystProvider = new ClientProvider(dependencies);
      // This ViewModelProviderFactory is the app.ads class imported above, and it yields
      // RewardedAdTracker from the Analyst provider. It is not the map factory used below.
      this.rewardedAdTrackerProvider = ViewModelProviderFactory.create(analystProvider);
      // PremiumAndProfileZip comes straight from the dependencies here, rather than being built
      // from a premium check and profile provider as in the session component.
      this.premiumAndProfileZipProvider = new UserProvider(dependencies);
      // Unscoped: each get runs ViewModelFactoryProvider2 again, resolving all five inputs.
      this.rewardAdViewModelProvider = ViewModelFactoryProvider2.create(rewardOfferProvider, flowNavigatorProvider, adRewardToTrueSingleProvider, rewardedAdTrackerProvider, premiumAndProfileZipProvider);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      // singletonMap gives an immutable one-entry map, so a lookup for any class other than
      // RewardAdViewModel finds nothing in it.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(RewardAdViewModel.class, rewardAdViewModelProvider);
    }

    private app.mvi.ViewModelProviderFactory viewModelFactory() {
      // Fully qualified because the simple name ViewModelProviderFactory is already imported from
      // app.ads in this file.
      return new app.mvi.ViewModelProviderFactory(viewModelMap());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return viewModelFactory();
    }

    /**
     * Each adapter below calls one UnlockDependencies method on every get and throws
     * NullPointerException if it returns null. This one serves getNavigationProvider3 as the
     * RewardOfferProvider.
     */
    private static final class RepositoryProvider implements dagger.internal.Provider<RewardOfferProvider> {
      private final UnlockDependencies unlockDependencies;

      RepositoryProvider(UnlockDependencies unlockDependencies) {
        this.unlockDependencies = unlockDependencies;
      }

      @Override
      public RewardOfferProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(unlockDependencies.getNavigationProvider3());
      }
    }

    /**
     * Serves getRouter as the FlowNavigator.
     */
    private static final class SessionProvider implements dagger.internal.Provider<FlowNavigator> {
      private final UnlockDependencies unlockDependencies;

      SessionProvider(UnlockDependencies unlockDependencies) {
        this.unlockDependencies = unlockDependencies;
      }

      @Override
      public FlowNavigator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(unlockDependencies.getRouter());
      }
    }

    /**
     * Serves getUnlockItemUseCase as the AdRewardToTrueSingle.
     */
    private static final class SearchProvider implements dagger.internal.Provider<AdRewardToTrueSingle> {
      private final UnlockDependencies unlockDependencies;

      SearchProvider(UnlockDependencies unlockDependencies) {
        this.unlockDependencies = unlockDependencies;
      }

      @Override
      public AdRewardToTrueSingle get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(unlockDependencies.getUnlockItemUseCase());
      }
    }

    /**
     * Serves getAnalyst2, which reaches the ViewModel only through the RewardedAdTracker factory.
     */
    private static final class ClientProvider implements dagger.internal.Provider<Analyst> {
      private final UnlockDependencies unlockDependencies;

      ClientProvider(UnlockDependencies unlockDependencies) {
        this.unlockDependencies = unlockDependencies;
      }

      @Override
      public Analyst get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(unlockDependencies.getAnalyst2());
      }
    }

    /**
     * Serves getCheckOnlyGroupSubscriptionUseCase as the PremiumAndProfileZip.
     */
    private static final class UserProvider implements dagger.internal.Provider<PremiumAndProfileZip> {
      private final UnlockDependencies unlockDependencies;

      UserProvider(UnlockDependencies unlockDependencies) {
        this.unlockDependencies = unlockDependencies;
      }

      @Override
      public PremiumAndProfileZip get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(unlockDependencies.getCheckOnlyGroupSubscriptionUseCase());
      }
    }
  }
}
