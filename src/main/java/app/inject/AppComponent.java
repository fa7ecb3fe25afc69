/*
 * Wires the profile area's view models from one ProfileDependencies object supplied through the
 * builder. build checks that the object is present and hands it to ComponentImpl. Its initialize
 * turns each needed dependency getter into a provider and chains those through use-case factories
 * into four presenter factories. Those four are memoized with DoubleCheck and collected into a map
 * keyed by view model class, which getViewModelFactory wraps in a ViewModelProviderFactory. The
 * provider classes declared here only store the dependencies object, so a getter runs only when
 * some get() reaches it, and a null from a getter fails at that later point.
 */
package app.inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics7.ProfileAnalytics;
import app.common.InitialsMapperFactory;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.dashboard.MapInfoCountByTypeUseCaseFactory;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.MapInfoCountProviderFactory;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.ServiceBundleFactory;
import app.di.factories.LinkHelper;
import app.di9.AvatarFileProvider;
import app.di9.AvatarFileProviderFactory;
import app.di9.AvatarUpdateFactory;
import app.di9.AvatarUpdateProvider;
import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ConsentStatusSupplier;
import app.di9.ConsentStatusSupplierProvider;
import app.di9.HasAvatarProvider;
import app.di9.HasAvatarSupplier;
import app.di9.NotificationSettingsUpdater;
import app.di9.NotificationSettingsUpdaterProvider;
import app.di9.NotificationsCompletableFactory;
import app.di9.NotificationsCompletableProvider;
import app.di9.OpenContactFormActionFactory;
import app.di9.ProfileNotificationsCompletableFactory;
import app.di9.ProfileNotificationsCompletableSupplier;
import app.di9.ProfileNotificationsSettingsProvider;
import app.di9.ProfileNotificationsSettingsSupplier;
import app.di9.ProfileProgressHideAction;
import app.di9.ProfileProgressHideActionProvider;
import app.di9.ProfileStreamProvider;
import app.profile.ProfileStreamProviderFactory;
import app.di9.ProfileUpdateAction;
import app.di9.ProfileUpdateActionProvider;
import app.di9.ProgressFlagFactory;
import app.di9.ProgressFlagProvider;
import app.di9.SendInviteMessageAction;
import app.di9.SendInviteMessageActionFactory;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.GetActiveGroupId;
import app.groups.SessionStateFactory;
import app.groups.GetActiveGroup;
import app.groups.ModelFactory;
import app.groups.GetActiveGroup;
import app.groups.SessionStateFactory;
import app.groups.GetActiveGroupId;
import app.groups.NetworkStateFactory;
import app.groups.ParserStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.ScreenStateFactory;
import app.groups.data.GroupRepository;
import app.invite6.ActiveGroupNameProviderFactory;
import app.invite6.ActiveGroupNameProvider;
import app.invite8.InviteService;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.location2.MapTypeRepository;
import app.location4.GeofenceRegistrar;
import app.location4.LocationPermissionController;
import app.location4.LocationUpdatesManager;
import app.locationsetup.LocationFeatureHandler;
import app.locationsetup.LocationFeatureHandlerFactory;
import app.locationsetup.LocationShutdown;
import app.locationsetup.LocationShutdownFactory;
import app.mvi.LoadingListener;
import app.mvi.ViewModelProviderFactory;
import app.notifications.settings.EditProfilePresenter;
import app.notifications.settings.NotificationSettingsViewModel;
import app.notifications.settings.PrivacyLimitsPresenter;
import app.notifications.settings.LocationSharingPresenter;
import app.playback.PlayerControls;
import app.profile.data.ImagePicker;
import app.profile.data.UserDataCleaner;
import app.profile.data.GroupSettingsRepository;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import app.promo8.PromoFeatureRepository;
import app.purchase2.PurchaseStore;
import analytics.Analyst;
import app.webauth.LocalLoginStateProvider;
import app.webauth.StoredProductsCheck;
import auth.AuthRepository;
import consent2.ConsentManager;
import invites.InviteLookup;
import location.sync.MaxSpeedLoader;
import location.sync.MaxSpeedLoaderFactory;
import subscription.PaywallScreenProvider;

import java.util.Map;

/**
 * Entry point holding the builder and the component class; from outside AppComponent, newBuilder
 * is the only way to obtain a Builder because Builder's constructor is private.
 */
public final class AppComponent {
   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * Collects the single required input before build. A builder can be reused, and each build()
    * reads whatever dependencies value is stored at that moment.
    */
   public static final class Builder {
      /**
       * Stays null until setComponent succeeds, and build refuses to proceed while it is null.
       */
      private ProfileDependencies dependencies;

      private Builder() {
      }

      /**
       * Keeps whatever dagger.internal.Preconditions.b returns for the argument. Calling this again replaces the earlier
       * value, so the last call wins.
       */
      public Builder setComponent(ProfileDependencies dependencies) {
         // Dagger's checkNotNull throws a NullPointerException here for a null argument. A null
         // therefore never reaches the field, and any earlier non-null value stays in place when
         // that happens.
         this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
         return this;
      }

      /**
       * The stored field stays null until setComponent runs, and that field is what dagger.internal.Preconditions.a
       * receives here, along with the expected class. Each build() makes a separate ComponentImpl
       * with its own providers. Two builds from one builder share the dependencies object but none
       * of the presenter providers.
       */
      public ViewModelFactoryProvider build() {
         // Throws IllegalStateException naming ProfileDependencies when setComponent was never
         // called. For example, AppComponent.newBuilder().build() fails here instead of building a
         // graph whose providers would all hold a null dependencies reference.
         dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, ProfileDependencies.class);
         // The component keeps its own reference, so a later setComponent on this builder affects
         // only later builds, not this one.
         return new ComponentImpl(this.dependencies);
      }
   }

   /**
    * Owns the whole provider graph for one ProfileDependencies. All provider fields below are
    * filled once by initialize during construction and are not reassigned in the shown code.
    */
   private static final class ComponentImpl implements ViewModelFactoryProvider {
      private final ComponentImpl self;
      private final ProfileDependencies dependencies;

      /**
       * Providers that read straight from dependencies use the nested classes below; the rest come
       * from factory create methods fed with providers assigned earlier in initialize.
       */
      private dagger.internal.Provider<FlowNavigator> flowNavigatorProvider;
      private dagger.internal.Provider<ScreenRouting> screenRoutingProvider;
      private dagger.internal.Provider<PaywallScreenProvider> paywallScreenProviderProvider;
      private dagger.internal.Provider<GroupRepository> groupRepositoryProvider;
      /**
       * Holds a SelectGroupById provider made by NetworkStateFactory. It is an input to the
       * SelectActiveGroupUseCase provider in the next field.
       */
      private dagger.internal.Provider<SelectGroupById> getActiveGroupIdProvider;
      private dagger.internal.Provider<SelectActiveGroupUseCase> getActiveGroupProvider;
      private dagger.internal.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;
      private dagger.internal.Provider<PremiumRepository> premiumRepositoryProvider;
      private dagger.internal.Provider<ProgressFlagProvider> progressFlagProviderProvider;
      private dagger.internal.Provider<ProfileProgressHideAction> profileProgressHideActionProvider;
      private dagger.internal.Provider<LocationPermissionController> locationPermissionControllerProvider;
      private dagger.internal.Provider<LocationUpdatesManager> locationUpdatesManagerProvider;
      private dagger.internal.Provider<GeofenceRegistrar> geofenceRegistrarProvider;
      private dagger.internal.Provider<PlayerControls> playerControlsProvider;
      private dagger.internal.Provider<MaxSpeedLoader> maxSpeedLoaderProvider;
      private dagger.internal.Provider<LocationFeatureHandler> locationFeatureHandlerProvider;
      private dagger.internal.Provider<LocationShutdown> locationShutdownProvider;
      private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
      private dagger.internal.Provider<Analyst> analystProvider;
      private dagger.internal.Provider<ProfileAnalytics> profileAnalyticsProvider;
      private dagger.internal.Provider<LoadingListener> loadingListenerProvider;
      private dagger.internal.Provider<AuthRepository> authRepositoryProvider;
      private dagger.internal.Provider<LocalLoginStateProvider> localLoginStateProvider;
      private dagger.internal.Provider<StoredProductsCheck> storedProductsCheckProvider;
      private dagger.internal.Provider<MapTypeRepository> mapTypeRepositoryProvider;
      private dagger.internal.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
      private dagger.internal.Provider<MapInfoCountProvider> mapInfoCountProvider;
      private dagger.internal.Provider<InviteService> inviteServiceProvider;
      private dagger.internal.Provider<LinkHelper> linkHelperProvider;
      /**
       * Built by SessionStateFactory from the group repository and SelectActiveGroupUseCase
       * providers. It is shared by inviteLinkUseCaseProvider and activeGroupNameUseCaseProvider.
       */
      private dagger.internal.Provider<GetActiveGroup> activeGroupDetailsUseCaseProvider;
      private dagger.internal.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider;
      private dagger.internal.Provider<GetActiveGroupId> activeGroupNameUseCaseProvider;
      private dagger.internal.Provider<InviteLookup> inviteLookupProvider;
      private dagger.internal.Provider<ActiveGroupNameProvider> activeGroupNameProvider;
      /**
       * Typed UserDataCleaner and filled from getLocationCoordinator; its only consumer here is
       * the SendInviteMessageAction factory.
       */
      private dagger.internal.Provider<UserDataCleaner> inviteMessageRepositoryProvider;
      private dagger.internal.Provider<SendInviteMessageAction> sendInviteMessageActionProvider;
      /**
       * One of four ViewModel providers wrapped in DoubleCheck; together with the other three it
       * forms the values of viewModelMap.
       */
      private dagger.internal.Provider<ViewModel> profileMenuPresenterProvider;
      private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;
      private dagger.internal.Provider<ProfileUpdateAction> profileUpdateActionProvider;
      /**
       * Typed ImagePicker and filled from getDeviceRepository; it is the shared input of the three
       * avatar factories.
       */
      private dagger.internal.Provider<ImagePicker> avatarRepositoryProvider;
      private dagger.internal.Provider<AvatarFileProvider> avatarFileProviderProvider;
      private dagger.internal.Provider<AvatarUpdateProvider> avatarUpdateProviderProvider;
      private dagger.internal.Provider<HasAvatarSupplier> hasAvatarSupplierProvider;
      private dagger.internal.Provider<CachedProfileProvider> cachedProfileProviderProvider;
      private dagger.internal.Provider<ProfileStreamProvider> profileStreamProviderProvider;
      private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;
      private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
      private dagger.internal.Provider<ViewModel> editProfilePresenterProvider;
      /**
       * Typed GroupSettingsRepository; it is the single source for all four notification settings
       * factories.
       */
      private dagger.internal.Provider<GroupSettingsRepository> notificationSettingsRepositoryProvider;
      private dagger.internal.Provider<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplierProvider;
      private dagger.internal.Provider<NotificationSettingsUpdater> notificationSettingsUpdaterProvider;
      private dagger.internal.Provider<NotificationsCompletableProvider> notificationsCompletableProviderProvider;
      private dagger.internal.Provider<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplierProvider;
      private dagger.internal.Provider<ViewModel> notificationSettingsViewModelProvider;
      private dagger.internal.Provider<ConsentManager> consentManagerProvider;
      private dagger.internal.Provider<ConsentStatusSupplier> consentStatusSupplierProvider;
      private dagger.internal.Provider<ViewModel> privacyLimitsPresenterProvider;

      /**
       * initialize runs inside the constructor, so by the time build returns every provider field
       * is assigned and viewModelMap never reads an unassigned field.
       */
      private ComponentImpl(ProfileDependencies dependencies) {
         this.self = this;
         this.dependencies = dependencies;
         this.initialize(dependencies);
      }

      /**
       * Order matters: each create call receives the current value of a field, and a field read
       * before its own assignment would pass null into that factory. For example,
       * ParserStateFactory.create takes getActiveGroupIdProvider, so NetworkStateFactory.create
       * has to run first.
       */
      private void initialize(final ProfileDependencies dependencies) {
         // These constructors only store dependencies, so nothing is fetched from it here; a
         // getter is first called when a downstream get() asks for its value.
         this.flowNavigatorProvider = new FlowNavigatorProvider(dependencies);
         this.screenRoutingProvider = new ScreenRoutingProvider(dependencies);
         this.paywallScreenProviderProvider = new PaywallScreenProviderProvider(dependencies);
         this.groupRepositoryProvider = new GroupRepositoryProvider(dependencies);
         // First of a three-step chain. The group repository provider feeds SelectGroupById, both
         // feed SelectActiveGroupUseCase, and those two feed ObserveActiveGroupUseCase. Reordering
         // these three lines would pass null into a factory.
         this.getActiveGroupIdProvider = NetworkStateFactory.create(this.groupRepositoryProvider);
         this.getActiveGroupProvider = ParserStateFactory.create(this.groupRepositoryProvider, this.getActiveGroupIdProvider);
         this.observeActiveGroupUseCaseProvider = ScreenStateFactory.create(this.groupRepositoryProvider, this.getActiveGroupProvider);
         this.premiumRepositoryProvider = new PremiumRepositoryProvider(dependencies);
         // premiumRepositoryProvider has three consumers here: this factory, the next one and
         // LocationFeatureHandlerFactory. They share the provider rather than one instance,
         // because its get() calls getLocationRepository each time.
         this.progressFlagProviderProvider = ProgressFlagFactory.create(this.premiumRepositoryProvider);
         this.profileProgressHideActionProvider = ProfileProgressHideActionProvider.create(this.premiumRepositoryProvider);
         this.locationPermissionControllerProvider = new LocationPermissionControllerProvider(dependencies);
         this.locationUpdatesManagerProvider = new LocationUpdatesManagerProvider(dependencies);
         this.geofenceRegistrarProvider = new GeofenceRegistrarProvider(dependencies);
         this.playerControlsProvider = new PlayerControlsProvider(dependencies);
         // Must precede LocationFeatureHandlerFactory.create, which takes maxSpeedLoaderProvider
         // as its fifth input.
         this.maxSpeedLoaderProvider = MaxSpeedLoaderFactory.create(this.playerControlsProvider);
         // All five inputs are assigned on the lines above. The location updates and geofence
         // providers are also passed to LocationShutdownFactory on the next line.
         this.locationFeatureHandlerProvider = LocationFeatureHandlerFactory.create(this.premiumRepositoryProvider, this.locationPermissionControllerProvider, this.locationUpdatesManagerProvider, this.geofenceRegistrarProvider, this.maxSpeedLoaderProvider);
         this.locationShutdownProvider = LocationShutdownFactory.create(this.locationUpdatesManagerProvider, this.geofenceRegistrarProvider);
         this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(dependencies);
         this.analystProvider = new AnalystProvider(dependencies);
         // Not wrapped in DoubleCheck, so each get() calls provideProfileAnalytics again. The
         // menu, edit-profile and notification-settings presenters each receive the result of a
         // separate call.
         this.profileAnalyticsProvider = ProfileAnalyticsFactory.create(this.analystProvider);
         this.loadingListenerProvider = new LoadingListenerProvider(dependencies);
         this.authRepositoryProvider = new AuthRepositoryProvider(dependencies);
         this.localLoginStateProvider = new LocalLoginStateProviderProvider(dependencies);
         this.storedProductsCheckProvider = new StoredProductsCheckProvider(dependencies);
         this.mapTypeRepositoryProvider = new MapTypeRepositoryProvider(dependencies);
         // Both map-info factories read from the same mapTypeRepositoryProvider, which is backed
         // by getProfileProvider.
         this.mapInfoCountByTypeUseCaseProvider = MapInfoCountByTypeUseCaseFactory.create(this.mapTypeRepositoryProvider);
         this.mapInfoCountProvider = MapInfoCountProviderFactory.create(this.mapTypeRepositoryProvider);
         this.inviteServiceProvider = new InviteServiceProvider(dependencies);
         this.linkHelperProvider = new LinkHelperProvider(dependencies);
         // Depends on getActiveGroupProvider, so it has to stay after ParserStateFactory.create.
         // Its provider then feeds both the invite-link chain and the active-group-name chain.
         this.activeGroupDetailsUseCaseProvider = SessionStateFactory.create(this.groupRepositoryProvider, this.getActiveGroupProvider);
         // Needs the invite service, link helper and active group details providers, all of which
         // are assigned just above.
         this.inviteLinkUseCaseProvider = ServiceBundleFactory.create(this.inviteServiceProvider, this.linkHelperProvider, this.activeGroupDetailsUseCaseProvider);
         this.activeGroupNameUseCaseProvider = ModelFactory.create(this.activeGroupDetailsUseCaseProvider);
         this.inviteLookupProvider = new InviteLookupProvider(dependencies);
         // Combines the GetActiveGroupId provider from ModelFactory with the InviteLookup
         // provider, so it must follow both assignments.
         this.activeGroupNameProvider = ActiveGroupNameProviderFactory.create(this.activeGroupNameUseCaseProvider, this.inviteLookupProvider);
         this.inviteMessageRepositoryProvider = new InviteMessageRepositoryProvider(dependencies);
         // After this line, every provider field that ProfileMenuPresenterFactory.create reads has
         // been assigned.
         this.sendInviteMessageActionProvider = SendInviteMessageActionFactory.create(this.inviteMessageRepositoryProvider);
         // The arguments are positional and line up with the twenty parameters of
         // ProfileMenuPresenterFactory.create. Their declared types all differ, so a swap fails to
         // compile unless one type extends another. OpenContactFormActionFactory.create() takes no
         // inputs from this graph. Only the four ViewModel providers pass through dagger.internal.DoubleCheck.c. A new
         // screen's provider should do the same so it is built like the other entries in
         // viewModelMap.
         this.profileMenuPresenterProvider = dagger.internal.DoubleCheck.provider(ProfileMenuPresenterFactory.create(this.flowNavigatorProvider, this.screenRoutingProvider, this.paywallScreenProviderProvider, this.observeActiveGroupUseCaseProvider, this.progressFlagProviderProvider, this.profileProgressHideActionProvider, this.locationFeatureHandlerProvider, this.locationShutdownProvider, this.promoFeatureRepositoryProvider, this.profileAnalyticsProvider, this.loadingListenerProvider, this.authRepositoryProvider, this.localLoginStateProvider, this.storedProductsCheckProvider, this.mapInfoCountByTypeUseCaseProvider, this.mapInfoCountProvider, this.inviteLinkUseCaseProvider, this.activeGroupNameProvider, this.sendInviteMessageActionProvider, OpenContactFormActionFactory.create()));
         // Starts the edit-profile inputs. userProfileRepositoryProvider feeds three factories:
         // ProfileUpdateActionProvider, PreferencesModule and ProfileStreamProviderFactory.
         this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependencies);
         this.profileUpdateActionProvider = ProfileUpdateActionProvider.create(this.userProfileRepositoryProvider);
         // avatarRepositoryProvider is the shared input of the next three factories, so it must be
         // assigned before them.
         this.avatarRepositoryProvider = new AvatarRepositoryProvider(dependencies);
         this.avatarFileProviderProvider = AvatarFileProviderFactory.create(this.avatarRepositoryProvider);
         this.avatarUpdateProviderProvider = AvatarUpdateFactory.create(this.avatarRepositoryProvider);
         this.hasAvatarSupplierProvider = HasAvatarProvider.create(this.avatarRepositoryProvider);
         this.cachedProfileProviderProvider = PreferencesModule.create(this.userProfileRepositoryProvider);
         this.profileStreamProviderProvider = ProfileStreamProviderFactory.create(this.userProfileRepositoryProvider);
         this.purchaseStoreProvider = new PurchaseStoreProvider(dependencies);
         // Among the four view models, only the edit-profile presenter uses this.
         this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(this.purchaseStoreProvider);
         // Besides its own chain, it reuses screenRoutingProvider, loadingListenerProvider and
         // profileAnalyticsProvider from the menu presenter setup, while
         // InitialsMapperFactory.create() takes no inputs. DoubleCheck makes this field return the
         // same ViewModel object on every get() after the first successful one.
         this.editProfilePresenterProvider = dagger.internal.DoubleCheck.provider(EditProfilePresenterFactory.create(this.profileUpdateActionProvider, this.avatarFileProviderProvider, this.avatarUpdateProviderProvider, this.hasAvatarSupplierProvider, this.cachedProfileProviderProvider, this.profileStreamProviderProvider, this.checkSuperPremiumSubscriptionProvider, InitialsMapperFactory.create(), this.screenRoutingProvider, this.loadingListenerProvider, this.profileAnalyticsProvider));
         // One GroupSettingsRepository provider feeds all four notification factories below. Each
         // get() on it calls getNotificationSettingsRepository again.
         this.notificationSettingsRepositoryProvider = new NotificationSettingsRepositoryProvider(dependencies);
         this.profileNotificationsSettingsSupplierProvider = ProfileNotificationsSettingsProvider.create(this.notificationSettingsRepositoryProvider);
         this.notificationSettingsUpdaterProvider = NotificationSettingsUpdaterProvider.create(this.notificationSettingsRepositoryProvider);
         this.notificationsCompletableProviderProvider = NotificationsCompletableFactory.create(this.notificationSettingsRepositoryProvider);
         this.profileNotificationsCompletableSupplierProvider = ProfileNotificationsCompletableFactory.create(this.notificationSettingsRepositoryProvider);
         // Takes flowNavigatorProvider, which is also given to the privacy presenter, plus the
         // four notification providers and profile analytics. It is memoized like the other three
         // presenters.
         this.notificationSettingsViewModelProvider = dagger.internal.DoubleCheck.provider(NotificationSettingsViewModelFactory.create(this.flowNavigatorProvider, this.profileNotificationsSettingsSupplierProvider, this.notificationSettingsUpdaterProvider, this.notificationsCompletableProviderProvider, this.profileNotificationsCompletableSupplierProvider, this.profileAnalyticsProvider));
         this.consentManagerProvider = new ConsentManagerProvider(dependencies);
         // consentManagerProvider is used twice: here for the status supplier, and directly as the
         // third argument of the privacy presenter factory.
         this.consentStatusSupplierProvider = ConsentStatusSupplierProvider.create(this.consentManagerProvider);
         // Last assignment; viewModelMap reads this field, so the map is complete only once
         // initialize has returned, which the constructor ensures before build hands out the
         // component.
         this.privacyLimitsPresenterProvider = dagger.internal.DoubleCheck.provider(PrivacyLimitsPresenterFactory.create(this.flowNavigatorProvider, this.consentStatusSupplierProvider, this.consentManagerProvider));
      }

      // Each screen's view model class keyed to the provider that creates it.
      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
         // Builds a new map on each call, presized for four entries. It pairs
         // LocationSharingPresenter.class with profileMenuPresenterProvider, whose value comes
         // from createProfileMenuPresenter.
         return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4)
               .put(LocationSharingPresenter.class, this.profileMenuPresenterProvider)
               .put(EditProfilePresenter.class, this.editProfilePresenterProvider)
               .put(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider)
               .put(PrivacyLimitsPresenter.class, this.privacyLimitsPresenterProvider)
               .build();
      }

      /**
       * Creates a fresh ViewModelProviderFactory and map on every call, but the map values are the
       * same memoized provider objects each time.
       */
      private ViewModelProviderFactory createViewModelFactory() {
         return new ViewModelProviderFactory(this.viewModelMap());
      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
         // Not cached, so two calls give two factory objects. Because the four providers are
         // DoubleCheck, both factories are backed by the same ViewModel instances of this
         // component, while a second build() has its own.
         return this.createViewModelFactory();
      }

      /**
       * Each provider class is static, so it holds no reference to the component, only to
       * dependencies. Every get() calls the matching getter again and passes the result through
       * dagger.internal.Preconditions.d. The value handed out is whatever dependencies returns at that moment, and
       * nothing is kept here.
       */
      private static final class FlowNavigatorProvider implements dagger.internal.Provider<FlowNavigator> {
         /**
          * The shared ProfileDependencies; every provider class below holds this same object.
          */
         private final ProfileDependencies dependencies;

         FlowNavigatorProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public FlowNavigator get() {
            // checkNotNullFromComponent throws a NullPointerException if getRouter returns null.
            // The value flows to the menu, notification settings and privacy presenters.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRouter());
         }
      }

      private static final class ScreenRoutingProvider implements dagger.internal.Provider<ScreenRouting> {
         private final ProfileDependencies dependencies;

         ScreenRoutingProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public ScreenRouting get() {
            // Reaches the menu and edit-profile presenters; a null from getFlowRouter surfaces
            // only when one of them is first created.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter());
         }
      }

      private static final class PaywallScreenProviderProvider implements dagger.internal.Provider<PaywallScreenProvider> {
         private final ProfileDependencies dependencies;

         PaywallScreenProviderProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PaywallScreenProvider get() {
            // Used only by the profile menu presenter.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProfileNavigationProvider());
         }
      }

      private static final class GroupRepositoryProvider implements dagger.internal.Provider<GroupRepository> {
         private final ProfileDependencies dependencies;

         GroupRepositoryProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GroupRepository get() {
            // The GroupRepository comes from getAvatarProvider. It is the root of the active-group
            // chain behind the menu presenter's observe, invite-link and group-name inputs.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAvatarProvider());
         }
      }

      private static final class PremiumRepositoryProvider implements dagger.internal.Provider<PremiumRepository> {
         private final ProfileDependencies dependencies;

         PremiumRepositoryProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PremiumRepository get() {
            // Root of the premium chain: the progress flag, the progress hide action and the
            // location feature handler all read through this provider.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationRepository());
         }
      }

      private static final class LocationPermissionControllerProvider implements dagger.internal.Provider<LocationPermissionController> {
         private final ProfileDependencies dependencies;

         LocationPermissionControllerProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public LocationPermissionController get() {
            // Goes only to LocationFeatureHandlerFactory.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProfileInfoUpdater());
         }
      }

      private static final class LocationUpdatesManagerProvider implements dagger.internal.Provider<LocationUpdatesManager> {
         private final ProfileDependencies dependencies;

         LocationUpdatesManagerProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public LocationUpdatesManager get() {
            // Shared by LocationFeatureHandlerFactory and LocationShutdownFactory.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getHasPrivacyLimits());
         }
      }

      private static final class GeofenceRegistrarProvider implements dagger.internal.Provider<GeofenceRegistrar> {
         private final ProfileDependencies dependencies;

         GeofenceRegistrarProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GeofenceRegistrar get() {
            // Like the updates manager, this is shared by both location factories.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNotificationNotificationsCompletableProvider());
         }
      }

      private static final class PlayerControlsProvider implements dagger.internal.Provider<PlayerControls> {
         private final ProfileDependencies dependencies;

         PlayerControlsProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PlayerControls get() {
            // Reaches the graph only through MaxSpeedLoaderFactory.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPlayerControls());
         }
      }

      private static final class PromoFeatureRepositoryProvider implements dagger.internal.Provider<PromoFeatureRepository> {
         private final ProfileDependencies dependencies;

         PromoFeatureRepositoryProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PromoFeatureRepository get() {
            // Passed directly to the profile menu presenter, with no factory in between.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfig());
         }
      }

      private static final class AnalystProvider implements dagger.internal.Provider<Analyst> {
         private final ProfileDependencies dependencies;

         AnalystProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public Analyst get() {
            // Wrapped by ProfileAnalyticsFactory rather than handed to presenters directly.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst());
         }
      }

      private static final class LoadingListenerProvider implements dagger.internal.Provider<LoadingListener> {
         private final ProfileDependencies dependencies;
         LoadingListenerProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * The same loading listener provider goes to both the menu and the edit-profile
          * presenters.
          */
         @Override public LoadingListener get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLoadingConsumer()); }
      }

      private static final class AuthRepositoryProvider implements dagger.internal.Provider<AuthRepository> {
         private final ProfileDependencies dependencies;
         AuthRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * This provider and the next two feed only the profile menu presenter, each straight from
          * one getter.
          */
         @Override public AuthRepository get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getWeb2WebLoginManager()); }
      }

      private static final class LocalLoginStateProviderProvider implements dagger.internal.Provider<LocalLoginStateProvider> {
         private final ProfileDependencies dependencies;
         LocalLoginStateProviderProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public LocalLoginStateProvider get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getObserveIsWeb2WebLoggedInUseCase()); }
      }

      private static final class StoredProductsCheckProvider implements dagger.internal.Provider<StoredProductsCheck> {
         private final ProfileDependencies dependencies;
         StoredProductsCheckProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public StoredProductsCheck get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCheckWebSubscriptionUseCase()); }
      }

      private static final class MapTypeRepositoryProvider implements dagger.internal.Provider<MapTypeRepository> {
         private final ProfileDependencies dependencies;
         MapTypeRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Backs both map-info factories.
          */
         @Override public MapTypeRepository get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProfileProvider()); }
      }

      private static final class InviteServiceProvider implements dagger.internal.Provider<InviteService> {
         private final ProfileDependencies dependencies;
         InviteServiceProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Input to ServiceBundleFactory together with the link helper.
          */
         @Override public InviteService get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNavigationStore()); }
      }

      private static final class LinkHelperProvider implements dagger.internal.Provider<LinkHelper> {
         private final ProfileDependencies dependencies;
         LinkHelperProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public LinkHelper get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getInviteMessageProvider()); }
      }

      private static final class InviteLookupProvider implements dagger.internal.Provider<InviteLookup> {
         private final ProfileDependencies dependencies;
         InviteLookupProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Input to ActiveGroupNameProviderFactory.
          */
         @Override public InviteLookup get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMapProvider()); }
      }

      private static final class InviteMessageRepositoryProvider implements dagger.internal.Provider<UserDataCleaner> {
         private final ProfileDependencies dependencies;
         InviteMessageRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Only the send-invite-message action reads this.
          */
         @Override public UserDataCleaner get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationCoordinator()); }
      }

      private static final class UserProfileRepositoryProvider implements dagger.internal.Provider<UserProfileRepository> {
         private final ProfileDependencies dependencies;
         UserProfileRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Feeds the three edit-profile factories built from the user profile repository.
          */
         @Override public UserProfileRepository get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserProfileRepository()); }
      }

      private static final class AvatarRepositoryProvider implements dagger.internal.Provider<ImagePicker> {
         private final ProfileDependencies dependencies;
         AvatarRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Feeds the three avatar factories.
          */
         @Override public ImagePicker get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDeviceRepository()); }
      }

      private static final class PurchaseStoreProvider implements dagger.internal.Provider<PurchaseStore> {
         private final ProfileDependencies dependencies;
         PurchaseStoreProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Reaches the edit-profile presenter only through CheckSuperPremiumSubscriptionFactory.
          */
         @Override public PurchaseStore get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsProvider()); }
      }

      private static final class NotificationSettingsRepositoryProvider implements dagger.internal.Provider<GroupSettingsRepository> {
         private final ProfileDependencies dependencies;
         NotificationSettingsRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Feeds the four notification factories.
          */
         @Override public GroupSettingsRepository get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNotificationSettingsRepository()); }
      }

      private static final class ConsentManagerProvider implements dagger.internal.Provider<ConsentManager> {
         private final ProfileDependencies dependencies;
         ConsentManagerProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         /**
          * Reached on two paths: directly by the privacy presenter factory and through
          * ConsentStatusSupplierProvider.
          */
         @Override public ConsentManager get() { return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getConsentManager()); }
      }
   }
}
