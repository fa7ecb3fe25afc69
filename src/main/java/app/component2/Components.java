/*
 * Builds and exposes a dependency graph for a set of screen models and services, all drawn from
 * one AppDependencies object and assembled with Dagger's Provider, DoubleCheck, MapBuilder and
 * Preconditions helpers. The Builder takes the AppDependencies instance, and build() hands it to
 * ComponentImpl, whose constructor calls initialize and then initialize2 to assign the provider
 * fields in dependency order. Nested provider classes forward to AppDependencies getters and
 * reject null results. Factory-created providers combine those results into use cases and view
 * models, and DoubleCheck wraps the ones meant to yield a single instance per component. Callers
 * reach the graph through the HistoryEntryPoint getters, chiefly getFactory(), which returns a
 * ViewModelProvider.Factory backed by a class-to-provider map of seven screen models.
 */
package app.component2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdsManager;
import app.analytics.AnalyticsTracker;
import app.avatars.AvatarLoader;
import app.calendar.CalendarController;
import app.calendar.CalendarEvents;
import app.calendar.CalendarFormatter;
import app.calendar.CalendarInteractor;
import app.calendar.CalendarRepository;
import app.config.ConfigRepository;
import app.core.BillingRepository;
import app.profile.data.PremiumRepository;
import app.core.PremiumStatusSource;
import app.core.PurchaseRepository;
import app.core.SubscriptionRepository;

import app.groups.CallbackDispatcher;
import app.groups.SelectActiveGroupUseCase;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.ScreenStateFactory;
import app.groups.LeaveActiveGroupUseCase;
import app.groups.LayoutStateFactory;
import app.groups.SelectGroupById;
import app.groups.NetworkStateFactory;
import app.groups.ObserveGroups;
import app.groups.ListStateFactory;
import app.groups.ObservePlacesOfActiveGroup;
import app.groups.AccountStateFactory;
import app.groups.LoaderFactory;
import app.groups.ActiveGroupProvider;
import app.groups.ActiveGroupProviderFactory;
import app.groups.ActiveGroupRepository;
import app.groups.ActiveGroupRepositoryFactory;
import app.groups.CallbackDispatcherFactory;
import app.groups.GroupLoader;
import app.groups.GroupMembersUseCase;
import app.groups.GroupMembersUseCaseFactory;
import app.groups.GroupNameUseCase;
import app.groups.GroupNameUseCaseFactory;
import app.groups.GroupProfileUseCase;
import app.groups.GroupProfileUseCaseFactory;
import app.groups.GroupSelector;
import app.groups.GroupSelectorFactory;
import app.groups.GroupStateObserver;
import app.groups.GroupStateObserverFactory;
import app.groups.ParserStateFactory;

import app.location2.LocationSyncRepository;
import app.location2.BatteryRepository;
import app.groups.data.GroupRepository;
import app.location2.LocationAccessRepository;
import app.location2.LocationHistoryRepository;
import app.location2.LocationPreferences;
import app.location2.LocationRepository;
import app.location2.ReactionsRepository;

import app.dashboard.SyncGroupLocations;
import app.dashboard.TripleProviderFactory;
import app.dashboard.SaveLocations;
import app.dashboard.GroupMemberLocationsUseCase;
import app.dashboard.SaveLocationsUseCase;
import app.dashboard.SixProviderFactory;
import app.dashboard.SingleProviderFactoryD;
import app.dashboard.PlacesStreamProvider;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.dashboard.SingleProviderFactoryH;
import app.dashboard.AddReaction;
import app.dashboard.ResolveProfileProgress;
import app.dashboard.TripleProviderFactoryB;
import app.dashboard.PairProviderFactoryC;
import app.dashboard.NotificationsProvider;
import app.dashboard.SingleProviderFactoryN;
import app.dashboard.GeofencingEventsProvider;
import app.dashboard.BatteryStatusUseCase;
import app.dashboard.BatteryStatusUseCaseFactory;
import app.dashboard.DateLabelUseCase;
import app.dashboard.DateLabelUseCaseFactory;
import app.dashboard.GeofencingEventsProviderFactory;
import app.dashboard.GroupsRefresher;
import app.dashboard.GroupsRefresherFactory;
import app.dashboard.LocationHistoryLoader;
import app.dashboard.LocationHistoryLoaderFactory;
import app.dashboard.LocationHistoryUseCase;
import app.dashboard.LocationHistoryUseCaseFactory;
import app.dashboard.LocationSettingsUseCase;
import app.dashboard.LocationSettingsUseCaseFactory;
import app.dashboard.MemberHistoryUseCase;
import app.dashboard.MemberHistoryUseCaseFactory;
import app.dashboard.MessagesUseCase;
import app.dashboard.MessagesUseCaseFactory;
import app.dashboard.PlacesOfActiveGroupUseCase;
import app.dashboard.PlacesOfActiveGroupUseCaseFactory;
import app.dashboard.PlacesStreamProviderFactory;
import app.dashboard.ReactionsUseCase;
import app.dashboard.ReactionsUseCaseFactory;
import app.dashboard.SaveLocationsFactory;
import app.dashboard.SyncStatusRepository;
import app.dashboard.SyncStatusRepositoryFactory;
import app.dashboard.SyncStatusUseCase;
import app.dashboard.SyncStatusUseCaseFactory;

import app.data.ProfileRepository;
import app.data.SettingsRepository;
import app.data.UserRepository;
import app.domain.BillingInteractor;
import app.domain.BillingInteractorFactory;
import app.domain.PremiumChecker;
import app.domain.PremiumCheckerFactory;
import app.domain.PremiumExpiryUseCase;
import app.domain.PremiumExpiryUseCaseFactory;
import app.domain.PremiumFeaturesUseCase;
import app.domain.PremiumFeaturesUseCaseFactory;
import app.domain.SubscriptionOffersUseCase;
import app.domain.SubscriptionOffersUseCaseFactory;
import app.domain.SubscriptionPlansUseCase;
import app.domain.SubscriptionPlansUseCaseFactory;
import app.domain.SubscriptionStatusUseCase;
import app.domain.SubscriptionStatusUseCaseFactory;
import app.features.FeatureFlags;
import app.features.FeatureFlagsFactory;
import app.features.FeatureToggles;
import app.features.FeatureTogglesFactory;
import app.time.DateFormatter;
import app.geocoding.Geocoder;
import app.guide.StartGuide;
import app.history.HistoryState;
import app.images.ImageLoader;
import app.invites.InviteRepository;
import app.locations.LocationFormatFactory;
import app.locations.LocationsFormatter;
import app.locations.LocationsFormatterFactory;
import app.locations.LocationsMapper;
import app.locations.LocationsMapperFactory;
import app.logging.CrashLogger;
import app.logging.CrashLoggerFactory;

import app.map3.HomePlacesPresenter;
import app.map3.HistoryPresenter;
import app.map3.MapViewModel;
import app.map3.LocationsViewModel;
import app.map3.InviteViewModel;
import app.map3.TripsViewModel;

import app.members.MemberAvatarsUseCase;
import app.members.MemberAvatarsUseCaseFactory;
import app.messages.MessagesRepository;
import app.flow.FlowNavigator;
import app.network.NetworkMonitor;
import app.notifications.NotificationSettings;
import app.permissions.LocationPermissionCheckerFactory;
import app.places.PlaceDetailsUseCase;
import app.places.PlaceDetailsUseCaseFactory;
import app.places.PlacesCounter;
import app.places.PlacesCounterFactory;
import app.places.PlacesFormatter;
import app.places.PlacesFormatterFactory;
import app.places.PlacesInteractor;
import app.places.PlacesInteractorFactory;
import app.places.PlacesLoader;
import app.places.PlacesLoaderFactory;
import app.places.PlacesSource;
import app.places.PlacesSourceFactory;
import app.platform.EventLogger;
import app.preferences.LocationAccessStore;
import app.preferences.PreferencesStore;
import app.profile.ProfileViewModel;
import app.promo.PromoManager;
import app.promo.PromoStore;
import app.remote.RemoteConfig;
import app.remote.RemoteConfigReader;
import app.remote.RemoteConfigReaderFactory;
import app.rewards.RewardsRepository;
import app.routing.AppRouter;
import app.session.SessionManager;
import app.session.SessionStore;
import app.settings.DisplaySettings;
import app.settings.LanguageSettings;
import app.settings.MapSettings;
import app.settings.PrivacySettings;
import app.settings.SoundSettings;
import app.settings.ThemeSettings;
import app.settings.UnitSettings;
import app.sharing.ShareInviteUseCase;
import app.sharing.ShareInviteUseCaseFactory;
import app.sharing.ShareLinkBuilder;
import app.sharing.ShareSheetLauncher;
import app.sos.SosRepository;
import app.state.StateHolder;
import app.storage.PlacesRepository;
import app.text.TextProvider;
import app.tracking.EventTracker;
import app.trips.TripsRepository;
import app.users.UserInfoProvider;
import app.viewmodel.StringResources;
import app.viewmodel.ViewModelFactory;
import app.widgets.WidgetState;
import app.widgets.WidgetUpdater;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import app.di9.FlagRepositoryProvider;
import app.di9.ProfileObserverFactory;
import app.di9.SendInviteMessageAction;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileProgressSetAction;
import app.di9.DelegatingProvider;
import app.di9.FlagRepositoryProviderFactory;
import app.di9.ProfileDetailsUseCase;
import app.di9.ProfileDetailsUseCaseFactory;
import app.di9.ProfileNameProvider;
import app.di9.ProfileNameProviderFactory;
import app.di9.ProfileObserver;

/**
 * Public entry to the graph. Only builder() is exposed, and each call returns a fresh Builder, so
 * separate builders never share a module or any cached instance.
 */
public final class Components {
  /**
   * Returns an empty Builder. setModule must be called on it before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required AppDependencies. The builder keeps its module after build(), so
   * calling build() twice yields two independent ComponentImpl objects. Each has its own
   * DoubleCheck singletons, while both read from the same module.
   */
  public static final class Builder {
    /**
     * Stays null until setModule runs; build() checks it before constructing anything.
     */
    private AppDependencies module;

    /**
     * Private, so builders come only from Components.builder().
     */
    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException when setModule was never called, so the
     * failure happens here rather than inside some provider later. On success the ComponentImpl
     * constructor wires the whole provider graph. No dependency object is fetched from the module
     * or created until a getter or a provider's get() runs.
     */
    public HistoryEntryPoint build() {
      Preconditions.checkBuilderRequirement(module, AppDependencies.class);
      return new ComponentImpl(module);
    }

    /**
     * A null module is rejected at once with NullPointerException. A second call replaces the
     * earlier module, and the method returns this for chaining.
     */
    public Builder setModule(AppDependencies module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Implements HistoryEntryPoint over a graph of providers held in fields. The fields are not
   * final because the two initialize helpers assign them after the constructor starts. Each is
   * assigned exactly once there and read afterwards only by the getters and by the providers that
   * captured it.
   */
  private static final class ComponentImpl implements HistoryEntryPoint {
    /**
     * The module that the entry-point getters call directly. Each nested provider holds its own
     * reference to this same object.
     */
    private final AppDependencies component;

    private final ComponentImpl self = this;

    /**
     * Shared by five view models: map, history, locations, trips and home places. Each get() asks
     * the module again.
     */
    private Provider<FlowNavigator> flowNavigatorProvider;

    private Provider<SessionManager> sessionManagerProvider;

    /**
     * The most widely used input. It feeds group selection, active-group observation and
     * repository, member locations, sync of group locations, leaving and observing groups, and
     * group membership.
     */
    private Provider<SessionStore> sessionStoreProvider;

    /**
     * Built by NetworkStateFactory from the session store alone. It feeds
     * selectActiveGroupUseCaseProvider and is also passed straight to MapViewModel.
     */
    private Provider<SelectGroupById> selectGroupByIdProvider;

    private Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;

    /**
     * Feeds groupLoaderProvider and callbackDispatcherProvider, and is also passed directly to
     * MapViewModel.
     */
    private Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

    private Provider<GroupLoader> groupLoaderProvider;

    private Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider;

    /**
     * Feeds the history state holder, text provider, preferences store, calendar formatter and
     * controller, and four view models. It is a plain module-backed provider, so nothing is cached
     * here.
     */
    private Provider<Context> contextProvider;

    /**
     * Wrapped in DoubleCheck, so MapViewModel and anything else reaching this field share one
     * StateHolder per component.
     */
    private Provider<StateHolder<HistoryState>> historyStateHolderProvider;

    private Provider<DateFormatter> dateFormatterProvider;

    /**
     * Also DoubleCheck-wrapped: one text provider per component, built from context and date
     * formatter.
     */
    private Provider<TextProvider> textProviderProvider;

    private Provider<LocationSyncRepository> locationSyncRepositoryProvider;

    private Provider<SyncStatusUseCase> syncStatusUseCaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<PremiumRepository> premiumRepositoryProvider;

    private Provider<PremiumStatusSource> premiumStatusSourceProvider;

    private Provider<PurchaseRepository> purchaseRepositoryProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    /**
     * Combines five inputs, so its value changes whenever any of user, premium, status, purchase
     * or feature-flag providers would return something different.
     */
    private Provider<PremiumChecker> premiumCheckerProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileObserver> profileObserverProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private Provider<SyncGroupLocations> syncGroupLocationsProvider;

    private Provider<ProfileNameProvider> profileNameProviderProvider;

    private Provider<SyncStatusRepository> syncStatusRepositoryProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<PlacesSource> placesSourceProvider;

    /**
     * Feeds the places interactor, active-group provider, group profile and group name use cases,
     * invite sharing and InviteViewModel.
     */
    private Provider<ActiveGroupRepository> activeGroupRepositoryProvider;

    /**
     * Feeds member locations, the places formatter, loader, counter and details, MapViewModel and
     * HistoryPresenter.
     */
    private Provider<PlacesInteractor> placesInteractorProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<ResolveProfileProgress> resolveProfileProgressProvider;

    private Provider<PreferencesStore> preferencesStoreProvider;

    private Provider<LocationPreferences> locationPreferencesProvider;

    private Provider<LocationSettingsUseCase> locationSettingsUseCaseProvider;

    private Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<BillingRepository> billingRepositoryProvider;

    private Provider<BillingInteractor> billingInteractorProvider;

    private Provider<FlagRepositoryProvider> flagRepositoryProviderProvider;

    private Provider<ProfileProgressSetAction> profileProgressSetActionProvider;

    private Provider<GroupsRefresher> groupsRefresherProvider;

    /**
     * Built from activeGroupRepositoryProvider. Used by member avatars, group selection, leaving,
     * group state, battery status, add-reaction and two view models.
     */
    private Provider<ActiveGroupProvider> activeGroupProviderProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<RemoteConfigReader> remoteConfigReaderProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<SubscriptionStatusUseCase> subscriptionStatusUseCaseProvider;

    private Provider<SubscriptionOffersUseCase> subscriptionOffersUseCaseProvider;

    private Provider<AppRouter> appRouterProvider;

    private Provider<EventLogger> eventLoggerProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<StringResources> stringResourcesProvider;

    private Provider<Geocoder> geocoderProvider;

    private Provider<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider;

    private Provider<PlacesOfActiveGroupUseCase> placesOfActiveGroupUseCaseProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<NotificationsProvider> notificationsProviderProvider;

    private Provider<CrashLogger> crashLoggerProvider;

    private Provider<GroupProfileUseCase> groupProfileUseCaseProvider;

    private Provider<PlacesFormatter> placesFormatterProvider;

    private Provider<AvatarLoader> avatarLoaderProvider;

    private Provider<MemberAvatarsUseCase> memberAvatarsUseCaseProvider;

    private Provider<InviteRepository> inviteRepositoryProvider;

    private Provider<ShareLinkBuilder> shareLinkBuilderProvider;

    private Provider<ShareInviteUseCase> shareInviteUseCaseProvider;

    private Provider<SendInviteMessageAction> sendInviteMessageActionProvider;

    private Provider<NotificationSettings> notificationSettingsProvider;

    private Provider<LocationsFormatter> locationsFormatterProvider;

    private Provider<LocationsMapper> locationsMapperProvider;

    private Provider<GroupSelector> groupSelectorProvider;

    private Provider<PlacesLoader> placesLoaderProvider;

    private Provider<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider;

    private Provider<GroupStateObserver> groupStateObserverProvider;

    private Provider<ObserveGroups> observeGroupsProvider;

    private Provider<MapSettings> mapSettingsProvider;

    private Provider<UnitSettings> unitSettingsProvider;

    private Provider<ProfileDetailsUseCase> profileDetailsUseCaseProvider;

    private Provider<PlacesCounter> placesCounterProvider;

    private Provider<ThemeSettings> themeSettingsProvider;

    private Provider<PrivacySettings> privacySettingsProvider;

    /**
     * Typed as Provider<ViewModel> rather than the concrete class, so it can sit in the view-model
     * map under MapViewModel.class. The same holds for the other ViewModel-typed fields below.
     */
    private Provider<ViewModel> mapViewModelProvider;

    private Provider<CallbackDispatcher> callbackDispatcherProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<LocationHistoryUseCase> locationHistoryUseCaseProvider;

    private Provider<ShareSheetLauncher> shareSheetLauncherProvider;

    private Provider<ViewModel> inviteViewModelProvider;

    private Provider<UserInfoProvider> userInfoProviderProvider;

    private Provider<SubscriptionPlansUseCase> subscriptionPlansUseCaseProvider;

    private Provider<PremiumFeaturesUseCase> premiumFeaturesUseCaseProvider;

    private Provider<PremiumExpiryUseCase> premiumExpiryUseCaseProvider;

    private Provider<ViewModel> profileViewModelProvider;

    private Provider<GroupNameUseCase> groupNameUseCaseProvider;

    private Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

    private Provider<PlaceDetailsUseCase> placeDetailsUseCaseProvider;

    private Provider<LocationHistoryLoader> locationHistoryLoaderProvider;

    private Provider<GroupMembersUseCase> groupMembersUseCaseProvider;

    private Provider<MemberHistoryUseCase> memberHistoryUseCaseProvider;

    private Provider<BatteryRepository> batteryRepositoryProvider;

    private Provider<BatteryStatusUseCase> batteryStatusUseCaseProvider;

    private Provider<MessagesRepository> messagesRepositoryProvider;

    private Provider<MessagesUseCase> messagesUseCaseProvider;

    private Provider<ReactionsRepository> reactionsRepositoryProvider;

    private Provider<SaveLocationsUseCase> saveLocationsUseCaseProvider;

    private Provider<SaveLocations> saveLocationsProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<ReactionsUseCase> reactionsUseCaseProvider;

    private Provider<AdsManager> adsManagerProvider;

    private Provider<RewardsRepository> rewardsRepositoryProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<CalendarFormatter> calendarFormatterProvider;

    private Provider<WidgetState> widgetStateProvider;

    private Provider<CalendarController> calendarControllerProvider;

    private Provider<CalendarInteractor> calendarInteractorProvider;

    private Provider<PromoStore> promoStoreProvider;

    private Provider<DateLabelUseCase> dateLabelUseCaseProvider;

    private Provider<SosRepository> sosRepositoryProvider;

    private Provider<AddReaction> addReactionProvider;

    /**
     * Holds the HistoryPresenter provider under the ViewModel type; DoubleCheck-wrapped like most
     * of the screen-model providers.
     */
    private Provider<ViewModel> historyPresenterProvider;

    private Provider<LocationAccessStore> locationAccessStoreProvider;

    private Provider<LocationAccessRepository> locationAccessRepositoryProvider;

    private Provider<PlacesStreamProvider> placesStreamProviderProvider;

    private Provider<ViewModel> locationsViewModelProvider;

    private Provider<TripsRepository> tripsRepositoryProvider;

    private Provider<GeofencingEventsProvider> geofencingEventsProviderProvider;

    private Provider<ViewModel> tripsViewModelProvider;

    /**
     * The one screen-model provider that initialize2 does not wrap in DoubleCheck.
     */
    private Provider<ViewModel> homePlacesPresenterProvider;

    private Provider<CalendarEvents> calendarEventsProvider;

    private Provider<CalendarRepository> calendarRepositoryProvider;

    private Provider<PromoManager> promoManagerProvider;

    /**
     * Stores the module, then wires the graph. initialize must run before initialize2, because the
     * second reads fields the first assigns. Examples are locationRepositoryProvider,
     * activeGroupProviderProvider, locationsMapperProvider and placesLoaderProvider. Swapping the
     * calls would hand null providers to those factories.
     */
    private ComponentImpl(AppDependencies moduleParam) {
      this.component = moduleParam;
      initialize(moduleParam);
      initialize2(moduleParam);
    }

    /**
     * Assigns providers in dependency order. Each create call receives the current value of the
     * fields it is given, so every field must be assigned before any line that passes it. Moving
     * an assignment below its first use would pass null into that factory. When adding a
     * dependency, place it above every consumer.
     */
    private void initialize(final AppDependencies moduleParam) {
      // Module-backed providers only store the module reference; constructing them calls no module
      // getter.
      this.flowNavigatorProvider = new FlowNavigatorProvider(moduleParam);
      this.sessionManagerProvider = new SessionManagerProvider(moduleParam);
      this.sessionStoreProvider = new SessionStoreProvider(moduleParam);
      // Start of the active-group chain. The id selector feeds the active-group selector, which
      // feeds the observer, then the group loader, then observePlacesOfActiveGroupProvider. Each
      // link takes the one above it, so this order is fixed.
      this.selectGroupByIdProvider = NetworkStateFactory.create(sessionStoreProvider);
      this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(sessionStoreProvider, selectGroupByIdProvider);
      this.observeActiveGroupUseCaseProvider = ScreenStateFactory.create(sessionStoreProvider, selectActiveGroupUseCaseProvider);
      this.groupLoaderProvider = LoaderFactory.create(observeActiveGroupUseCaseProvider);
      this.observePlacesOfActiveGroupProvider = AccountStateFactory.create(sessionManagerProvider, groupLoaderProvider);
      this.contextProvider = new ContextProvider(moduleParam);
      // DoubleCheck makes the first get() build the state holder, and later calls return that same
      // object. LocationFormatFactory.create() is called inline here rather than kept in a field,
      // and other view models below call it the same way.
      this.historyStateHolderProvider = DoubleCheck.provider(HistoryStateHolderFactory.create(LocationFormatFactory.create(), contextProvider));
      this.dateFormatterProvider = new DateFormatterProvider(moduleParam);
      // Requires contextProvider and dateFormatterProvider, both assigned above.
      this.textProviderProvider = DoubleCheck.provider(TextProviderFactory.create(contextProvider, dateFormatterProvider));
      this.locationSyncRepositoryProvider = new LocationSyncRepositoryProvider(moduleParam);
      // The sync-status use case and, further down, the sync-status repository both draw on the
      // same location-sync provider.
      this.syncStatusUseCaseProvider = SyncStatusUseCaseFactory.create(locationSyncRepositoryProvider);
      this.userRepositoryProvider = new UserRepositoryProvider(moduleParam);
      this.premiumRepositoryProvider = new PremiumRepositoryProvider(moduleParam);
      this.premiumStatusSourceProvider = new PremiumStatusSourceProvider(moduleParam);
      this.purchaseRepositoryProvider = new PurchaseRepositoryProvider(moduleParam);
      this.configRepositoryProvider = new ConfigRepositoryProvider(moduleParam);
      // Feature flags read the config repository. featureTogglesProvider in initialize2 is built
      // from the same config provider through a different factory.
      this.featureFlagsProvider = FeatureFlagsFactory.create(configRepositoryProvider);
      // Premium checking takes user, premium, premium-status, purchase and feature-flag providers.
      // All five must already be assigned, and featureFlagsProvider needs configRepositoryProvider
      // before it.
      this.premiumCheckerProvider = PremiumCheckerFactory.create(userRepositoryProvider, premiumRepositoryProvider, premiumStatusSourceProvider, purchaseRepositoryProvider, featureFlagsProvider);
      this.profileRepositoryProvider = new ProfileRepositoryProvider(moduleParam);
      this.profileObserverProvider = ProfileObserverFactory.create(profileRepositoryProvider);
      this.groupRepositoryProvider = new GroupRepositoryProvider(moduleParam);
      // TripleProviderFactory builds the group-location sync from the group repository, the
      // session store and the active-group selector from the chain above.
      this.syncGroupLocationsProvider = TripleProviderFactory.create(groupRepositoryProvider, sessionStoreProvider, selectActiveGroupUseCaseProvider);
      this.profileNameProviderProvider = ProfileNameProviderFactory.create(profileRepositoryProvider);
      this.syncStatusRepositoryProvider = SyncStatusRepositoryFactory.create(locationSyncRepositoryProvider);
      this.placesRepositoryProvider = new PlacesRepositoryProvider(moduleParam);
      this.placesSourceProvider = PlacesSourceFactory.create(placesRepositoryProvider);
      this.activeGroupRepositoryProvider = ActiveGroupRepositoryFactory.create(sessionStoreProvider, selectActiveGroupUseCaseProvider);
      // The places interactor needs both placesSourceProvider and activeGroupRepositoryProvider,
      // assigned just before it.
      this.placesInteractorProvider = PlacesInteractorFactory.create(placesSourceProvider, activeGroupRepositoryProvider);
      this.imageLoaderProvider = new ImageLoaderProvider(moduleParam);
      // The member-locations use case takes six providers. Among them are
      // profileNameProviderProvider, syncStatusRepositoryProvider and placesInteractorProvider, so
      // all of those must precede this line.
      this.groupMemberLocationsUseCaseProvider = SixProviderFactory.create(groupRepositoryProvider, sessionStoreProvider, profileNameProviderProvider, syncStatusRepositoryProvider, placesInteractorProvider, imageLoaderProvider);
      this.networkMonitorProvider = new NetworkMonitorProvider(moduleParam);
      // Profile-progress resolution reads the user repository together with the network monitor.
      this.resolveProfileProgressProvider = PairProviderFactoryC.create(userRepositoryProvider, networkMonitorProvider);
      // Context feeds the preferences store, which feeds location preferences. Both the
      // location-settings use case and the map-info counter read through that one chain.
      this.preferencesStoreProvider = PreferencesStoreFactory.create(contextProvider);
      this.locationPreferencesProvider = LocationPreferencesFactory.create(preferencesStoreProvider);
      this.locationSettingsUseCaseProvider = LocationSettingsUseCaseFactory.create(locationPreferencesProvider);
      this.mapInfoCountByTypeUseCaseProvider = SingleProviderFactoryH.create(locationPreferencesProvider);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(moduleParam);
      this.billingRepositoryProvider = new BillingRepositoryProvider(moduleParam);
      this.billingInteractorProvider = BillingInteractorFactory.create(billingRepositoryProvider);
      this.flagRepositoryProviderProvider = FlagRepositoryProviderFactory.create(userRepositoryProvider);
      // DelegatingProvider builds the profile-progress set action from the user repository
      // provider alone.
      this.profileProgressSetActionProvider = DelegatingProvider.create(userRepositoryProvider);
      this.groupsRefresherProvider = GroupsRefresherFactory.create(groupRepositoryProvider);
      // Built from the active-group repository, and used widely from here on, so it must stay
      // ahead of its many consumers.
      this.activeGroupProviderProvider = ActiveGroupProviderFactory.create(activeGroupRepositoryProvider);
      this.remoteConfigProvider = new RemoteConfigProvider(moduleParam);
      this.remoteConfigReaderProvider = RemoteConfigReaderFactory.create(remoteConfigProvider);
      this.subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(moduleParam);
      this.subscriptionStatusUseCaseProvider = SubscriptionStatusUseCaseFactory.create(subscriptionRepositoryProvider);
      this.subscriptionOffersUseCaseProvider = SubscriptionOffersUseCaseFactory.create(subscriptionRepositoryProvider);
      this.appRouterProvider = new AppRouterProvider(moduleParam);
      this.eventLoggerProvider = new EventLoggerProvider(moduleParam);
      // The event tracker and, below, the crash logger and user-info provider are all built from
      // the event-logger provider.
      this.eventTrackerProvider = EventTrackerFactory.create(eventLoggerProvider);
      this.stringResourcesProvider = new StringResourcesProvider(moduleParam);
      this.geocoderProvider = new GeocoderProvider(moduleParam);
      this.profileProgressSubscribeActionProvider = new ProfileProgressSubscribeActionProvider(moduleParam);
      // The places-of-active-group use case sits at the end of the active-group chain started at
      // the top of this method.
      this.placesOfActiveGroupUseCaseProvider = PlacesOfActiveGroupUseCaseFactory.create(observePlacesOfActiveGroupProvider);
      this.settingsRepositoryProvider = new SettingsRepositoryProvider(moduleParam);
      this.notificationsProviderProvider = SingleProviderFactoryN.create(settingsRepositoryProvider);
      this.crashLoggerProvider = CrashLoggerFactory.create(eventLoggerProvider);
      // Group profile combines the active-group repository with the profile repository. Both the
      // places formatter and places loader below need it.
      this.groupProfileUseCaseProvider = GroupProfileUseCaseFactory.create(activeGroupRepositoryProvider, profileRepositoryProvider);
      this.placesFormatterProvider = PlacesFormatterFactory.create(placesInteractorProvider, dateFormatterProvider, groupProfileUseCaseProvider);
      this.avatarLoaderProvider = new AvatarLoaderProvider(moduleParam);
      this.memberAvatarsUseCaseProvider = MemberAvatarsUseCaseFactory.create(activeGroupProviderProvider, avatarLoaderProvider);
      this.inviteRepositoryProvider = new InviteRepositoryProvider(moduleParam);
      this.shareLinkBuilderProvider = new ShareLinkBuilderProvider(moduleParam);
      // Invite sharing combines the invite repository, share-link builder and active-group
      // repository.
      this.shareInviteUseCaseProvider = ShareInviteUseCaseFactory.create(inviteRepositoryProvider, shareLinkBuilderProvider, activeGroupRepositoryProvider);
      this.sendInviteMessageActionProvider = new SendInviteMessageActionProvider(moduleParam);
      this.notificationSettingsProvider = new NotificationSettingsProvider(moduleParam);
      // Notification settings feed the locations formatter, which feeds the locations mapper. The
      // mapper is later used by MapViewModel, HistoryPresenter, add-reaction and
      // HomePlacesPresenter.
      this.locationsFormatterProvider = LocationsFormatterFactory.create(notificationSettingsProvider);
      this.locationsMapperProvider = LocationsMapperFactory.create(locationsFormatterProvider);
      this.groupSelectorProvider = GroupSelectorFactory.create(sessionManagerProvider, activeGroupProviderProvider);
      // The places loader needs groupSelectorProvider from the line before, so the two must stay
      // in this order.
      this.placesLoaderProvider = PlacesLoaderFactory.create(groupSelectorProvider, placesInteractorProvider, groupProfileUseCaseProvider, dateFormatterProvider);
      this.leaveActiveGroupUseCaseProvider = LayoutStateFactory.create(activeGroupProviderProvider, sessionStoreProvider);
      this.groupStateObserverProvider = GroupStateObserverFactory.create(activeGroupProviderProvider, sessionStoreProvider);
      this.observeGroupsProvider = ListStateFactory.create(sessionStoreProvider);
      this.mapSettingsProvider = new MapSettingsProvider(moduleParam);
      this.unitSettingsProvider = new UnitSettingsProvider(moduleParam);
      this.profileDetailsUseCaseProvider = ProfileDetailsUseCaseFactory.create(profileRepositoryProvider, profileNameProviderProvider);
      // The places counter combines the places source with profile details, which in turn need
      // profileNameProviderProvider.
      this.placesCounterProvider = PlacesCounterFactory.create(placesSourceProvider, profileDetailsUseCaseProvider);
      this.themeSettingsProvider = new ThemeSettingsProvider(moduleParam);
      this.privacySettingsProvider = new PrivacySettingsProvider(moduleParam);
      // MapViewModel takes fifty-two positional arguments, all assigned above. A new dependency
      // must be assigned earlier in this method and inserted where MapViewModelFactory.create
      // expects it. DoubleCheck makes the first get() build the model, and every later get()
      // through this field, including via the view-model map, returns that same instance.
      this.mapViewModelProvider = DoubleCheck.provider(MapViewModelFactory.create(flowNavigatorProvider, observePlacesOfActiveGroupProvider, historyStateHolderProvider, textProviderProvider, syncStatusUseCaseProvider, premiumCheckerProvider, profileObserverProvider, syncGroupLocationsProvider, groupMemberLocationsUseCaseProvider, resolveProfileProgressProvider, locationSettingsUseCaseProvider, mapInfoCountByTypeUseCaseProvider, analyticsTrackerProvider, LocationFormatFactory.create(), billingInteractorProvider, flagRepositoryProviderProvider, profileProgressSetActionProvider, groupsRefresherProvider, placesInteractorProvider, activeGroupProviderProvider, remoteConfigReaderProvider, subscriptionStatusUseCaseProvider, subscriptionOffersUseCaseProvider, profileNameProviderProvider,
          appRouterProvider, dateFormatterProvider, subscriptionRepositoryProvider, contextProvider, eventTrackerProvider, stringResourcesProvider, geocoderProvider, profileProgressSubscribeActionProvider, placesOfActiveGroupUseCaseProvider, notificationsProviderProvider, crashLoggerProvider, placesFormatterProvider, memberAvatarsUseCaseProvider, shareInviteUseCaseProvider, sendInviteMessageActionProvider, locationsMapperProvider, placesLoaderProvider, leaveActiveGroupUseCaseProvider, groupStateObserverProvider, observeGroupsProvider, observeActiveGroupUseCaseProvider, selectGroupByIdProvider, mapSettingsProvider, unitSettingsProvider, placesSourceProvider, placesCounterProvider,
          themeSettingsProvider, privacySettingsProvider));
      // The callback dispatcher combines the active-group observer with the profile repository;
      // only InviteViewModel uses it.
      this.callbackDispatcherProvider = CallbackDispatcherFactory.create(observeActiveGroupUseCaseProvider, profileRepositoryProvider);
      this.locationRepositoryProvider = new LocationRepositoryProvider(moduleParam);
      this.locationHistoryUseCaseProvider = LocationHistoryUseCaseFactory.create(locationRepositoryProvider);
      this.shareSheetLauncherProvider = new ShareSheetLauncherProvider(moduleParam);
      // Cached per component like the map model. It needs callbackDispatcherProvider,
      // locationHistoryUseCaseProvider and shareSheetLauncherProvider from the lines just above.
      this.inviteViewModelProvider = DoubleCheck.provider(InviteViewModelFactory.create(contextProvider, callbackDispatcherProvider, LocationFormatFactory.create(), eventTrackerProvider, activeGroupRepositoryProvider, locationHistoryUseCaseProvider, userRepositoryProvider, shareSheetLauncherProvider));
      this.userInfoProviderProvider = UserInfoProviderFactory.create(eventLoggerProvider);
      this.subscriptionPlansUseCaseProvider = SubscriptionPlansUseCaseFactory.create(subscriptionRepositoryProvider);
      this.premiumFeaturesUseCaseProvider = PremiumFeaturesUseCaseFactory.create(premiumRepositoryProvider);
      this.premiumExpiryUseCaseProvider = PremiumExpiryUseCaseFactory.create(premiumRepositoryProvider);
      // ProfileViewModel is cached too. Its user-info, plan, feature and expiry providers are
      // assigned in the preceding lines, and the premium ones read premiumRepositoryProvider.
      this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(userInfoProviderProvider, subscriptionPlansUseCaseProvider, profileObserverProvider, LocationFormatFactory.create(), premiumFeaturesUseCaseProvider, premiumExpiryUseCaseProvider, subscriptionRepositoryProvider, contextProvider));
      this.groupNameUseCaseProvider = GroupNameUseCaseFactory.create(activeGroupRepositoryProvider);
      this.locationHistoryRepositoryProvider = new LocationHistoryRepositoryProvider(moduleParam);
      this.placeDetailsUseCaseProvider = PlaceDetailsUseCaseFactory.create(placesInteractorProvider, dateFormatterProvider);
      // The location-history loader combines the location and location-history repositories with
      // place details, which draw on the places interactor and date formatter.
      this.locationHistoryLoaderProvider = LocationHistoryLoaderFactory.create(locationRepositoryProvider, locationHistoryRepositoryProvider, placeDetailsUseCaseProvider);
      this.groupMembersUseCaseProvider = GroupMembersUseCaseFactory.create(sessionManagerProvider, sessionStoreProvider, selectActiveGroupUseCaseProvider);
      // The member-history use case needs groupMembersUseCaseProvider from the previous line, plus
      // the location-history repository it shares with the loader above.
      this.memberHistoryUseCaseProvider = MemberHistoryUseCaseFactory.create(groupMembersUseCaseProvider, locationHistoryRepositoryProvider);
    }

    /**
     * Continues the wiring and is only valid after initialize, because it reads many providers
     * assigned there. The same ordering rule applies: each field is set before any later line
     * passes it.
     */
    private void initialize2(final AppDependencies moduleParam) {
      this.batteryRepositoryProvider = new BatteryRepositoryProvider(moduleParam);
      // Battery status reads locationRepositoryProvider and activeGroupProviderProvider, which
      // initialize assigned.
      this.batteryStatusUseCaseProvider = BatteryStatusUseCaseFactory.create(batteryRepositoryProvider, locationRepositoryProvider, activeGroupProviderProvider);
      this.messagesRepositoryProvider = new MessagesRepositoryProvider(moduleParam);
      this.messagesUseCaseProvider = MessagesUseCaseFactory.create(messagesRepositoryProvider);
      this.reactionsRepositoryProvider = new ReactionsRepositoryProvider(moduleParam);
      // saveLocationsUseCaseProvider and saveLocationsProvider are both built from the reactions
      // repository, through two different factories. reactionsUseCaseProvider draws on the same
      // provider.
      this.saveLocationsUseCaseProvider = SingleProviderFactoryD.create(reactionsRepositoryProvider);
      this.saveLocationsProvider = SaveLocationsFactory.create(reactionsRepositoryProvider);
      this.featureTogglesProvider = FeatureTogglesFactory.create(configRepositoryProvider);
      this.reactionsUseCaseProvider = ReactionsUseCaseFactory.create(reactionsRepositoryProvider);
      this.adsManagerProvider = new AdsManagerProvider(moduleParam);
      this.rewardsRepositoryProvider = new RewardsRepositoryProvider(moduleParam);
      // The widget updater takes no inputs and is cached. The calendar controller and
      // HistoryPresenter both receive this provider, so each get() of it yields the same updater.
      this.widgetUpdaterProvider = DoubleCheck.provider(WidgetUpdaterFactory.create());
      this.calendarFormatterProvider = CalendarFormatterFactory.create(contextProvider);
      // The widget state is cached the same way; only the calendar controller receives it.
      this.widgetStateProvider = DoubleCheck.provider(WidgetStateFactory.create());
      // The calendar controller is cached per component. The interactor on the next line receives
      // this same cached provider, and HistoryPresenter receives both. Any get() of
      // calendarControllerProvider therefore yields one controller.
      this.calendarControllerProvider = DoubleCheck.provider(CalendarControllerFactory.create(contextProvider, adsManagerProvider, calendarFormatterProvider, widgetUpdaterProvider, widgetStateProvider, TimeProviderFactory.create(), imageLoaderProvider));
      this.calendarInteractorProvider = CalendarInteractorFactory.create(calendarControllerProvider);
      // The promo store is cached, so HistoryPresenter and promoManagerProvider both read the same
      // store through this provider.
      this.promoStoreProvider = DoubleCheck.provider(PromoStoreFactory.create());
      this.dateLabelUseCaseProvider = DateLabelUseCaseFactory.create(dateFormatterProvider);
      this.sosRepositoryProvider = new SosRepositoryProvider(moduleParam);
      // Add-reaction combines the locations mapper and active-group provider from initialize with
      // the SOS repository just assigned.
      this.addReactionProvider = TripleProviderFactoryB.create(locationsMapperProvider, sosRepositoryProvider, activeGroupProviderProvider);
      // HistoryPresenter takes thirty-five positional arguments. Three of them come from factories
      // created inline: TimeProviderFactory, StartGuideFactory and
      // LocationPermissionCheckerFactory. Everything else must already be assigned in either
      // initialize method. DoubleCheck keeps one presenter per component.
      this.historyPresenterProvider = DoubleCheck.provider(HistoryPresenterFactory.create(profileNameProviderProvider, LocationFormatFactory.create(), groupNameUseCaseProvider, locationHistoryLoaderProvider, activeGroupProviderProvider, placesInteractorProvider, memberHistoryUseCaseProvider, locationsMapperProvider, placesLoaderProvider, batteryStatusUseCaseProvider, messagesUseCaseProvider, saveLocationsUseCaseProvider, saveLocationsProvider, featureTogglesProvider, reactionsUseCaseProvider, flowNavigatorProvider, analyticsTrackerProvider, dateFormatterProvider, contextProvider, eventTrackerProvider, adsManagerProvider,
          stringResourcesProvider, rewardsRepositoryProvider, widgetUpdaterProvider, TimeProviderFactory.create(), calendarInteractorProvider, calendarControllerProvider, StartGuideFactory.create(), promoStoreProvider, dateLabelUseCaseProvider, LocationPermissionCheckerFactory.create(), placesCounterProvider, imageLoaderProvider, locationHistoryUseCaseProvider, addReactionProvider));
      this.locationAccessStoreProvider = new LocationAccessStoreProvider(moduleParam);
      // Location-access chain: store, then repository, then the places stream provider, which is
      // LocationsViewModel's only dependency besides navigation.
      this.locationAccessRepositoryProvider = LocationAccessRepositoryFactory.create(locationAccessStoreProvider);
      this.placesStreamProviderProvider = PlacesStreamProviderFactory.create(locationAccessRepositoryProvider);
      // LocationsViewModel is cached per component and needs placesStreamProviderProvider from the
      // line before.
      this.locationsViewModelProvider = DoubleCheck.provider(LocationsViewModelFactory.create(flowNavigatorProvider, placesStreamProviderProvider));
      this.tripsRepositoryProvider = new TripsRepositoryProvider(moduleParam);
      // Geofencing events combine the trips repository with the session manager; only
      // TripsViewModel uses them.
      this.geofencingEventsProviderProvider = GeofencingEventsProviderFactory.create(tripsRepositoryProvider, sessionManagerProvider);
      // TripsViewModel is cached per component, like LocationsViewModel.
      this.tripsViewModelProvider = DoubleCheck.provider(TripsViewModelFactory.create(flowNavigatorProvider, geofencingEventsProviderProvider));
      // Unlike the other six screen-model providers, this one is not wrapped in DoubleCheck, so
      // this component adds no caching. Each get() yields whatever HomePlacesPresenterFactory's
      // provider returns.
      this.homePlacesPresenterProvider = HomePlacesPresenterFactory.create(flowNavigatorProvider, analyticsTrackerProvider, locationsMapperProvider, dateFormatterProvider, eventTrackerProvider);
      // Calendar events and the calendar repository built on them are both cached. The
      // repository's factory receives the same cached calendarEventsProvider that
      // getCalendarEvents reads.
      this.calendarEventsProvider = DoubleCheck.provider(CalendarEventsFactory.create());
      this.calendarRepositoryProvider = DoubleCheck.provider(CalendarRepositoryFactory.create(calendarEventsProvider));
      // The promo manager is cached and built on the cached promo store, so it and
      // HistoryPresenter reach one store per component.
      this.promoManagerProvider = DoubleCheck.provider(PromoManagerFactory.create(promoStoreProvider));
    }

    /**
     * Builds a new map on each call, sized for the seven entries put below and keyed by the class
     * a caller asks for. The values are the provider fields rather than instances, so building the
     * map creates no view model. The six DoubleCheck-wrapped providers return their cached
     * instance through any map built here. The dagger.internal.Provider fields fit the
     * javax.inject.Provider value type because the former extends the latter.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(7)
          .put(MapViewModel.class, mapViewModelProvider)
          .put(InviteViewModel.class, inviteViewModelProvider)
          .put(ProfileViewModel.class, profileViewModelProvider)
          .put(HistoryPresenter.class, historyPresenterProvider)
          .put(LocationsViewModel.class, locationsViewModelProvider)
          .put(TripsViewModel.class, tripsViewModelProvider)
          .put(HomePlacesPresenter.class, homePlacesPresenterProvider)
          .build();
    }

    /**
     * Wraps a freshly built map in a new ViewModelFactory on every call; the providers inside are
     * the same fields each time.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel()) ;
    }

    /**
     * Calls the module on every invocation, with no provider field and no caching. A null from the
     * module is turned into a NullPointerException.
     */
    @Override
    public DisplaySettings getDisplaySettings() {
      return Preconditions.checkNotNullFromComponent(component.getDisplaySettings());
    }

    /**
     * Returns the DoubleCheck-cached repository, so every call yields the same object for this
     * component.
     */
    @Override
    public CalendarRepository getCalendarRepository() {
      return calendarRepositoryProvider.get();
    }

    /**
     * Cached like the repository; the first call builds the events object and later calls return
     * it.
     */
    @Override
    public CalendarEvents getCalendarEvents() {
      return calendarEventsProvider.get();
    }

    /**
     * Returns the cached promo manager, whose store is the one HistoryPresenter also receives.
     */
    @Override
    public PromoManager getPromoManager() {
      return promoManagerProvider.get();
    }

    /**
     * Calls the static provideStartGuide directly on each invocation. No field holds a provider
     * for it, so any reuse depends on that method.
     */
    @Override
    public StartGuide getStartGuide() {
      return StartGuideFactory.provideStartGuide();
    }

    /**
     * Each call builds a new factory object, but the cached view models behind it are shared
     * across all of them.
     */
    @Override
    public ViewModelProvider.Factory getFactory() {
      return getViewModelFactory();
    }

    /**
     * Reads the module directly instead of going through subscriptionRepositoryProvider. Both
     * paths call the same module getter, so they return whatever the module returns at that
     * moment.
     */
    @Override
    public SubscriptionRepository getSubscriptionRepository() {
      return Preconditions.checkNotNullFromComponent(component.getSubscriptionRepository());
    }

    /**
     * Forwarded to the module on each call with a null check, and never cached here.
     */
    @Override
    public LanguageSettings getLanguageSettings() {
      return Preconditions.checkNotNullFromComponent(component.getLanguageSettings());
    }

    /**
     * Same pattern as getLanguageSettings: a direct module call with a null check.
     */
    @Override
    public SoundSettings getSoundSettings() {
      return Preconditions.checkNotNullFromComponent(component.getSoundSettings());
    }

    /**
     * Every nested provider class follows one pattern. It keeps the module, and each get() calls
     * one module getter and passes the result through checkNotNullFromComponent, which throws
     * NullPointerException on null. Nothing is cached in these classes, so reuse across get()
     * calls depends on the module. Being static, they hold no reference to the component.
     */
    private static final class FlowNavigatorProvider implements Provider<FlowNavigator> {
      private final AppDependencies component;

      FlowNavigatorProvider(AppDependencies component) {
        this.component = component;
      }

      /**
       * Runs again on every get() of any dependent provider that asks for a navigator.
       */
      @Override
      public FlowNavigator get() {
        return Preconditions.checkNotNullFromComponent(component.getFlowNavigator());
      }
    }

    /**
     * Feeds observePlacesOfActiveGroupProvider, the group selector, the group-members use case and
     * geofencing events.
     */
    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final AppDependencies component;

      SessionManagerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(component.getSessionManager());
      }
    }

    /**
     * Feeds the active-group chain and most other group-related providers; each of their get()
     * calls can reach this module getter.
     */
    private static final class SessionStoreProvider implements Provider<SessionStore> {
      private final AppDependencies component;

      SessionStoreProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public SessionStore get() {
        return Preconditions.checkNotNullFromComponent(component.getSessionStore());
      }
    }

    /**
     * Supplies the Android Context to preferences, text, calendar and view-model providers.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppDependencies component;

      ContextProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }

    /**
     * Used by the text provider, places formatter, loader and details, the date-label use case and
     * three view models.
     */
    private static final class DateFormatterProvider implements Provider<DateFormatter> {
      private final AppDependencies component;

      DateFormatterProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public DateFormatter get() {
        return Preconditions.checkNotNullFromComponent(component.getDateFormatter());
      }
    }

    /**
     * Used by both the sync-status use case and the sync-status repository.
     */
    private static final class LocationSyncRepositoryProvider implements Provider<LocationSyncRepository> {
      private final AppDependencies component;

      LocationSyncRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public LocationSyncRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getLocationSyncRepository());
      }
    }

    /**
     * Feeds the premium checker, profile-progress resolution, flag repository, profile-progress
     * set action and InviteViewModel.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final AppDependencies component;

      UserRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getUserRepository());
      }
    }

    /**
     * Feeds the premium checker and the premium features and expiry use cases.
     */
    private static final class PremiumRepositoryProvider implements Provider<PremiumRepository> {
      private final AppDependencies component;

      PremiumRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public PremiumRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getPremiumRepository());
      }
    }

    /**
     * Consumed only by the premium checker.
     */
    private static final class PremiumStatusSourceProvider implements Provider<PremiumStatusSource> {
      private final AppDependencies component;

      PremiumStatusSourceProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public PremiumStatusSource get() {
        return Preconditions.checkNotNullFromComponent(component.getPremiumStatusSource());
      }
    }

    /**
     * Consumed only by the premium checker.
     */
    private static final class PurchaseRepositoryProvider implements Provider<PurchaseRepository> {
      private final AppDependencies component;

      PurchaseRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public PurchaseRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getPurchaseRepository());
      }
    }

    /**
     * Feeds both feature flags and feature toggles.
     */
    private static final class ConfigRepositoryProvider implements Provider<ConfigRepository> {
      private final AppDependencies component;

      ConfigRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getConfigRepository());
      }
    }

    /**
     * Feeds the profile observer, profile name provider, group profile and profile details use
     * cases, and the callback dispatcher.
     */
    private static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      private final AppDependencies component;

      ProfileRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getProfileRepository());
      }
    }

    /**
     * Feeds group-location sync, the member-locations use case and the groups refresher.
     */
    private static final class GroupRepositoryProvider implements Provider<GroupRepository> {
      private final AppDependencies component;

      GroupRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public GroupRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getGroupRepository());
      }
    }

    /**
     * The only input of the places source, which the interactor and counter build on.
     */
    private static final class PlacesRepositoryProvider implements Provider<PlacesRepository> {
      private final AppDependencies component;

      PlacesRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public PlacesRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getPlacesRepository());
      }
    }

    /**
     * Passed to the member-locations use case, the calendar controller and HistoryPresenter.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppDependencies component;

      ImageLoaderProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(component.getImageLoader());
      }
    }

    /**
     * Consumed only by profile-progress resolution, together with the user repository.
     */
    private static final class NetworkMonitorProvider implements Provider<NetworkMonitor> {
      private final AppDependencies component;

      NetworkMonitorProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public NetworkMonitor get() {
        return Preconditions.checkNotNullFromComponent(component.getNetworkMonitor());
      }
    }

    /**
     * Passed to the map, history and home-places view models.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final AppDependencies component;

      AnalyticsTrackerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker());
      }
    }

    /**
     * The sole input of the billing interactor.
     */
    private static final class BillingRepositoryProvider implements Provider<BillingRepository> {
      private final AppDependencies component;

      BillingRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public BillingRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getBillingRepository());
      }
    }

    /**
     * Read only through the remote-config reader that MapViewModel receives.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
      private final AppDependencies component;

      RemoteConfigProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfig());
      }
    }

    /**
     * Calls the same module getter that getSubscriptionRepository uses. It feeds the subscription
     * status, offers and plans use cases and the map and profile view models.
     */
    private static final class SubscriptionRepositoryProvider implements Provider<SubscriptionRepository> {
      private final AppDependencies component;

      SubscriptionRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public SubscriptionRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getSubscriptionRepository());
      }
    }

    /**
     * Consumed only by MapViewModel.
     */
    private static final class AppRouterProvider implements Provider<AppRouter> {
      private final AppDependencies component;

      AppRouterProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public AppRouter get() {
        return Preconditions.checkNotNullFromComponent(component.getAppRouter());
      }
    }

    /**
     * Feeds the event tracker, the crash logger and the user-info provider.
     */
    private static final class EventLoggerProvider implements Provider<EventLogger> {
      private final AppDependencies component;

      EventLoggerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public EventLogger get() {
        return Preconditions.checkNotNullFromComponent(component.getEventLogger());
      }
    }

    /**
     * Passed to MapViewModel and HistoryPresenter.
     */
    private static final class StringResourcesProvider implements Provider<StringResources> {
      private final AppDependencies component;

      StringResourcesProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public StringResources get() {
        return Preconditions.checkNotNullFromComponent(component.getStringResources());
      }
    }

    /**
     * Consumed only by MapViewModel.
     */
    private static final class GeocoderProvider implements Provider<Geocoder> {
      private final AppDependencies component;

      GeocoderProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public Geocoder get() {
        return Preconditions.checkNotNullFromComponent(component.getGeocoder());
      }
    }

    /**
     * Reads the module's getMarkIntroFlowAsPassedUseCase getter, whose result is used here as a
     * ProfileProgressSubscribeAction. Only MapViewModel consumes this provider.
     */
    private static final class ProfileProgressSubscribeActionProvider implements Provider<ProfileProgressSubscribeAction> {
      private final AppDependencies component;

      ProfileProgressSubscribeActionProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ProfileProgressSubscribeAction get() {
        return Preconditions.checkNotNullFromComponent(component.getMarkIntroFlowAsPassedUseCase());
      }
    }

    /**
     * The sole input of the notifications provider passed to MapViewModel.
     */
    private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
      private final AppDependencies component;

      SettingsRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public SettingsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getSettingsRepository());
      }
    }

    /**
     * Consumed only by the member-avatars use case, together with the active-group provider.
     */
    private static final class AvatarLoaderProvider implements Provider<AvatarLoader> {
      private final AppDependencies component;

      AvatarLoaderProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public AvatarLoader get() {
        return Preconditions.checkNotNullFromComponent(component.getAvatarLoader());
      }
    }

    /**
     * One of the three inputs of the invite-sharing use case.
     */
    private static final class InviteRepositoryProvider implements Provider<InviteRepository> {
      private final AppDependencies component;

      InviteRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public InviteRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getInviteRepository());
      }
    }

    /**
     * Also feeds the invite-sharing use case, alongside the invite repository and active-group
     * repository.
     */
    private static final class ShareLinkBuilderProvider implements Provider<ShareLinkBuilder> {
      private final AppDependencies component;

      ShareLinkBuilderProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ShareLinkBuilder get() {
        return Preconditions.checkNotNullFromComponent(component.getShareLinkBuilder());
      }
    }

    /**
     * Passed straight to MapViewModel without any intermediate use case.
     */
    private static final class SendInviteMessageActionProvider implements Provider<SendInviteMessageAction> {
      private final AppDependencies component;

      SendInviteMessageActionProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public SendInviteMessageAction get() {
        return Preconditions.checkNotNullFromComponent(component.getSendInviteMessageAction());
      }
    }

    /**
     * Head of the formatter-to-mapper chain whose mapper reaches four screen models.
     */
    private static final class NotificationSettingsProvider implements Provider<NotificationSettings> {
      private final AppDependencies component;

      NotificationSettingsProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public NotificationSettings get() {
        return Preconditions.checkNotNullFromComponent(component.getNotificationSettings());
      }
    }

    /**
     * Consumed only by MapViewModel, like the unit, theme and privacy settings providers below.
     */
    private static final class MapSettingsProvider implements Provider<MapSettings> {
      private final AppDependencies component;

      MapSettingsProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public MapSettings get() {
        return Preconditions.checkNotNullFromComponent(component.getMapSettings());
      }
    }

    /**
     * Consumed only by MapViewModel.
     */
    private static final class UnitSettingsProvider implements Provider<UnitSettings> {
      private final AppDependencies component;

      UnitSettingsProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public UnitSettings get() {
        return Preconditions.checkNotNullFromComponent(component.getUnitSettings());
      }
    }

    /**
     * Consumed only by MapViewModel.
     */
    private static final class ThemeSettingsProvider implements Provider<ThemeSettings> {
      private final AppDependencies component;

      ThemeSettingsProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ThemeSettings get() {
        return Preconditions.checkNotNullFromComponent(component.getThemeSettings());
      }
    }

    /**
     * Consumed only by MapViewModel.
     */
    private static final class PrivacySettingsProvider implements Provider<PrivacySettings> {
      private final AppDependencies component;

      PrivacySettingsProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public PrivacySettings get() {
        return Preconditions.checkNotNullFromComponent(component.getPrivacySettings());
      }
    }

    /**
     * Feeds the location-history use case and loader, and battery status in initialize2.
     */
    private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
      private final AppDependencies component;

      LocationRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public LocationRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getLocationRepository());
      }
    }

    /**
     * Consumed only by InviteViewModel.
     */
    private static final class ShareSheetLauncherProvider implements Provider<ShareSheetLauncher> {
      private final AppDependencies component;

      ShareSheetLauncherProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ShareSheetLauncher get() {
        return Preconditions.checkNotNullFromComponent(component.getShareSheetLauncher());
      }
    }

    /**
     * Shared by the location-history loader and the member-history use case.
     */
    private static final class LocationHistoryRepositoryProvider implements Provider<LocationHistoryRepository> {
      private final AppDependencies component;

      LocationHistoryRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public LocationHistoryRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getLocationHistoryRepository());
      }
    }

    /**
     * The battery-status use case's own repository input.
     */
    private static final class BatteryRepositoryProvider implements Provider<BatteryRepository> {
      private final AppDependencies component;

      BatteryRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public BatteryRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getBatteryRepository());
      }
    }

    /**
     * The sole input of the messages use case that HistoryPresenter receives.
     */
    private static final class MessagesRepositoryProvider implements Provider<MessagesRepository> {
      private final AppDependencies component;

      MessagesRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public MessagesRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getMessagesRepository());
      }
    }

    /**
     * Feeds the two save-locations providers and the reactions use case.
     */
    private static final class ReactionsRepositoryProvider implements Provider<ReactionsRepository> {
      private final AppDependencies component;

      ReactionsRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ReactionsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getReactionsRepository());
      }
    }

    /**
     * Passed to the calendar controller and HistoryPresenter.
     */
    private static final class AdsManagerProvider implements Provider<AdsManager> {
      private final AppDependencies component;

      AdsManagerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public AdsManager get() {
        return Preconditions.checkNotNullFromComponent(component.getAdsManager());
      }
    }

    /**
     * Consumed only by HistoryPresenter.
     */
    private static final class RewardsRepositoryProvider implements Provider<RewardsRepository> {
      private final AppDependencies component;

      RewardsRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public RewardsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getRewardsRepository());
      }
    }

    /**
     * Feeds the add-reaction provider only.
     */
    private static final class SosRepositoryProvider implements Provider<SosRepository> {
      private final AppDependencies component;

      SosRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public SosRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getSosRepository());
      }
    }

    /**
     * Head of the location-access chain that ends in LocationsViewModel.
     */
    private static final class LocationAccessStoreProvider implements Provider<LocationAccessStore> {
      private final AppDependencies component;

      LocationAccessStoreProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public LocationAccessStore get() {
        return Preconditions.checkNotNullFromComponent(component.getLocationAccessStore());
      }
    }

    /**
     * Read only through geofencing events, which TripsViewModel receives.
     */
    private static final class TripsRepositoryProvider implements Provider<TripsRepository> {
      private final AppDependencies component;

      TripsRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public TripsRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getTripsRepository());
      }
    }
  }
}
