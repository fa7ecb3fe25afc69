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
import history.HistoryItemsProviderFactory;
import app.dashboard.MapInfoCountByTypeUseCase;
import history.MapInfoCountByTypeUseCaseFactory;
import app.dashboard.MapInfoCountProvider;
import history.MapInfoCountProviderFactory;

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
import network.NetworkAvailabilitySourceFactory;
import app.common.NetworkSyncAction;
import network.NetworkSyncActionFactory;

import app.playback.PlayerControls;

import app.limits.ActiveGroupPremium;
import premium.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import premium.CheckSuperPremiumSubscriptionFactory;
import app.limits.PlacesAllowance;
import premium.PlacesAllowanceFactory;
import app.limits.PremiumAndProfileZip;
import premium.PremiumAndProfileZipFactory;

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
import speed.MaxSpeedLoaderFactory;

/**
 * Assembles the map component from MapDependencies. Outside objects come only through it, except
 * the bitmap set, which BitmapSetFactory obtains from MapModule.
 */
public final class ServiceComponentFactory {
    public static ServiceComponentFactory.Builder builder() {
        return new ServiceComponentFactory.Builder();
    }

    /**
     * Each build() makes a fresh ComponentImpl with its own provider graph. No provider is shared
     * between two components.
     */
    private static final class ComponentImpl implements MapComponent {
        private final ServiceComponentFactory.ComponentImpl self = this;
        private k70.g_2<NetworkAvailabilitySource> networkAvailabilitySourceProvider;
        private k70.g_2<LocationCache> locationCacheProvider;
        private k70.g_2<MapTypeRepository> mapTypeRepositoryProvider;
        private k70.g_2<UserProfileRepository> userProfileRepositoryProvider;
        private k70.g_2<PromoFeatureRepository> promoFeatureRepositoryProvider;
        private k70.g_2<CachedProfileProvider> cachedProfileProviderProvider;
        private k70.g_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;
        private k70.g_2<GroupRepository> groupRepositoryProvider;
        private k70.g_2<PurchaseStore> purchaseStoreProvider;
        private k70.g_2<PlacesAllowance> placesAllowanceProvider;
        private k70.g_2<SelectGroupById> selectGroupByIdProvider;
        private k70.g_2<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;
        private k70.g_2<GetActiveGroup> getActiveGroupProvider;
        private k70.g_2<NetworkSyncAction> networkSyncActionProvider;
        private k70.g_2<PlaceRepository> placeRepositoryProvider;
        private k70.g_2<GetActiveGroupId> getActiveGroupIdProvider;
        private k70.g_2<SampleDataSource> sampleDataSourceProvider;
        private k70.g_2<PlayerControls> playerControlsProvider;
        private k70.g_2<MapInfoCountProvider> mapInfoCountProviderProvider;
        private k70.g_2<OtherGroupMembersProvider> otherGroupMembersProviderProvider;
        private k70.g_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
        private k70.g_2<RefreshTrigger> refreshTriggerProvider;
        private k70.g_2<GetHistoryInRange> getHistoryInRangeProvider;
        private k70.g_2<BitmapSet> bitmapSetProvider;
        private k70.g_2<MapPresenterFactory> featureComponent;
        private k70.g_2<ActiveGroupPremium> activeGroupPremiumProvider;
        private k70.g_2<CountActiveGroupPlacesUseCase> countActiveGroupPlacesUseCaseProvider;
        private k70.g_2<MaxSpeedLoader> maxSpeedLoaderProvider;
        private k70.g_2<Context> contextProvider;
        private k70.g_2<PremiumAndProfileZip> premiumAndProfileZipProvider;
        private k70.g_2<HistoryItemsProvider> historyItemsProviderProvider;
        private k70.g_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
        private k70.g_2<NetworkConnectivityChecker> networkConnectivityCheckerProvider;
        /**
         * Accessors below read this directly on every call instead of going through provider
         * fields.
         */
        private final MapDependencies dependencies;

        /**
         * All provider fields stay null until initialize has run, and it runs before the
         * constructor returns.
         */
        private ComponentImpl(MapDependencies dependencies) {
            this.dependencies = dependencies;
            this.initialize(dependencies);
        }

        // Builds the provider graph; each provider is created after the ones it takes.
        private void initialize(MapDependencies dependencies) {
            // Context is read only when the map presenter factory is built, through the last line
            // of this method.
            this.contextProvider = new ContextProvider(dependencies);
            // Wrapped with k70.b_2.c and passed to the map presenter factory. getMarkerStore uses
            // this same provider object.
            this.bitmapSetProvider = k70.b_2.c(BitmapSetFactory.create());
            // The map type repository provider assigned here is reused by the next line, so it
            // must stay first.
            this.mapInfoCountProviderProvider = MapInfoCountProviderFactory.create(this.mapTypeRepositoryProvider = new MapTypeRepositoryProvider(dependencies));
            this.mapInfoCountByTypeUseCaseProvider = MapInfoCountByTypeUseCaseFactory.create(this.mapTypeRepositoryProvider);
            this.locationCacheProvider = new LocationCacheProvider(dependencies);
            // The cast keeps the concrete SampleDataSourceProvider for the next create. The local
            // and the field are one object.
            SampleDataSourceProvider dataSourceProvider = (SampleDataSourceProvider) (this.sampleDataSourceProvider = new SampleDataSourceProvider(dependencies));
            // The history range provider needs both the location cache and the sample source set
            // just above.
            this.getHistoryInRangeProvider = DualDependencyFactory.create(this.locationCacheProvider, dataSourceProvider);
            // The location cache provider is shared with the history range provider above.
            this.historyItemsProviderProvider = HistoryItemsProviderFactory.create(this.locationCacheProvider);
            // The player controls provider is created inline and used only for the max-speed
            // loader.
            this.maxSpeedLoaderProvider = MaxSpeedLoaderFactory.create(this.playerControlsProvider = new PlayerControlsProvider(dependencies));
            // A chain in one line: connectivity checker, then availability source, then sync
            // action. Only the sync action provider is passed on later.
            this.networkSyncActionProvider = NetworkSyncActionFactory.create(this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(dependencies)));
            // The place repository must be set before the places count provider below reads it.
            this.placeRepositoryProvider = new PlaceRepositoryProvider(dependencies);
            // Group-by-id, active-group selection and active-group providers all share this one
            // group repository provider.
            NetworkStateFactory selectGroupByIdFactory = (NetworkStateFactory) (this.selectGroupByIdProvider = NetworkStateFactory.create(this.groupRepositoryProvider = new GroupRepositoryProvider(dependencies)));
            ParserStateFactory selectActiveGroupUseCaseFactory = (ParserStateFactory) (this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(this.groupRepositoryProvider, selectGroupByIdFactory));
            // getActiveGroupProvider is assigned inside this line. The premium and other-members
            // providers below read it, so both must stay after it.
            ModelFactory getActiveGroupIdFactory = (ModelFactory) (this.getActiveGroupIdProvider = ModelFactory.create(this.getActiveGroupProvider = SessionStateFactory.create(this.groupRepositoryProvider, selectActiveGroupUseCaseFactory)));
            // Counts places from the place repository for the active group id from the line above.
            this.countActiveGroupPlacesUseCaseProvider = UserPrefsFactory.create(this.placeRepositoryProvider, getActiveGroupIdFactory);
            // The subscription check assigned here is reused by the premium/profile zip further
            // down, so this line must precede it.
            this.activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(this.purchaseStoreProvider = new PurchaseStoreProvider(dependencies)), this.getActiveGroupProvider);
            // The profile repository provider set here is read again for the cached-profile and
            // fallback providers, so it must stay above them.
            UserProfileRepositoryProvider profileRepositoryProvider = (UserProfileRepositoryProvider) (this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependencies));
            this.otherGroupMembersProviderProvider = ConfigSessionFactory.create(this.getActiveGroupProvider, profileRepositoryProvider);
            // The same promo repository provider goes both into the places allowance and into the
            // map presenter factory.
            PromoFeatureRepositoryProvider promoRepositoryProvider = (PromoFeatureRepositoryProvider) (this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(dependencies));
            // The places allowance takes results from the four lines above, so it must come after
            // all of them.
            this.placesAllowanceProvider = PlacesAllowanceFactory.create(this.countActiveGroupPlacesUseCaseProvider, this.activeGroupPremiumProvider, this.otherGroupMembersProviderProvider, promoRepositoryProvider);
            this.refreshTriggerProvider = new RefreshTriggerProvider(dependencies);
            // The cached-profile provider wraps the profile repository provider set earlier in
            // this method.
            PreferencesModule cachedProfileProviderFactory = (PreferencesModule) (this.cachedProfileProviderProvider = PreferencesModule.provide(this.userProfileRepositoryProvider));
            // The fallback provider takes the repository and the cached-profile factory, and both
            // must already be set.
            CacheModuleHolder profileWithCacheFallbackAltFactory = (CacheModuleHolder) (this.profileWithCacheFallbackAltProvider = CacheModuleHolder.provide(this.userProfileRepositoryProvider, cachedProfileProviderFactory));
            PremiumAndProfileZipFactory premiumAndProfileZipFactory = (PremiumAndProfileZipFactory) (this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(this.checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltFactory));
            // Only this factory and the bitmap set are wrapped with k70.b_2.c. Argument order
            // matches ServiceComponentProviderFactory.create.
            this.featureComponent = k70.b_2.c(ServiceComponentProviderFactory.create(this.contextProvider, this.bitmapSetProvider, this.mapInfoCountProviderProvider, this.mapInfoCountByTypeUseCaseProvider, this.getHistoryInRangeProvider, this.historyItemsProviderProvider, this.maxSpeedLoaderProvider, this.networkSyncActionProvider, this.placesAllowanceProvider, this.refreshTriggerProvider, this.promoFeatureRepositoryProvider, premiumAndProfileZipFactory));
        }

        @Override
        public AnalyticsWishHandler getAnalytics() {
            // The analyst is read on each call and turned into a handler by ServiceFactory.
            // Nothing is stored.
            return ServiceFactory.provideService(k70.f_2.d(this.dependencies.getAnalyst()));
        }

        @Override
        public NewsConsumer getMapRouter() {
            // Both dependencies are read afresh on every call before they are handed to
            // BridgeFactory.
            return BridgeFactory.provideBridge(k70.f_2.d(this.dependencies.getFlowRouter()), k70.f_2.d(this.dependencies.getScreenFactory()));
        }

        @Override
        public InviteDialogLauncher getNetworkState() {
            // This is passed straight through from dependencies on each call.
            return k70.f_2.d(this.dependencies.getInviteDialogLauncher());
        }

        @Override
        public MapPresenterFactory getMapViewModel() {
            // Every call goes through the one wrapped provider built in initialize for this
            // component.
            return this.featureComponent.get();
        }

        @Override
        public BitmapSet getMarkerStore() {
            // This is the same provider object that was passed into the map presenter factory.
            return this.bitmapSetProvider.get();
        }

        /**
         * Adapts one MapDependencies getter to k70.g_2. get() calls the getter every time and
         * stores nothing itself.
         */
        private static final class PlaceRepositoryProvider implements k70.g_2<PlaceRepository> {
            private final MapDependencies dependencies;

            PlaceRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PlaceRepository get() {
                return k70.f_2.d(this.dependencies.getPlaceRepository());
            }
        }

        private static final class UserProfileRepositoryProvider implements k70.g_2<UserProfileRepository> {
            private final MapDependencies dependencies;

            UserProfileRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserProfileRepository get() {
                return k70.f_2.d(this.dependencies.getUserProfileRepository());
            }
        }

        private static final class PlayerControlsProvider implements k70.g_2<PlayerControls> {
            private final MapDependencies dependencies;

            PlayerControlsProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PlayerControls get() {
                return k70.f_2.d(this.dependencies.getPlayerControls());
            }
        }

        private static final class RefreshTriggerProvider implements k70.g_2<RefreshTrigger> {
            private final MapDependencies dependencies;

            RefreshTriggerProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public RefreshTrigger get() {
                return k70.f_2.d(this.dependencies.getRefreshTrigger());
            }
        }

        /**
         * initialize casts its field back to this concrete type, so the field must keep holding
         * this class.
         */
        private static final class SampleDataSourceProvider implements k70.g_2<SampleDataSource> {
            private final MapDependencies dependencies;

            SampleDataSourceProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SampleDataSource get() {
                return k70.f_2.d(this.dependencies.getSampleDataSource());
            }
        }

        private static final class PromoFeatureRepositoryProvider implements k70.g_2<PromoFeatureRepository> {
            private final MapDependencies dependencies;

            PromoFeatureRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                return k70.f_2.d(this.dependencies.getPromoFeatureRepository());
            }
        }

        private static final class MapTypeRepositoryProvider implements k70.g_2<MapTypeRepository> {
            private final MapDependencies dependencies;

            MapTypeRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MapTypeRepository get() {
                return k70.f_2.d(this.dependencies.getMapTypeRepository());
            }
        }

        private static final class NetworkConnectivityCheckerProvider implements k70.g_2<NetworkConnectivityChecker> {
            private final MapDependencies dependencies;

            NetworkConnectivityCheckerProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return k70.f_2.d(this.dependencies.getNetworkConnectivityChecker());
            }
        }

        private static final class ContextProvider implements k70.g_2<Context> {
            private final MapDependencies dependencies;

            ContextProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return k70.f_2.d(this.dependencies.getContext());
            }
        }

        private static final class PurchaseStoreProvider implements k70.g_2<PurchaseStore> {
            private final MapDependencies dependencies;

            PurchaseStoreProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PurchaseStore get() {
                return k70.f_2.d(this.dependencies.getPurchaseStore());
            }
        }

        /**
         * The group-by-id, selection and active-group providers all share this one instance.
         */
        private static final class GroupRepositoryProvider implements k70.g_2<GroupRepository> {
            private final MapDependencies dependencies;

            GroupRepositoryProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GroupRepository get() {
                return k70.f_2.d(this.dependencies.getGroupRepository());
            }
        }

        private static final class LocationCacheProvider implements k70.g_2<LocationCache> {
            private final MapDependencies dependencies;

            LocationCacheProvider(MapDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LocationCache get() {
                return k70.f_2.d(this.dependencies.getLocationCache());
            }
        }
    }

    /**
     * Holds the dependencies until build(). Calling build() again yields a separate component with
     * its own graph.
     */
    public static final class Builder {
        private MapDependencies dependencies;

        private Builder() {
        }

        public ServiceComponentFactory.Builder setDependencies(MapDependencies dependencies) {
            // A later call replaces the earlier value. The method returns this for chaining.
            this.dependencies = k70.f_2.b(dependencies);
            return this;
        }

        public MapComponent build() {
            // The field and MapDependencies.class go to k70.f_2.a before any provider is built.
            // Without setDependencies, the field it receives is null.
            k70.f_2.a(this.dependencies, MapDependencies.class);
            return new ServiceComponentFactory.ComponentImpl(this.dependencies);
        }
    }
}
