/*
 * Assembles the map graph from one MapDependencies object and exposes it as a MapComponent.
 * Builder takes the dependencies, and build() creates a ComponentImpl whose constructor wires
 * every provider in initialize. Nested adapters read MapDependencies getters, factories from the
 * dashboard, groups, limits, profile and sync packages are stacked on them, and
 * ServiceComponentProviderFactory at the top produces the MapPresenterFactory. Only that top
 * factory and the BitmapSet factory are memoized per component. The analytics, map router and
 * invite launcher accessors go to the dependencies on every call.
 */
package app.di.service;

import android.content.Context;

import app.network4.NetworkConnectivityChecker;

import app.groups.ConfigSessionFactory;
import app.groups.CountActiveGroupPlacesUseCase;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupId;
import app.groups.ModelFactory;
import app.groups.NetworkStateFactory;
import app.groups.OtherGroupMembersProvider;
import app.groups.ParserStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.groups.SessionStateFactory;
import app.groups.UserPrefsFactory;

import app.dashboard.DualDependencyFactory;
import app.dashboard.GetHistoryInRange;
import app.dashboard.HistoryItemsProvider;
import app.dashboard.HistoryItemsProviderFactory;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.dashboard.MapInfoCountByTypeUseCaseFactory;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.MapInfoCountProviderFactory;

import app.dialogs.InviteDialogLauncher;

import app.wish.analytics.AnalyticsWishHandler;

import app.location2.LocationCache;
import app.location2.MapTypeRepository;
import app.location2.RefreshTrigger;
import app.location2.SampleDataSource;

import app.map.markers.NewsConsumer;

import app.map.MapPresenterFactory;

import app.bitmap.BitmapSet;

import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;

import app.playback.PlayerControls;

import app.limits.ActiveGroupPremium;
import app.limits.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.PlacesAllowance;
import app.limits.PlacesAllowance_Factory;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumAndProfileZipFactory;

import app.profile.data.UserProfileRepository;

import app.di9.CacheModuleHolder;
import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ProfileWithCacheFallbackAlt;

import app.promo8.PromoFeatureRepository;

import app.purchase2.PurchaseStore;

import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import location.sync.MaxSpeedLoader;
import location.sync.MaxSpeedLoaderFactory;

/**
 * Has no fields. Each component built through builder() gets its own graph, and with it its own
 * memoized BitmapSet and MapPresenterFactory; for example, two built components each call
 * MapModule.provideMarkerStore once.
 */
public final class ServiceComponentFactory {
    /**
     * Returns a fresh Builder per call, so nothing is shared between builders.
     */
    public static ServiceComponentFactory.Builder builder() {
        return new ServiceComponentFactory.Builder();
    }

    /**
     * Every provider field is written only in initialize during construction, and is only read
     * after that.
     */
    private static final class ComponentImpl implements MapComponent {
        private final ServiceComponentFactory.ComponentImpl self = this;
        private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;
        private dagger.internal.Provider<LocationCache> locationCacheProvider;
        private dagger.internal.Provider<MapTypeRepository> mapTypeRepositoryProvider;
        private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;
        private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
        private dagger.internal.Provider<CachedProfileProvider> cachedProfileProviderProvider;
        private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;
        private dagger.internal.Provider<GroupRepository> groupRepositoryProvider;
        private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;
        private dagger.internal.Provider<PlacesAllowance> placesAllowanceProvider;
        private dagger.internal.Provider<SelectGroupById> selectGroupByIdProvider;
        private dagger.internal.Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;
        private dagger.internal.Provider<GetActiveGroup> getActiveGroupProvider;
        private dagger.internal.Provider<NetworkSyncAction> networkSyncActionProvider;
        private dagger.internal.Provider<PlaceRepository> placeRepositoryProvider;
        private dagger.internal.Provider<GetActiveGroupId> getActiveGroupIdProvider;
        private dagger.internal.Provider<SampleDataSource> sampleDataSourceProvider;
        private dagger.internal.Provider<PlayerControls> playerControlsProvider;
        private dagger.internal.Provider<MapInfoCountProvider> mapInfoCountProviderProvider;
        private dagger.internal.Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider;
        private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
        private dagger.internal.Provider<RefreshTrigger> refreshTriggerProvider;
        private dagger.internal.Provider<GetHistoryInRange> getHistoryInRangeProvider;
        private dagger.internal.Provider<BitmapSet> bitmapSetProvider;
        private dagger.internal.Provider<MapPresenterFactory> featureComponent;
        private dagger.internal.Provider<ActiveGroupPremium> activeGroupPremiumProvider;
        private dagger.internal.Provider<CountActiveGroupPlacesUseCase> countActiveGroupPlacesUseCaseProvider;
        private dagger.internal.Provider<MaxSpeedLoader> maxSpeedLoaderProvider;
        private dagger.internal.Provider<Context> contextProvider;
        private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;
        private dagger.internal.Provider<HistoryItemsProvider> historyItemsProviderProvider;
        private dagger.internal.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
        private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;
        /**
         * Read directly by the accessors that have no provider field, and shared by every adapter
         * created in initialize.
         */
        private final MapDependencies dependencies;

        /**
         * The constructor is private, and Builder.build is its only caller. initialize finishes
         * before the constructor returns, so the accessors never see an unset field.
         */
        private ComponentImpl(MapDependencies dependencies) {
            this.dependencies = dependencies;
            this.initialize(dependencies);
        }

        // Builds the provider graph; each provider is created after the ones it takes.
        private void initialize(MapDependencies dependencies) {
            // Created first but read only by the presenter factory at the end of this method. Like
            // every adapter, it fetches the context from MapDependencies on each get().
            this.contextProvider = new ContextProvider(dependencies);
            // Wrapped with dagger.internal.DoubleCheck.c and passed to the map presenter factory. getMarkerStore uses
            // this same provider object.
            this.bitmapSetProvider = dagger.internal.DoubleCheck.provider(BitmapSetFactory.create());
            // The map type repository adapter is stored inline and reused by the count-by-type
            // factory next. Both counting providers reach the presenter factory unwrapped.
            this.mapInfoCountProviderProvider = MapInfoCountProviderFactory.create(this.mapTypeRepositoryProvider = new MapTypeRepositoryProvider(dependencies));
            this.mapInfoCountByTypeUseCaseProvider = MapInfoCountByTypeUseCaseFactory.create(this.mapTypeRepositoryProvider);
            // The location cache adapter has to be assigned before the two history factories that
            // read this field; both of them share it.
            this.locationCacheProvider = new LocationCacheProvider(dependencies);
            // The cast returns the adapter just stored in the field, typed as its own class. The
            // same object sits in both the field and this local, and DualDependencyFactory
            // receives it beside the location cache.
            SampleDataSourceProvider dataSourceProvider = (SampleDataSourceProvider) (this.sampleDataSourceProvider = new SampleDataSourceProvider(dependencies));
            this.getHistoryInRangeProvider = DualDependencyFactory.create(this.locationCacheProvider, dataSourceProvider);
            this.historyItemsProviderProvider = HistoryItemsProviderFactory.create(this.locationCacheProvider);
            // In this component, the player controls adapter serves only MaxSpeedLoaderFactory.
            this.maxSpeedLoaderProvider = MaxSpeedLoaderFactory.create(this.playerControlsProvider = new PlayerControlsProvider(dependencies));
            // This chain is built inside out: the connectivity adapter first, wrapped by
            // NetworkAvailabilitySourceFactory, and that in turn by NetworkSyncActionFactory. Each
            // of the three is stored in its field as it is created.
            this.networkSyncActionProvider = NetworkSyncActionFactory.create(this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(dependencies)));
            // The place repository adapter is read only by the places counter built further down.
            this.placeRepositoryProvider = new PlaceRepositoryProvider(dependencies);
            // Same group chain as in the drive-mode component: the repository adapter, then
            // NetworkStateFactory and ParserStateFactory, each taking the repository plus the
            // previous factory.
            NetworkStateFactory selectGroupByIdFactory = (NetworkStateFactory) (this.selectGroupByIdProvider = NetworkStateFactory.create(this.groupRepositoryProvider = new GroupRepositoryProvider(dependencies)));
            ParserStateFactory selectActiveGroupUseCaseFactory = (ParserStateFactory) (this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(this.groupRepositoryProvider, selectGroupByIdFactory));
            // SessionStateFactory is built inline and stored in getActiveGroupProvider before
            // ModelFactory wraps it. That field is read twice below, by ActiveGroupPremiumFactory
            // and ConfigSessionFactory, so all three consumers share one provider object.
            ModelFactory getActiveGroupIdFactory = (ModelFactory) (this.getActiveGroupIdProvider = ModelFactory.create(this.getActiveGroupProvider = SessionStateFactory.create(this.groupRepositoryProvider, selectActiveGroupUseCaseFactory)));
            // UserPrefsFactory produces the CountActiveGroupPlacesUseCase provider from the place
            // repository adapter and the active group id factory. PlacesAllowance is its only
            // consumer.
            this.countActiveGroupPlacesUseCaseProvider = UserPrefsFactory.create(this.placeRepositoryProvider, getActiveGroupIdFactory);
            // Builds the purchase store adapter and the super premium check inline, stores both,
            // and pairs the check with the active group provider. The check field is reused later
            // by PremiumAndProfileZipFactory.
            this.activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(this.purchaseStoreProvider = new PurchaseStoreProvider(dependencies)), this.getActiveGroupProvider);
            // The profile repository adapter is stored in the field and also kept in a local typed
            // as the adapter class. Both names refer to one object, which ConfigSessionFactory,
            // PreferencesModule and CacheModuleHolder share.
            UserProfileRepositoryProvider profileRepositoryProvider = (UserProfileRepositoryProvider) (this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependencies));
            this.otherGroupMembersProviderProvider = ConfigSessionFactory.create(this.getActiveGroupProvider, profileRepositoryProvider);
            PromoFeatureRepositoryProvider promoRepositoryProvider = (PromoFeatureRepositoryProvider) (this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(dependencies));
            // PlacesAllowance gathers four inputs: the places counter, the active group premium,
            // the other group members provider and the promo repository adapter. It is not
            // wrapped, so each get() on it builds from these four providers again.
            this.placesAllowanceProvider = PlacesAllowance_Factory.create(this.countActiveGroupPlacesUseCaseProvider, this.activeGroupPremiumProvider, this.otherGroupMembersProviderProvider, promoRepositoryProvider);
            // The refresh trigger adapter goes straight to the presenter factory.
            this.refreshTriggerProvider = new RefreshTriggerProvider(dependencies);
            // Same profile chain as in the drive-mode component: PreferencesModule takes the
            // profile repository adapter, and CacheModuleHolder then takes that adapter plus this
            // provider.
            PreferencesModule cachedProfileProviderFactory = (PreferencesModule) (this.cachedProfileProviderProvider = PreferencesModule.provide(this.userProfileRepositoryProvider));
            CacheModuleHolder profileWithCacheFallbackAltFactory = (CacheModuleHolder) (this.profileWithCacheFallbackAltProvider = CacheModuleHolder.provide(this.userProfileRepositoryProvider, cachedProfileProviderFactory));
            // Reuses the super premium check created along with ActiveGroupPremium, so both
            // premium consumers share one check provider object.
            PremiumAndProfileZipFactory premiumAndProfileZipFactory = (PremiumAndProfileZipFactory) (this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(this.checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltFactory));
            // Only this factory and the bitmap set are wrapped with dagger.internal.DoubleCheck.c. Argument order
            // matches ServiceComponentProviderFactory.create.
            this.featureComponent = dagger.internal.DoubleCheck.provider(ServiceComponentProviderFactory.create(this.contextProvider, this.bitmapSetProvider, this.mapInfoCountProviderProvider, this.mapInfoCountByTypeUseCaseProvider, this.getHistoryInRangeProvider, this.historyItemsProviderProvider, this.maxSpeedLoaderProvider, this.networkSyncActionProvider, this.placesAllowanceProvider, this.refreshTriggerProvider, this.promoFeatureRepositoryProvider, premiumAndProfileZipFactory));
        }

        @Override
        public AnalyticsWishHandler getAnalytics() {
            // Builds a new AnalyticsWishHandler on every call from the current Analyst. A null
            // Analyst, or a null handler from MapModule, throws NullPointerException.
            return ServiceFactory.provideService(dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyst()));
        }

        @Override
        public NewsConsumer getMapRouter() {
            // Nothing is cached here: each call fetches the flow router and screen factory, checks
            // both for null, and gets a new NewsConsumer from MapModule through BridgeFactory.
            return BridgeFactory.provideBridge(dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getFlowRouter()), dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getScreenFactory()));
        }

        @Override
        public InviteDialogLauncher getNetworkState() {
            // Passes the dependencies' launcher straight through on each call, and throws
            // NullPointerException if the getter returns null.
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getInviteDialogLauncher());
        }

        @Override
        public MapPresenterFactory getMapViewModel() {
            // Every call after the first successful one returns the same MapPresenterFactory. If
            // building it throws, nothing is kept and the next call retries.
            return this.featureComponent.get();
        }

        @Override
        public BitmapSet getMarkerStore() {
            // Returns the one BitmapSet this component keeps. The map presenter factory received
            // this same wrapper, so it sees the same instance.
            return this.bitmapSetProvider.get();
        }

        /**
         * Adapts one MapDependencies getter to dagger.internal.Provider. get() calls the getter every time and
         * stores nothing itself.
         */
        private static final class PlaceRepositoryProvider implements dagger.internal.Provider<PlaceRepository> {
            private final MapDependencies dependencies;

            PlaceRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PlaceRepository get() {
                // The getter is called anew on each get(). Adapters only store the dependencies
                // reference when they are built, so a getter that returns null fails here on first
                // use, not at build().
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPlaceRepository());
            }
        }

        /**
         * Adapter for getUserProfileRepository; the single instance is shared by
         * ConfigSessionFactory, PreferencesModule and CacheModuleHolder, and each of them calls
         * get() separately.
         */
        private static final class UserProfileRepositoryProvider implements dagger.internal.Provider<UserProfileRepository> {
            private final MapDependencies dependencies;

            UserProfileRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserProfileRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUserProfileRepository());
            }
        }

        /**
         * Adapter for getPlayerControls, consumed only by MaxSpeedLoaderFactory.
         */
        private static final class PlayerControlsProvider implements dagger.internal.Provider<PlayerControls> {
            private final MapDependencies dependencies;

            PlayerControlsProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PlayerControls get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPlayerControls());
            }
        }

        /**
         * Adapter for getRefreshTrigger, handed directly to the presenter factory with no factory
         * in between.
         */
        private static final class RefreshTriggerProvider implements dagger.internal.Provider<RefreshTrigger> {
            private final MapDependencies dependencies;

            RefreshTriggerProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public RefreshTrigger get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getRefreshTrigger());
            }
        }

        /**
         * Adapter for getSampleDataSource, consumed only by DualDependencyFactory together with
         * the location cache.
         */
        private static final class SampleDataSourceProvider implements dagger.internal.Provider<SampleDataSource> {
            private final MapDependencies dependencies;

            SampleDataSourceProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SampleDataSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getSampleDataSource());
            }
        }

        /**
         * Adapter for getPromoFeatureRepository; the same object goes both to PlacesAllowance and
         * directly to the presenter factory.
         */
        private static final class PromoFeatureRepositoryProvider implements dagger.internal.Provider<PromoFeatureRepository> {
            private final MapDependencies dependencies;

            PromoFeatureRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPromoFeatureRepository());
            }
        }

        /**
         * Adapter for getMapTypeRepository, shared by the two map info counting factories.
         */
        private static final class MapTypeRepositoryProvider implements dagger.internal.Provider<MapTypeRepository> {
            private final MapDependencies dependencies;

            MapTypeRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MapTypeRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getMapTypeRepository());
            }
        }

        /**
         * Adapter for getNetworkConnectivityChecker, which is the innermost link of the network
         * sync chain.
         */
        private static final class NetworkConnectivityCheckerProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
            private final MapDependencies dependencies;

            NetworkConnectivityCheckerProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkConnectivityChecker());
            }
        }

        /**
         * Adapter for getContext; the context is read only when the map presenter factory is first
         * built.
         */
        private static final class ContextProvider implements dagger.internal.Provider<Context> {
            private final MapDependencies dependencies;

            ContextProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
            }
        }

        /**
         * Adapter for getPurchaseStore, read only by the super premium check factory.
         */
        private static final class PurchaseStoreProvider implements dagger.internal.Provider<PurchaseStore> {
            private final MapDependencies dependencies;

            PurchaseStoreProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PurchaseStore get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPurchaseStore());
            }
        }

        /**
         * Adapter for getGroupRepository, the base of the group chain. The NetworkStateFactory,
         * ParserStateFactory and SessionStateFactory all receive this one object.
         */
        private static final class GroupRepositoryProvider implements dagger.internal.Provider<GroupRepository> {
            private final MapDependencies dependencies;

            GroupRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GroupRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getGroupRepository());
            }
        }

        /**
         * Adapter for getLocationCache, shared by the history range factory and the history items
         * factory.
         */
        private static final class LocationCacheProvider implements dagger.internal.Provider<LocationCache> {
            private final MapDependencies dependencies;

            LocationCacheProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LocationCache get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getLocationCache());
            }
        }
    }

    /**
     * Holds the one required input. build() may be called repeatedly, and each call wires a
     * separate component around the same dependencies object.
     */
    public static final class Builder {
        private MapDependencies dependencies;

        private Builder() {
        }

        public ServiceComponentFactory.Builder setDependencies(MapDependencies dependencies) {
            // A null argument is rejected at once with a NullPointerException, and a second call
            // overwrites the first value.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MapComponent build() {
            // The field and MapDependencies.class go to dagger.internal.Preconditions.a before any provider is built.
            // Without setDependencies, the field it receives is null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, MapDependencies.class);
            // This line is reached only when the check above passed, because that check throws
            // IllegalStateException on a null field.
            return new ServiceComponentFactory.ComponentImpl(this.dependencies);
        }
    }
}
