/*
 * Hand-wired dependency graph that turns an UnsubscribeOfferDependencies object into a
 * ViewModelProvider.Factory that can build UnsubscribeOfferViewModel. The Builder collects the
 * dependencies, and build creates the implementation. The implementation's initialize method
 * assigns one provider per type in dependency order: pass-through providers read values from the
 * dependencies object, factory providers combine them, and the last provider gives all of them to
 * the module through ProfileViewModelProvider. getViewModelFactory places that final, cached
 * provider in a one-entry map keyed by the view model class.
 */
package app.profile.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics4.PurchaseEventLogger;
import app.billing.Purchaser;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.flow.ScreenRouting;
import app.limits.PurchaseBySku;
import app.limits.PurchaseBySkuFactory;
import app.limits.SkuPurchaseUseCase;
import app.limits.SkuPurchaseUseCaseFactory;
import app.mvi.ViewModelProviderFactory;
import app.network4.NetworkConnectivityChecker;
import app.promo8.PromoFeatureRepository;
import app.purchase7.UnsubscribeOfferTracker;
import app.purchase.UnsubscribeOfferTrackerProvider;
import app.tracking2.ValueHolder;
import app.trigger.PurchaseFlow;
import app.unsubscribe.MarkUnsubscribeOfferTaken;
import app.unsubscribe.MarkUnsubscribeOfferTakenProvider;
import app.unsubscribe.SetUnsubscribeOfferShowing;
import app.unsubscribe.SetUnsubscribeOfferShowingProvider;
import rxadapter.UnsubscribeOfferViewModel;

import java.util.Collections;
import java.util.Map;

public final class ProfileComponent {

    /**
     * Entry point of the graph; setComponent must be called on the returned builder before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * No setter exists for this field, so build always fills it with a new
         * UnsubscribeOfferViewModelCreator on its first run.
         */
        private UnsubscribeOfferViewModelCreator module;
        private UnsubscribeOfferDependencies component;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so a null never reaches build; a
         * second call replaces the earlier value.
         */
        public Builder setComponent(UnsubscribeOfferDependencies component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if setComponent was never called. Each call returns a new
         * implementation with its own cached view model provider, so separate builds do not share
         * a view model.
         */
        public UnsubscribeOfferViewModelProvider build() {
            if (module == null) {
                this.module = new UnsubscribeOfferViewModelCreator();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(component, UnsubscribeOfferDependencies.class);
            return new ProfileComponentImpl(module, component);
        }
    }

    private static final class ProfileComponentImpl implements UnsubscribeOfferViewModelProvider {
        private final ProfileComponentImpl profileComponentImpl = this;
        /**
         * Every provider field is assigned once in initialize and not changed afterwards, and only
         * viewModelProvider caches its value.
         */
        private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
        private dagger.internal.Provider<PurchaseEventLogger> purchaseEventLoggerProvider;
        private dagger.internal.Provider<ValueHolder> valueHolderProvider;
        private dagger.internal.Provider<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider;
        private dagger.internal.Provider<ScreenRouting> screenRoutingProvider;
        private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;
        private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;
        private dagger.internal.Provider<NetworkSyncAction> networkSyncActionProvider;
        private dagger.internal.Provider<Purchaser> purchaserProvider;
        private dagger.internal.Provider<PurchaseBySku> purchaseBySkuProvider;
        private dagger.internal.Provider<PurchaseFlow> purchaseFlowProvider;
        private dagger.internal.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;
        private dagger.internal.Provider<Context> contextProvider;
        private dagger.internal.Provider<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider;
        private dagger.internal.Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider;
        private dagger.internal.Provider<ViewModel> viewModelProvider;

        private ProfileComponentImpl(UnsubscribeOfferViewModelCreator module,
                                     UnsubscribeOfferDependencies component) {
            // All wiring happens here, before the instance is returned from build.
            initialize(module, component);
        }

        private void initialize(final UnsubscribeOfferViewModelCreator module,
                                final UnsubscribeOfferDependencies component) {
            // Providers are created in dependency order, because each factory call below takes
            // providers assigned on earlier lines. Moving a line above the lines whose fields it
            // reads would pass null in place of those providers.
            this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(component);
            this.purchaseEventLoggerProvider = new PurchaseEventLoggerProvider(component);
            this.valueHolderProvider = new ValueHolderProvider(component);
            // The tracker provider is built from the two providers assigned just above, and the
            // result is stored for the view model provider at the end.
            this.unsubscribeOfferTrackerProvider =
                    UnsubscribeOfferTrackerProvider.a(purchaseEventLoggerProvider, valueHolderProvider);
            this.screenRoutingProvider = new ScreenRoutingProvider(component);
            this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(component);
            // The network chain is built in two steps: the availability source from the
            // connectivity provider, then the sync action from the availability source.
            this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.a(networkConnectivityCheckerProvider);
            this.networkSyncActionProvider =
                    NetworkSyncActionFactory.a(networkAvailabilitySourceProvider);
            // Purchases follow the same pattern: a pass-through provider first, then a factory
            // provider built on it.
            this.purchaserProvider = new PurchaserProvider(component);
            this.purchaseBySkuProvider = PurchaseBySkuFactory.a(purchaserProvider);
            this.purchaseFlowProvider = new PurchaseFlowProvider(component);
            this.skuPurchaseUseCaseProvider = SkuPurchaseUseCaseFactory.a(purchaseFlowProvider);
            // This one context provider feeds both the mark-taken provider and the set-showing
            // provider.
            this.contextProvider = new ContextProvider(component);
            this.markUnsubscribeOfferTakenProvider = MarkUnsubscribeOfferTakenProvider.a(contextProvider);
            this.setUnsubscribeOfferShowingProvider = SetUnsubscribeOfferShowingProvider.a(contextProvider);
            // DoubleCheck memoizes the result. The first get() builds the view model through the
            // module and resolves the eight inputs only then, and later calls return that same
            // instance for the life of this component.
            this.viewModelProvider = dagger.internal.DoubleCheck.provider(ProfileViewModelProvider.create(module, promoFeatureRepositoryProvider, unsubscribeOfferTrackerProvider, screenRoutingProvider, networkSyncActionProvider, purchaseBySkuProvider, skuPurchaseUseCaseProvider, markUnsubscribeOfferTakenProvider, setUnsubscribeOfferShowingProvider));
        }

        /**
         * Returns a new factory object on each call, but every one of them holds the same cached
         * view model provider.
         */
        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return createViewModelFactory();
        }

        /**
         * The map holds exactly one entry, so UnsubscribeOfferViewModel is the only class with a
         * provider here.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders() {
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(UnsubscribeOfferViewModel.class, viewModelProvider);
        }

        private ViewModelProviderFactory createViewModelFactory() {
            return new ViewModelProviderFactory(viewModelProviders());
        }

        /**
         * This and the nested providers below hold no value of their own. Each get() asks the
         * dependencies again and passes the result through dagger.internal.Preconditions.d.
         */
        private static final class PromoFeatureRepositoryProvider implements dagger.internal.Provider<PromoFeatureRepository> {
            /**
             * The dependencies object is kept instead of the value, so each get() asks it again.
             */
            private final UnsubscribeOfferDependencies component;

            PromoFeatureRepositoryProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public PromoFeatureRepository get() {
                // checkNotNullFromComponent throws a NullPointerException when the dependencies
                // return null. A null therefore fails on each get() rather than when the graph is
                // built, and it never enters the graph.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getRemoteConfig());
            }
        }

        private static final class PurchaseEventLoggerProvider implements dagger.internal.Provider<PurchaseEventLogger> {
            private final UnsubscribeOfferDependencies component;

            PurchaseEventLoggerProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public PurchaseEventLogger get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPurchaseAnalytics());
            }
        }

        private static final class ValueHolderProvider implements dagger.internal.Provider<ValueHolder> {
            private final UnsubscribeOfferDependencies component;

            ValueHolderProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public ValueHolder get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPurchaseScreenIdManager());
            }
        }

        private static final class ScreenRoutingProvider implements dagger.internal.Provider<ScreenRouting> {
            private final UnsubscribeOfferDependencies component;

            ScreenRoutingProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public ScreenRouting get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getFlowRouter());
            }
        }

        private static final class NetworkConnectivityCheckerProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
            private final UnsubscribeOfferDependencies component;

            NetworkConnectivityCheckerProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getAnalytics());
            }
        }

        private static final class PurchaserProvider implements dagger.internal.Provider<Purchaser> {
            private final UnsubscribeOfferDependencies component;

            PurchaserProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public Purchaser get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getProductPriceInfo());
            }
        }

        private static final class PurchaseFlowProvider implements dagger.internal.Provider<PurchaseFlow> {
            private final UnsubscribeOfferDependencies component;

            PurchaseFlowProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public PurchaseFlow get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPriceFormatter());
            }
        }

        private static final class ContextProvider implements dagger.internal.Provider<Context> {
            private final UnsubscribeOfferDependencies component;

            ContextProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public Context get() {
                // A null context fails here on each get(), and both unsubscribe-offer providers
                // wired from this one share that failure.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getContext());
            }
        }
    }
}
