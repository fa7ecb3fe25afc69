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
import app.limits.PurchaseBySkuProvider;
import app.limits.SkuPurchaseUseCase;
import app.limits.SkuPurchaseUseCaseProvider;
import app.mvi.ViewModelFactory;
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

/**
 * Wires the dependencies for the unsubscribe-offer view model and exposes them through a
 * ViewModelProvider.Factory.
 */
public final class ProfileComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * There is no setter for module, so build() always creates a new
         * UnsubscribeOfferViewModelCreator.
         */
        private UnsubscribeOfferViewModelCreator module;
        private UnsubscribeOfferDependencies component;

        private Builder() {
        }

        /**
         * The dependencies must be set before build(); build() passes this field on as it stands.
         */
        public Builder setComponent(UnsubscribeOfferDependencies component) {
            this.component = k70.f_2.b(component);
            return this;
        }

        public UnsubscribeOfferViewModelProvider build() {
            if (module == null) {
                this.module = new UnsubscribeOfferViewModelCreator();
            }
            k70.f_2.a(component, UnsubscribeOfferDependencies.class);
            return new ProfileComponentImpl(module, component);
        }
    }

    /**
     * Each component built by the Builder gets its own provider graph, created once in initialize.
     */
    private static final class ProfileComponentImpl implements UnsubscribeOfferViewModelProvider {
        private final ProfileComponentImpl profileComponentImpl = this;
        private k70.g_2<PromoFeatureRepository> promoFeatureRepositoryProvider;
        private k70.g_2<PurchaseEventLogger> purchaseEventLoggerProvider;
        private k70.g_2<ValueHolder> valueHolderProvider;
        private k70.g_2<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider;
        private k70.g_2<ScreenRouting> screenRoutingProvider;
        private k70.g_2<NetworkConnectivityChecker> networkConnectivityCheckerProvider;
        private k70.g_2<NetworkAvailabilitySource> networkAvailabilitySourceProvider;
        private k70.g_2<NetworkSyncAction> networkSyncActionProvider;
        private k70.g_2<Purchaser> purchaserProvider;
        private k70.g_2<PurchaseBySku> purchaseBySkuProvider;
        private k70.g_2<PurchaseFlow> purchaseFlowProvider;
        private k70.g_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;
        private k70.g_2<Context> contextProvider;
        private k70.g_2<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider;
        private k70.g_2<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider;
        private k70.g_2<ViewModel> viewModelProvider;

        private ProfileComponentImpl(UnsubscribeOfferViewModelCreator module,
                                     UnsubscribeOfferDependencies component) {
            initialize(module, component);
        }

        /**
         * Assignment order matters: each provider is passed the fields assigned before it, so
         * moving a line above the field it reads would hand over null. For example,
         * unsubscribeOfferTrackerProvider needs purchaseEventLoggerProvider and
         * valueHolderProvider to be assigned first.
         */
        private void initialize(final UnsubscribeOfferViewModelCreator module,
                                final UnsubscribeOfferDependencies component) {
            this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(component);
            this.purchaseEventLoggerProvider = new PurchaseEventLoggerProvider(component);
            this.valueHolderProvider = new ValueHolderProvider(component);
            this.unsubscribeOfferTrackerProvider =
                    UnsubscribeOfferTrackerProvider.a(purchaseEventLoggerProvider, valueHolderProvider);
            this.screenRoutingProvider = new ScreenRoutingProvider(component);
            this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(component);
            this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.a(networkConnectivityCheckerProvider);
            this.networkSyncActionProvider =
                    NetworkSyncActionFactory.a(networkAvailabilitySourceProvider);
            this.purchaserProvider = new PurchaserProvider(component);
            this.purchaseBySkuProvider = PurchaseBySkuProvider.a(purchaserProvider);
            this.purchaseFlowProvider = new PurchaseFlowProvider(component);
            this.skuPurchaseUseCaseProvider = SkuPurchaseUseCaseProvider.a(purchaseFlowProvider);
            this.contextProvider = new ContextProvider(component);
            this.markUnsubscribeOfferTakenProvider = MarkUnsubscribeOfferTakenProvider.a(contextProvider);
            this.setUnsubscribeOfferShowingProvider = SetUnsubscribeOfferShowingProvider.a(contextProvider);
            // This is the only provider the factory exposes; all the others exist only to feed it.
            this.viewModelProvider = k70.b_2.c(ProfileViewModelProvider.create(module, promoFeatureRepositoryProvider, unsubscribeOfferTrackerProvider, screenRoutingProvider, networkSyncActionProvider, purchaseBySkuProvider, skuPurchaseUseCaseProvider, markUnsubscribeOfferTakenProvider, setUnsubscribeOfferShowingProvider));
        }

        /**
         * Each call builds a new ViewModelFactory, but every factory shares the same
         * viewModelProvider.
         */
        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return createViewModelFactory();
        }

        /**
         * Only UnsubscribeOfferViewModel is registered, so the map has no entry for any other
         * ViewModel class. The singleton map cannot be changed.
         */
        private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> viewModelProviders() {
            return Collections.<Class<? extends ViewModel>, l70.a_2<ViewModel>>singletonMap(UnsubscribeOfferViewModel.class, viewModelProvider);
        }

        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        /**
         * This and the nested providers below hold no value of their own. Each get() asks the
         * dependencies again and passes the result through k70.f_2.d.
         */
        private static final class PromoFeatureRepositoryProvider implements k70.g_2<PromoFeatureRepository> {
            private final UnsubscribeOfferDependencies component;

            PromoFeatureRepositoryProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public PromoFeatureRepository get() {
                return k70.f_2.d(component.getRemoteConfig());
            }
        }

        private static final class PurchaseEventLoggerProvider implements k70.g_2<PurchaseEventLogger> {
            private final UnsubscribeOfferDependencies component;

            PurchaseEventLoggerProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public PurchaseEventLogger get() {
                return k70.f_2.d(component.getPurchaseAnalytics());
            }
        }

        private static final class ValueHolderProvider implements k70.g_2<ValueHolder> {
            private final UnsubscribeOfferDependencies component;

            ValueHolderProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public ValueHolder get() {
                return k70.f_2.d(component.getPurchaseScreenIdManager());
            }
        }

        private static final class ScreenRoutingProvider implements k70.g_2<ScreenRouting> {
            private final UnsubscribeOfferDependencies component;

            ScreenRoutingProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public ScreenRouting get() {
                return k70.f_2.d(component.getFlowRouter());
            }
        }

        private static final class NetworkConnectivityCheckerProvider implements k70.g_2<NetworkConnectivityChecker> {
            private final UnsubscribeOfferDependencies component;

            NetworkConnectivityCheckerProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return k70.f_2.d(component.getAnalytics());
            }
        }

        private static final class PurchaserProvider implements k70.g_2<Purchaser> {
            private final UnsubscribeOfferDependencies component;

            PurchaserProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public Purchaser get() {
                return k70.f_2.d(component.getProductPriceInfo());
            }
        }

        private static final class PurchaseFlowProvider implements k70.g_2<PurchaseFlow> {
            private final UnsubscribeOfferDependencies component;

            PurchaseFlowProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public PurchaseFlow get() {
                return k70.f_2.d(component.getPriceFormatter());
            }
        }

        private static final class ContextProvider implements k70.g_2<Context> {
            private final UnsubscribeOfferDependencies component;

            ContextProvider(UnsubscribeOfferDependencies component) {
                this.component = component;
            }

            @Override
            public Context get() {
                return k70.f_2.d(component.getContext());
            }
        }
    }
}
