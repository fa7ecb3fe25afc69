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
import app.di.factories.InviteLinkUseCaseFactory;
import app.di.factories.LinkHelper;
import app.di9.AvatarFileProvider;
import app.di9.AvatarFileProviderFactory;
import app.di9.AvatarUpdateFactory;
import app.di9.AvatarUpdateProvider;
import app.di9.CachedProfileProvider;
import app.di9.CachedProfileProviderFactory;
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
import app.di9.ProfileStreamProviderFactory;
import app.di9.ProfileUpdateAction;
import app.di9.ProfileUpdateActionProvider;
import app.di9.ProgressFlagFactory;
import app.di9.ProgressFlagProvider;
import app.di9.SendInviteMessageAction;
import app.di9.SendInviteMessageActionFactory;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.ActiveGroupDetailsUseCase;
import app.groups.ActiveGroupDetailsUseCaseFactory;
import app.groups.ActiveGroupNameUseCase;
import app.groups.ActiveGroupNameUseCaseFactory;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupFactory;
import app.groups.GetActiveGroupId;
import app.groups.GetActiveGroupIdFactory;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.ObserveActiveGroupUseCaseFactory;
import app.groups.data.GroupRepository;
import app.invite6.ActiveGroupNameFactory;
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
import app.mvi.ViewModelFactory;
import app.notifications.settings.EditProfilePresenter;
import app.notifications.settings.NotificationSettingsViewModel;
import app.notifications.settings.PrivacyLimitsPresenter;
import app.notifications.settings.ProfileMenuPresenter;
import app.playback.PlayerControls;
import app.profile.data.AvatarRepository;
import app.profile.data.InviteMessageRepository;
import app.profile.data.NotificationSettingsRepository;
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
 * Wires the profile menu, edit-profile, notification-settings and privacy-limits screens. Use
 * newBuilder(), then setComponent(...), then build(). The result's only public use is
 * getViewModelFactory().
 */
public final class AppComponent {
   /**
    * Every call returns a new builder, so separate builders share no state.
    */
   public static Builder newBuilder() {
      return new Builder();
   }

   public static final class Builder {
      private ProfileDependencies dependencies;

      /**
       * Private, so builders can only come from newBuilder().
       */
      private Builder() {
      }

      /**
       * Keeps whatever k70.f_2.b returns for the argument. Calling this again replaces the earlier
       * value, so the last call wins.
       */
      public Builder setComponent(ProfileDependencies dependencies) {
         this.dependencies = k70.f_2.b(dependencies);
         return this;
      }

      /**
       * The stored field stays null until setComponent runs, and that field is what k70.f_2.a
       * receives here, along with the expected class. Each build() makes a separate ComponentImpl
       * with its own providers. Two builds from one builder share the dependencies object but none
       * of the presenter providers.
       */
      public ViewModelFactoryProvider build() {
         k70.f_2.a(this.dependencies, ProfileDependencies.class);
         return new ComponentImpl(this.dependencies);
      }
   }

   /**
    * Holds one provider per dependency. All of them are assigned once, during construction, and
    * never reassigned. Every view-model factory handed out later therefore reads these same
    * provider instances.
    */
   private static final class ComponentImpl implements ViewModelFactoryProvider {
      private final ComponentImpl self;
      private final ProfileDependencies dependencies;

      private k70.g_2<FlowNavigator> flowNavigatorProvider;
      private k70.g_2<ScreenRouting> screenRoutingProvider;
      private k70.g_2<PaywallScreenProvider> paywallScreenProviderProvider;
      private k70.g_2<GroupRepository> groupRepositoryProvider;
      private k70.g_2<GetActiveGroupId> getActiveGroupIdProvider;
      private k70.g_2<GetActiveGroup> getActiveGroupProvider;
      private k70.g_2<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;
      private k70.g_2<PremiumRepository> premiumRepositoryProvider;
      private k70.g_2<ProgressFlagProvider> progressFlagProviderProvider;
      private k70.g_2<ProfileProgressHideAction> profileProgressHideActionProvider;
      private k70.g_2<LocationPermissionController> locationPermissionControllerProvider;
      private k70.g_2<LocationUpdatesManager> locationUpdatesManagerProvider;
      private k70.g_2<GeofenceRegistrar> geofenceRegistrarProvider;
      private k70.g_2<PlayerControls> playerControlsProvider;
      private k70.g_2<MaxSpeedLoader> maxSpeedLoaderProvider;
      private k70.g_2<LocationFeatureHandler> locationFeatureHandlerProvider;
      private k70.g_2<LocationShutdown> locationShutdownProvider;
      private k70.g_2<PromoFeatureRepository> promoFeatureRepositoryProvider;
      private k70.g_2<Analyst> analystProvider;
      private k70.g_2<ProfileAnalytics> profileAnalyticsProvider;
      private k70.g_2<LoadingListener> loadingListenerProvider;
      private k70.g_2<AuthRepository> authRepositoryProvider;
      private k70.g_2<LocalLoginStateProvider> localLoginStateProvider;
      private k70.g_2<StoredProductsCheck> storedProductsCheckProvider;
      private k70.g_2<MapTypeRepository> mapTypeRepositoryProvider;
      private k70.g_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
      private k70.g_2<MapInfoCountProvider> mapInfoCountProvider;
      private k70.g_2<InviteService> inviteServiceProvider;
      private k70.g_2<LinkHelper> linkHelperProvider;
      private k70.g_2<ActiveGroupDetailsUseCase> activeGroupDetailsUseCaseProvider;
      private k70.g_2<InviteLinkUseCase> inviteLinkUseCaseProvider;
      private k70.g_2<ActiveGroupNameUseCase> activeGroupNameUseCaseProvider;
      private k70.g_2<InviteLookup> inviteLookupProvider;
      private k70.g_2<ActiveGroupNameProvider> activeGroupNameProvider;
      private k70.g_2<InviteMessageRepository> inviteMessageRepositoryProvider;
      private k70.g_2<SendInviteMessageAction> sendInviteMessageActionProvider;
      private k70.g_2<ViewModel> profileMenuPresenterProvider;
      private k70.g_2<UserProfileRepository> userProfileRepositoryProvider;
      private k70.g_2<ProfileUpdateAction> profileUpdateActionProvider;
      private k70.g_2<AvatarRepository> avatarRepositoryProvider;
      private k70.g_2<AvatarFileProvider> avatarFileProviderProvider;
      private k70.g_2<AvatarUpdateProvider> avatarUpdateProviderProvider;
      private k70.g_2<HasAvatarSupplier> hasAvatarSupplierProvider;
      private k70.g_2<CachedProfileProvider> cachedProfileProviderProvider;
      private k70.g_2<ProfileStreamProvider> profileStreamProviderProvider;
      private k70.g_2<PurchaseStore> purchaseStoreProvider;
      private k70.g_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
      private k70.g_2<ViewModel> editProfilePresenterProvider;
      private k70.g_2<NotificationSettingsRepository> notificationSettingsRepositoryProvider;
      private k70.g_2<ProfileNotificationsSettingsSupplier> profileNotificationsSettingsSupplierProvider;
      private k70.g_2<NotificationSettingsUpdater> notificationSettingsUpdaterProvider;
      private k70.g_2<NotificationsCompletableProvider> notificationsCompletableProviderProvider;
      private k70.g_2<ProfileNotificationsCompletableSupplier> profileNotificationsCompletableSupplierProvider;
      private k70.g_2<ViewModel> notificationSettingsViewModelProvider;
      private k70.g_2<ConsentManager> consentManagerProvider;
      private k70.g_2<ConsentStatusSupplier> consentStatusSupplierProvider;
      private k70.g_2<ViewModel> privacyLimitsPresenterProvider;

      private ComponentImpl(ProfileDependencies dependencies) {
         this.self = this;
         this.dependencies = dependencies;
         // Runs after the dependencies field is set. The providers capture the parameter directly,
         // so they see the same object either way.
         this.initialize(dependencies);
      }

      /**
       * Order matters: each create(...) receives the current value of the fields it is given. A
       * field used before its assignment line is still null at that point, and that null is what
       * gets captured. For example, getActiveGroupProvider needs both groupRepositoryProvider and
       * getActiveGroupIdProvider assigned above it.
       */
      private void initialize(final ProfileDependencies dependencies) {
         // The nested provider classes only keep the dependencies reference. Nothing is read from
         // dependencies until a get() call, so building the graph here does no lookups.
         this.flowNavigatorProvider = new FlowNavigatorProvider(dependencies);
         this.screenRoutingProvider = new ScreenRoutingProvider(dependencies);
         this.paywallScreenProviderProvider = new PaywallScreenProviderProvider(dependencies);
         this.groupRepositoryProvider = new GroupRepositoryProvider(dependencies);
         // groupRepositoryProvider is shared by four factories: active group id, active group,
         // observe active group and active group details.
         this.getActiveGroupIdProvider = GetActiveGroupIdFactory.create(this.groupRepositoryProvider);
         this.getActiveGroupProvider = GetActiveGroupFactory.create(this.groupRepositoryProvider, this.getActiveGroupIdProvider);
         this.observeActiveGroupUseCaseProvider = ObserveActiveGroupUseCaseFactory.create(this.groupRepositoryProvider, this.getActiveGroupProvider);
         this.premiumRepositoryProvider = new PremiumRepositoryProvider(dependencies);
         // premiumRepositoryProvider feeds the progress flag, the progress hide action and the
         // location feature handler.
         this.progressFlagProviderProvider = ProgressFlagFactory.create(this.premiumRepositoryProvider);
         this.profileProgressHideActionProvider = ProfileProgressHideActionProvider.create(this.premiumRepositoryProvider);
         this.locationPermissionControllerProvider = new LocationPermissionControllerProvider(dependencies);
         this.locationUpdatesManagerProvider = new LocationUpdatesManagerProvider(dependencies);
         this.geofenceRegistrarProvider = new GeofenceRegistrarProvider(dependencies);
         this.playerControlsProvider = new PlayerControlsProvider(dependencies);
         this.maxSpeedLoaderProvider = MaxSpeedLoaderFactory.create(this.playerControlsProvider);
         // locationUpdatesManagerProvider and geofenceRegistrarProvider are shared by this handler
         // and by locationShutdownProvider below. Both must therefore be assigned before either
         // line.
         this.locationFeatureHandlerProvider = LocationFeatureHandlerFactory.create(this.premiumRepositoryProvider, this.locationPermissionControllerProvider, this.locationUpdatesManagerProvider, this.geofenceRegistrarProvider, this.maxSpeedLoaderProvider);
         this.locationShutdownProvider = LocationShutdownFactory.create(this.locationUpdatesManagerProvider, this.geofenceRegistrarProvider);
         this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(dependencies);
         this.analystProvider = new AnalystProvider(dependencies);
         // Three presenters reuse this provider. Its get() calls createAnalytics each time, so
         // each presenter gets the result of its own call, not one stored object.
         this.profileAnalyticsProvider = ProfileAnalyticsFactory.create(this.analystProvider);
         this.loadingListenerProvider = new LoadingListenerProvider(dependencies);
         this.authRepositoryProvider = new AuthRepositoryProvider(dependencies);
         this.localLoginStateProvider = new LocalLoginStateProviderProvider(dependencies);
         this.storedProductsCheckProvider = new StoredProductsCheckProvider(dependencies);
         this.mapTypeRepositoryProvider = new MapTypeRepositoryProvider(dependencies);
         // Both map-count providers read from the same mapTypeRepositoryProvider.
         this.mapInfoCountByTypeUseCaseProvider = MapInfoCountByTypeUseCaseFactory.create(this.mapTypeRepositoryProvider);
         this.mapInfoCountProvider = MapInfoCountProviderFactory.create(this.mapTypeRepositoryProvider);
         this.inviteServiceProvider = new InviteServiceProvider(dependencies);
         this.linkHelperProvider = new LinkHelperProvider(dependencies);
         this.activeGroupDetailsUseCaseProvider = ActiveGroupDetailsUseCaseFactory.create(this.groupRepositoryProvider, this.getActiveGroupProvider);
         // activeGroupDetailsUseCaseProvider feeds both the invite link and the active group name.
         // It in turn depends on getActiveGroupProvider, so this chain must stay below it.
         this.inviteLinkUseCaseProvider = InviteLinkUseCaseFactory.create(this.inviteServiceProvider, this.linkHelperProvider, this.activeGroupDetailsUseCaseProvider);
         this.activeGroupNameUseCaseProvider = ActiveGroupNameUseCaseFactory.create(this.activeGroupDetailsUseCaseProvider);
         this.inviteLookupProvider = new InviteLookupProvider(dependencies);
         this.activeGroupNameProvider = ActiveGroupNameFactory.create(this.activeGroupNameUseCaseProvider, this.inviteLookupProvider);
         this.inviteMessageRepositoryProvider = new InviteMessageRepositoryProvider(dependencies);
         this.sendInviteMessageActionProvider = SendInviteMessageActionFactory.create(this.inviteMessageRepositoryProvider);
         // The arguments are positional and line up with the twenty parameters of
         // ProfileMenuPresenterFactory.create. Their declared types all differ, so a swap fails to
         // compile unless one type extends another. OpenContactFormActionFactory.create() takes no
         // inputs from this graph. Only the four ViewModel providers pass through k70.b_2.c. A new
         // screen's provider should do the same so it is built like the other entries in
         // viewModelMap.
         this.profileMenuPresenterProvider = k70.b_2.c(ProfileMenuPresenterFactory.create(this.flowNavigatorProvider, this.screenRoutingProvider, this.paywallScreenProviderProvider, this.observeActiveGroupUseCaseProvider, this.progressFlagProviderProvider, this.profileProgressHideActionProvider, this.locationFeatureHandlerProvider, this.locationShutdownProvider, this.promoFeatureRepositoryProvider, this.profileAnalyticsProvider, this.loadingListenerProvider, this.authRepositoryProvider, this.localLoginStateProvider, this.storedProductsCheckProvider, this.mapInfoCountByTypeUseCaseProvider, this.mapInfoCountProvider, this.inviteLinkUseCaseProvider, this.activeGroupNameProvider, this.sendInviteMessageActionProvider, OpenContactFormActionFactory.create()));
         this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependencies);
         this.profileUpdateActionProvider = ProfileUpdateActionProvider.create(this.userProfileRepositoryProvider);
         this.avatarRepositoryProvider = new AvatarRepositoryProvider(dependencies);
         this.avatarFileProviderProvider = AvatarFileProviderFactory.create(this.avatarRepositoryProvider);
         this.avatarUpdateProviderProvider = AvatarUpdateFactory.create(this.avatarRepositoryProvider);
         this.hasAvatarSupplierProvider = HasAvatarProvider.create(this.avatarRepositoryProvider);
         this.cachedProfileProviderProvider = CachedProfileProviderFactory.create(this.userProfileRepositoryProvider);
         this.profileStreamProviderProvider = ProfileStreamProviderFactory.create(this.userProfileRepositoryProvider);
         this.purchaseStoreProvider = new PurchaseStoreProvider(dependencies);
         this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(this.purchaseStoreProvider);
         // InitialsMapperFactory.create() takes no inputs. screenRoutingProvider,
         // loadingListenerProvider and profileAnalyticsProvider are the same instances handed to
         // the profile menu.
         this.editProfilePresenterProvider = k70.b_2.c(EditProfilePresenterFactory.create(this.profileUpdateActionProvider, this.avatarFileProviderProvider, this.avatarUpdateProviderProvider, this.hasAvatarSupplierProvider, this.cachedProfileProviderProvider, this.profileStreamProviderProvider, this.checkSuperPremiumSubscriptionProvider, InitialsMapperFactory.create(), this.screenRoutingProvider, this.loadingListenerProvider, this.profileAnalyticsProvider));
         this.notificationSettingsRepositoryProvider = new NotificationSettingsRepositoryProvider(dependencies);
         // All four notification inputs below are built from the one
         // notificationSettingsRepositoryProvider.
         this.profileNotificationsSettingsSupplierProvider = ProfileNotificationsSettingsProvider.create(this.notificationSettingsRepositoryProvider);
         this.notificationSettingsUpdaterProvider = NotificationSettingsUpdaterProvider.create(this.notificationSettingsRepositoryProvider);
         this.notificationsCompletableProviderProvider = NotificationsCompletableFactory.create(this.notificationSettingsRepositoryProvider);
         this.profileNotificationsCompletableSupplierProvider = ProfileNotificationsCompletableFactory.create(this.notificationSettingsRepositoryProvider);
         this.notificationSettingsViewModelProvider = k70.b_2.c(NotificationSettingsViewModelFactory.create(this.flowNavigatorProvider, this.profileNotificationsSettingsSupplierProvider, this.notificationSettingsUpdaterProvider, this.notificationsCompletableProviderProvider, this.profileNotificationsCompletableSupplierProvider, this.profileAnalyticsProvider));
         this.consentManagerProvider = new ConsentManagerProvider(dependencies);
         // The privacy presenter receives consentManagerProvider twice: once through this supplier
         // and once directly.
         this.consentStatusSupplierProvider = ConsentStatusSupplierProvider.create(this.consentManagerProvider);
         this.privacyLimitsPresenterProvider = k70.b_2.c(PrivacyLimitsPresenterFactory.create(this.flowNavigatorProvider, this.consentStatusSupplierProvider, this.consentManagerProvider));
      }

      // Each screen's view model class keyed to the provider that creates it.
      private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> viewModelMap() {
         // The count of 4 matches the four entries below. Adding a screen needs a new field set in
         // initialize, a new entry here, and a matching count.
         return k70.e_2.<Class<? extends ViewModel>, l70.a_2<ViewModel>>b(4)
               .c(ProfileMenuPresenter.class, this.profileMenuPresenterProvider)
               .c(EditProfilePresenter.class, this.editProfilePresenterProvider)
               .c(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider)
               .c(PrivacyLimitsPresenter.class, this.privacyLimitsPresenterProvider)
               .a();
      }

      /**
       * A new map and a new ViewModelFactory are built on every call. They wrap the same provider
       * fields, so factories from separate calls create view models through identical providers.
       */
      private ViewModelFactory createViewModelFactory() {
         return new ViewModelFactory(this.viewModelMap());
      }

      @Override
      public ViewModelProvider.Factory getViewModelFactory() {
         // Returns a new factory object per call. A caller may keep one rather than asking again.
         return this.createViewModelFactory();
      }

      /**
       * Each provider class is static, so it holds no reference to the component, only to
       * dependencies. Every get() calls the matching getter again and passes the result through
       * k70.f_2.d. The value handed out is whatever dependencies returns at that moment, and
       * nothing is kept here.
       */
      private static final class FlowNavigatorProvider implements k70.g_2<FlowNavigator> {
         private final ProfileDependencies dependencies;

         FlowNavigatorProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public FlowNavigator get() {
            return k70.f_2.d(dependencies.getRouter());
         }
      }

      private static final class ScreenRoutingProvider implements k70.g_2<ScreenRouting> {
         private final ProfileDependencies dependencies;

         ScreenRoutingProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public ScreenRouting get() {
            return k70.f_2.d(dependencies.getFlowRouter());
         }
      }

      private static final class PaywallScreenProviderProvider implements k70.g_2<PaywallScreenProvider> {
         private final ProfileDependencies dependencies;

         PaywallScreenProviderProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PaywallScreenProvider get() {
            return k70.f_2.d(dependencies.getProfileNavigationProvider());
         }
      }

      private static final class GroupRepositoryProvider implements k70.g_2<GroupRepository> {
         private final ProfileDependencies dependencies;

         GroupRepositoryProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GroupRepository get() {
            return k70.f_2.d(dependencies.getAvatarProvider());
         }
      }

      private static final class PremiumRepositoryProvider implements k70.g_2<PremiumRepository> {
         private final ProfileDependencies dependencies;

         PremiumRepositoryProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PremiumRepository get() {
            return k70.f_2.d(dependencies.getLocationRepository());
         }
      }

      private static final class LocationPermissionControllerProvider implements k70.g_2<LocationPermissionController> {
         private final ProfileDependencies dependencies;

         LocationPermissionControllerProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public LocationPermissionController get() {
            return k70.f_2.d(dependencies.getUpdateProfileUseCase());
         }
      }

      private static final class LocationUpdatesManagerProvider implements k70.g_2<LocationUpdatesManager> {
         private final ProfileDependencies dependencies;

         LocationUpdatesManagerProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public LocationUpdatesManager get() {
            return k70.f_2.d(dependencies.getHasPrivacyLimits());
         }
      }

      private static final class GeofenceRegistrarProvider implements k70.g_2<GeofenceRegistrar> {
         private final ProfileDependencies dependencies;

         GeofenceRegistrarProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GeofenceRegistrar get() {
            return k70.f_2.d(dependencies.getNotificationSettingsUseCases());
         }
      }

      private static final class PlayerControlsProvider implements k70.g_2<PlayerControls> {
         private final ProfileDependencies dependencies;

         PlayerControlsProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PlayerControls get() {
            return k70.f_2.d(dependencies.getPlayerControls());
         }
      }

      private static final class PromoFeatureRepositoryProvider implements k70.g_2<PromoFeatureRepository> {
         private final ProfileDependencies dependencies;

         PromoFeatureRepositoryProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PromoFeatureRepository get() {
            return k70.f_2.d(dependencies.getRemoteConfig());
         }
      }

      private static final class AnalystProvider implements k70.g_2<Analyst> {
         private final ProfileDependencies dependencies;

         AnalystProvider(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public Analyst get() {
            return k70.f_2.d(dependencies.getAnalyst());
         }
      }

      private static final class LoadingListenerProvider implements k70.g_2<LoadingListener> {
         private final ProfileDependencies dependencies;
         LoadingListenerProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public LoadingListener get() { return k70.f_2.d(dependencies.getLoadingConsumer()); }
      }

      private static final class AuthRepositoryProvider implements k70.g_2<AuthRepository> {
         private final ProfileDependencies dependencies;
         AuthRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public AuthRepository get() { return k70.f_2.d(dependencies.getWeb2WebLoginManager()); }
      }

      private static final class LocalLoginStateProviderProvider implements k70.g_2<LocalLoginStateProvider> {
         private final ProfileDependencies dependencies;
         LocalLoginStateProviderProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public LocalLoginStateProvider get() { return k70.f_2.d(dependencies.getObserveIsWeb2WebLoggedInUseCase()); }
      }

      private static final class StoredProductsCheckProvider implements k70.g_2<StoredProductsCheck> {
         private final ProfileDependencies dependencies;
         StoredProductsCheckProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public StoredProductsCheck get() { return k70.f_2.d(dependencies.getCheckWebSubscriptionUseCase()); }
      }

      private static final class MapTypeRepositoryProvider implements k70.g_2<MapTypeRepository> {
         private final ProfileDependencies dependencies;
         MapTypeRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public MapTypeRepository get() { return k70.f_2.d(dependencies.getProfileProvider()); }
      }

      private static final class InviteServiceProvider implements k70.g_2<InviteService> {
         private final ProfileDependencies dependencies;
         InviteServiceProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public InviteService get() { return k70.f_2.d(dependencies.getInviteService()); }
      }

      private static final class LinkHelperProvider implements k70.g_2<LinkHelper> {
         private final ProfileDependencies dependencies;
         LinkHelperProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public LinkHelper get() { return k70.f_2.d(dependencies.getLinkHelper()); }
      }

      private static final class InviteLookupProvider implements k70.g_2<InviteLookup> {
         private final ProfileDependencies dependencies;
         InviteLookupProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public InviteLookup get() { return k70.f_2.d(dependencies.getInviteLookup()); }
      }

      private static final class InviteMessageRepositoryProvider implements k70.g_2<InviteMessageRepository> {
         private final ProfileDependencies dependencies;
         InviteMessageRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public InviteMessageRepository get() { return k70.f_2.d(dependencies.getInviteMessageRepository()); }
      }

      private static final class UserProfileRepositoryProvider implements k70.g_2<UserProfileRepository> {
         private final ProfileDependencies dependencies;
         UserProfileRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public UserProfileRepository get() { return k70.f_2.d(dependencies.getUserProfileRepository()); }
      }

      private static final class AvatarRepositoryProvider implements k70.g_2<AvatarRepository> {
         private final ProfileDependencies dependencies;
         AvatarRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public AvatarRepository get() { return k70.f_2.d(dependencies.getAvatarRepository()); }
      }

      private static final class PurchaseStoreProvider implements k70.g_2<PurchaseStore> {
         private final ProfileDependencies dependencies;
         PurchaseStoreProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public PurchaseStore get() { return k70.f_2.d(dependencies.getPurchaseStore()); }
      }

      private static final class NotificationSettingsRepositoryProvider implements k70.g_2<NotificationSettingsRepository> {
         private final ProfileDependencies dependencies;
         NotificationSettingsRepositoryProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public NotificationSettingsRepository get() { return k70.f_2.d(dependencies.getNotificationSettingsRepository()); }
      }

      private static final class ConsentManagerProvider implements k70.g_2<ConsentManager> {
         private final ProfileDependencies dependencies;
         ConsentManagerProvider(ProfileDependencies dependencies) { this.dependencies = dependencies; }
         @Override public ConsentManager get() { return k70.f_2.d(dependencies.getConsentManager()); }
      }
   }
}
