/*
 * Assembles a drive-mode dependency graph from one DriveModeDependencies object and exposes it as
 * a DriveModeComponent. Builder collects the dependencies, and build() creates a ComponentImpl
 * whose constructor runs initialize, so every provider field is wired before any accessor can run.
 * Small nested adapters read getters on the shared dependencies object, and factories from other
 * packages are stacked on them. DriveModePresenterFactory and PurchaseCompleteRelayFactory sit at
 * the top of the graph. Only the presenter and the purchase relay are memoized per component; the
 * other accessors call into the dependencies again on every call.
 */
package app.di.main;

import app.driveinfo.analytics.DriveInfoAnalyticsTracker;

import app.drivemode3.DriveModeController;
import app.drivemode3.PurchaseCompletable;
import app.drivemode3.PurchaseCompleteRelay;

import app.alertsettings.DriveModeNewsConsumer;

import app.drivemode.DriveModePresenter;

import app.groups.GetActiveGroup;
import app.groups.NetworkStateFactory;
import app.groups.ParserStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.groups.SessionStateFactory;

import app.location4.LocationPermissionState;

import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PermissionCheckSupplierFactory;
import app.locationsetup.PlacementPromptChecker;
import app.locationsetup.PlacementPromptCheckerFactory;

import app.playback.PlayerControls;

import app.limits.ActiveGroupPremium;
import app.limits.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumAndProfileZipFactory;

import app.profile.data.UserProfileRepository;

import app.di9.CacheModuleHolder;
import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ProfileWithCacheFallbackAlt;

import app.purchase2.PurchaseStore;

import app.groups.data.GroupRepository;

import app.flow.ScreenRouting;

import location.sync.MaxSpeedLoader;
import location.sync.MaxSpeedLoaderFactory;
import location.sync.SetMaxSpeedUseCase;
import location.sync.SetMaxSpeedUseCaseFactory;
import location.sync.SwitchFeatureUseCase;
import location.sync.SwitchFeatureUseCaseFactory;

import app.trigger.Trigger;

/**
 * Has no fields of its own, because the graph lives in each ComponentImpl that Builder.build
 * creates; two builds give two unrelated graphs.
 */
public final class ComponentFactory {
    /**
     * Returns a new Builder on every call, so builders share nothing, and setDependencies must be
     * called on it before build().
     */
    public static ComponentFactory.Builder builder() {
        return new ComponentFactory.Builder();
    }

    /**
     * Keeps one provider field per node of the graph; these fields are written only inside
     * initialize during construction, and the accessors below only read them.
     */
    private static final class ComponentImpl implements DriveModeComponent {
        private final ComponentFactory.ComponentImpl self = this;
        private dagger.internal.Provider<LocationPermissionState> locationPermissionStateProvider;
        private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;
        private dagger.internal.Provider<GroupRepository> groupRepositoryProvider;
        private dagger.internal.Provider<ActiveGroupPremium> activeGroupPremiumProvider;
        private dagger.internal.Provider<DriveModeController> driveModeControllerProvider;
        private dagger.internal.Provider<PurchaseCompletable> purchaseCompletableProvider;
        private dagger.internal.Provider<DriveModePresenter> driveModePresenterProvider;
        private dagger.internal.Provider<Trigger> triggerProvider;
        private dagger.internal.Provider<PurchaseCompleteRelay> purchaseCompleteRelayProvider;
        private dagger.internal.Provider<SwitchFeatureUseCase> switchFeatureUseCaseProvider;
        private dagger.internal.Provider<PlacementPromptChecker> placementPromptCheckerProvider;
        private dagger.internal.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider;
        private dagger.internal.Provider<SetMaxSpeedUseCase> setMaxSpeedUseCaseProvider;
        private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
        private dagger.internal.Provider<SelectGroupById> selectGroupByIdProvider;
        private dagger.internal.Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;
        private dagger.internal.Provider<GetActiveGroup> getActiveGroupProvider;
        private dagger.internal.Provider<MaxSpeedLoader> maxSpeedLoaderProvider;
        private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;
        private dagger.internal.Provider<CachedProfileProvider> cachedProfileProviderProvider;
        private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;
        private dagger.internal.Provider<PlayerControls> playerControlsProvider;
        private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;
        /**
         * This is the same object passed to initialize. The accessors read it directly for values
         * that have no provider field, such as the flow router and the analytics tracker.
         */
        private final DriveModeDependencies dependencies;

        /**
         * The constructor is private, and Builder.build is its only caller, after that method has
         * rejected a missing dependencies object. initialize runs before the constructor returns,
         * so no accessor can see an unwired field.
         */
        private ComponentImpl(DriveModeDependencies dependencies) {
            this.dependencies = dependencies;
            this.initialize(dependencies);
        }

        // Builds the provider graph; each provider is created after the ones it takes.
        private void initialize(DriveModeDependencies dependencies) {
            // The adapter is created and stored in its field inside the argument expression, so
            // the later lines that read this.playerControlsProvider pass the same object. If a
            // field were read before its assignment, the call would still compile but would store
            // null, and the failure would only appear on get().
            this.maxSpeedLoaderProvider = MaxSpeedLoaderFactory.create(this.playerControlsProvider = new PlayerControlsProvider(dependencies));
            this.switchFeatureUseCaseProvider = SwitchFeatureUseCaseFactory.create(this.playerControlsProvider);
            // The location permission adapter is stored here and reused by the permission check
            // supplier below and by the presenter factory.
            this.placementPromptCheckerProvider = PlacementPromptCheckerFactory.create(this.locationPermissionStateProvider = new LocationPermissionStateProvider(dependencies));
            this.permissionCheckSupplierProvider = PermissionCheckSupplierFactory.create(this.locationPermissionStateProvider);
            this.setMaxSpeedUseCaseProvider = SetMaxSpeedUseCaseFactory.create(this.playerControlsProvider);
            // The purchase store adapter feeds only the super premium check. That single check
            // provider is then shared by ActiveGroupPremiumFactory and
            // PremiumAndProfileZipFactory.
            this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(this.purchaseStoreProvider = new PurchaseStoreProvider(dependencies));
            // The repository adapter is stored here and reused by the next two factories. The cast
            // gives back the object just stored in the field, typed as NetworkStateFactory, and
            // that object is what the next factory receives.
            NetworkStateFactory selectGroupByIdFactory = (NetworkStateFactory) (this.selectGroupByIdProvider = NetworkStateFactory.create(this.groupRepositoryProvider = new GroupRepositoryProvider(dependencies)));
            // Each group step takes the repository adapter plus the factory built one step
            // earlier: NetworkStateFactory, then ParserStateFactory, then SessionStateFactory.
            // Unlike the field-based steps, moving one of these above the line that declares the
            // local it reads would not compile.
            ParserStateFactory selectActiveGroupUseCaseFactory = (ParserStateFactory) (this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(this.groupRepositoryProvider, selectGroupByIdFactory));
            SessionStateFactory getActiveGroupFactory = (SessionStateFactory) (this.getActiveGroupProvider = SessionStateFactory.create(this.groupRepositoryProvider, selectActiveGroupUseCaseFactory));
            // Combines the shared super premium check with the end of the group chain. This
            // provider is not wrapped here, so each get() on it asks both inputs again.
            this.activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(this.checkSuperPremiumSubscriptionProvider, getActiveGroupFactory);
            this.purchaseCompletableProvider = new PurchaseCompletableProvider(dependencies);
            this.driveModeControllerProvider = new DriveModeControllerProvider(dependencies);
            // The profile repository adapter is stored inline and reused next by
            // CacheModuleHolder, which also takes this PreferencesModule provider.
            PreferencesModule cachedProfileProviderFactory = (PreferencesModule) (this.cachedProfileProviderProvider = PreferencesModule.provide(this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependencies)));
            CacheModuleHolder profileWithCacheFallbackAltFactory = (CacheModuleHolder) (this.profileWithCacheFallbackAltProvider = CacheModuleHolder.provide(this.userProfileRepositoryProvider, cachedProfileProviderFactory));
            // Reuses the super premium check already given to ActiveGroupPremium. The local is the
            // object the presenter factory receives as its last argument.
            PremiumAndProfileZipFactory premiumAndProfileZipFactory = (PremiumAndProfileZipFactory) (this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(this.checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltFactory));
            // Only the presenter and the purchase relay are wrapped with dagger.internal.DoubleCheck.c; every other
            // provider goes in unwrapped. Argument order matches DriveModePresenterFactory.create.
            this.driveModePresenterProvider = dagger.internal.DoubleCheck.provider(DriveModePresenterFactory.create(this.maxSpeedLoaderProvider, this.switchFeatureUseCaseProvider, this.placementPromptCheckerProvider, this.permissionCheckSupplierProvider, this.setMaxSpeedUseCaseProvider, this.activeGroupPremiumProvider, this.locationPermissionStateProvider, this.purchaseCompletableProvider, this.driveModeControllerProvider, premiumAndProfileZipFactory));
            // Creating the wrapper does not call the factory, so no Trigger is fetched here. The
            // relay is built on the first getPurchaseRouter call.
            this.purchaseCompleteRelayProvider = dagger.internal.DoubleCheck.provider(PurchaseCompleteRelayFactory.create(this.triggerProvider = new TriggerProvider(dependencies)));
        }

        @Override
        public ScreenRouting getFlowRouter() {
            // Forwards the dependencies' router without caching it. A null from the getter becomes
            // a NullPointerException here instead of reaching the caller.
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getFlowRouter());
        }

        @Override
        public DriveInfoAnalyticsTracker getRouteCache() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getDriveInfoAnalyticsTracker());
        }

        @Override
        public DriveModeNewsConsumer getMapRouter() {
            // Builds a new consumer on every call from the current flow router and fragment
            // provider factory. Both inputs are null-checked first, and DependencyFactory
            // null-checks the module's result, so a null is never returned.
            return DependencyFactory.provideDependency(dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getFlowRouter()), dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getFragmentProviderFactory()));
        }

        @Override
        public DriveModePresenter getDriveModeViewModel() {
            // Every call goes through the single dagger.internal.DoubleCheck.c-wrapped provider created in initialize
            // for this component.
            return this.driveModePresenterProvider.get();
        }

        @Override
        public PurchaseCompleteRelay getPurchaseRouter() {
            // The relay follows the same once-per-component rule as the presenter. If building it
            // throws, nothing is stored, and the next call tries again.
            return this.purchaseCompleteRelayProvider.get();
        }

        /**
         * Adapts one DriveModeDependencies getter to dagger.internal.Provider. get() calls the getter every time
         * and stores nothing itself.
         */
        private static final class PurchaseCompletableProvider implements dagger.internal.Provider<PurchaseCompletable> {
            private final DriveModeDependencies dependencies;

            PurchaseCompletableProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PurchaseCompletable get() {
                // The getter is called anew on each get(). The adapter's constructor only stores
                // the dependencies reference, so a getter that returns null fails on first use of
                // the graph, not at build().
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPurchaseCompletable());
            }
        }

        /**
         * Adapter for getLocationPermissionState. One object is shared by
         * PlacementPromptCheckerFactory, PermissionCheckSupplierFactory and, directly, the
         * presenter factory.
         */
        private static final class LocationPermissionStateProvider implements dagger.internal.Provider<LocationPermissionState> {
            private final DriveModeDependencies dependencies;

            LocationPermissionStateProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LocationPermissionState get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getLocationPermissionState());
            }
        }

        /**
         * Adapter for getPlayerControls, shared by MaxSpeedLoaderFactory,
         * SwitchFeatureUseCaseFactory and SetMaxSpeedUseCaseFactory.
         */
        private static final class PlayerControlsProvider implements dagger.internal.Provider<PlayerControls> {
            private final DriveModeDependencies dependencies;

            PlayerControlsProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PlayerControls get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPlayerControls());
            }
        }

        /**
         * Adapter for getTrigger, read only by PurchaseCompleteRelayFactory.
         */
        private static final class TriggerProvider implements dagger.internal.Provider<Trigger> {
            private final DriveModeDependencies dependencies;

            TriggerProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Trigger get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getTrigger());
            }
        }

        /**
         * Adapter for getDriveModeController, handed directly to the presenter factory.
         */
        private static final class DriveModeControllerProvider implements dagger.internal.Provider<DriveModeController> {
            private final DriveModeDependencies dependencies;

            DriveModeControllerProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DriveModeController get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getDriveModeController());
            }
        }

        /**
         * Adapter for getUserProfileRepository, shared by PreferencesModule and CacheModuleHolder.
         */
        private static final class UserProfileRepositoryProvider implements dagger.internal.Provider<UserProfileRepository> {
            private final DriveModeDependencies dependencies;

            UserProfileRepositoryProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserProfileRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getUserProfileRepository());
            }
        }

        /**
         * Adapter for getPurchaseStore, which is the only input of the super premium check.
         */
        private static final class PurchaseStoreProvider implements dagger.internal.Provider<PurchaseStore> {
            private final DriveModeDependencies dependencies;

            PurchaseStoreProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PurchaseStore get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getPurchaseStore());
            }
        }

        /**
         * Adapter for getGroupRepository; all three group factories receive this one object.
         */
        private static final class GroupRepositoryProvider implements dagger.internal.Provider<GroupRepository> {
            private final DriveModeDependencies dependencies;

            GroupRepositoryProvider(DriveModeDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GroupRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.getGroupRepository());
            }
        }
    }

    /**
     * Holds the one required input until build(). The same builder can build more than once, and
     * each build produces a separate component around the same dependencies object.
     */
    public static final class Builder {
        private DriveModeDependencies dependencies;

        private Builder() {
        }

        public ComponentFactory.Builder setDependencies(DriveModeDependencies dependencies) {
            // A null argument is rejected at once with a NullPointerException. Calling this again
            // replaces the earlier value.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public DriveModeComponent build() {
            // The field and DriveModeDependencies.class go to dagger.internal.Preconditions.a before any provider is
            // built. Without a setDependencies call, the field it receives is null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, DriveModeDependencies.class);
            // This line is reached only when the check above passed, because a null field makes it
            // throw IllegalStateException. Every adapter created in initialize keeps a reference
            // to this same dependencies object.
            return new ComponentFactory.ComponentImpl(this.dependencies);
        }
    }
}
