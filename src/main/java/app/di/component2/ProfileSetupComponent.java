package app.di.component2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analyst;
import app.analytics.profile.ProfileAnalytics;
import app.auth4.AuthCompletableProvider;
import app.auth.AuthCompletableProviderFactory;
import app.auth4.AuthManager;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.NetworkModule;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.flow.ScreenRouting;
import app.groups.ClockStateFactory;
import app.groups.ContextBoundFactory;
import app.groups.FindActiveGroup;
import app.groups.RefreshGroupsCompletable;
import app.groups.RenameDefaultGroupUseCase;
import app.groups.RenameGroupUseCase;
import app.groups.ReportFactory;
import app.groups.ViewStateFactory;
import app.groups.data.GroupRepository;
import app.invite.navigation.InviteNavigator;
import app.limits.RefreshTimeoutCompletable;
import app.mvi.LoadingListener;
import app.mvi.MultibindingViewModelFactory;
import app.network4.NetworkConnectivityChecker;
import app.profile.data.CompletableProvider;
import app.profile.data.FcmTokenService;
import app.profile.data.ImagePicker;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import app.di9.AddFirstConnectionTypeSupplier;
import app.profile.setup.AvatarFileFactory;
import app.di9.AvatarFileProvider;
import app.di9.AvatarUpdateProvider;
import app.profile.setup.AvatarUpdateProviderFactory;
import app.di9.CachedProfileProvider;
import app.di9.HasAvatarSupplier;
import app.profile.setup.HasAvatarSupplierFactory;
import app.di9.LoggerModule;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.PreferencesModule;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileUpdateAction;
import app.profile.setup.ProfileUpdateActionFactory;
import app.di9.ProfileUpdateWithToken;
import app.profile.setup.ProfileUpdateWithTokenFactory;
import app.profile.setup.PushNotificationsTokenFactory;
import app.di9.PushNotificationsTokenSupplier;
import app.di9.SyncProfileAnalytics;
import app.profile.setup.SyncProfileAnalyticsFactory;
import app.belvaren.ProfileSetupViewModel;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;

import java.util.Collections;
import java.util.Map;

/**
 * Entry point for the profile setup graph. Every dependency it wires comes from a single
 * AppComponent.
 */
public final class ProfileSetupComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {
    }

    public Builder setModule(AppComponent component) {
      // setModule must be called before build(). Without it the component field is still null when
      // build() hands it to its check.
      this.component = k70.f_2.b(component);
      return this;
    }

    /**
     * Each build() creates a separate graph with its own provider fields. Two graphs share only
     * the AppComponent they were given.
     */
    public ViewModelFactoryProvider build() {
      k70.f_2.a(component, AppComponent.class);
      return new AppComponentImpl(component);
    }
  }

  /**
   * Holds one provider field per dependency. All of them are assigned once, by wireProviders,
   * during construction.
   */
  private static final class AppComponentImpl implements ViewModelFactoryProvider {
    private final AppComponent module;

    private final AppComponentImpl self = this;

    private k70.g_2<ProfileAnalytics> profileAnalytics;

    private k70.g_2<LoadingListener> loadingListener;

    private k70.g_2<RefreshTimeoutCompletable> refreshTimeoutCompletable;

    private k70.g_2<AvatarUpdateProvider> avatarUpdateProvider;

    private k70.g_2<HasAvatarSupplier> hasAvatarSupplier;

    private k70.g_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier;

    private k70.g_2<FindActiveGroup> findActiveGroup;

    private k70.g_2<Context> context;

    private k70.g_2<RenameGroupUseCase> renameGroupUseCase;

    private k70.g_2<RenameDefaultGroupUseCase> renameDefaultGroupUseCase;

    private k70.g_2<AddFirstConnectionTypeSupplier> addFirstConnectionTypeSupplier;

    private k70.g_2<ViewModel> profileSetupViewModel;

    private k70.g_2<UserProfileRepository> userProfileRepository;

    private k70.g_2<CompletableProvider> completableProvider;

    private k70.g_2<FcmTokenService> fcmTokenService;

    private k70.g_2<PushNotificationsTokenSupplier> pushNotificationsTokenSupplier;

    private k70.g_2<ProfileUpdateWithToken> profileUpdateWithToken;

    private k70.g_2<ImagePicker> imagePicker;

    private k70.g_2<AvatarFileProvider> avatarFileProvider;

    private k70.g_2<ProfileUpdateAction> profileUpdateAction;

    private k70.g_2<AuthManager> authManager;

    private k70.g_2<AuthCompletableProvider> authCompletableProvider;

    private k70.g_2<CachedProfileProvider> cachedProfileProvider;

    private k70.g_2<GroupRepository> groupRepository;

    private k70.g_2<RefreshGroupsCompletable> refreshGroupsCompletable;

    private k70.g_2<PremiumRepository> premiumRepository;

    private k70.g_2<ProfileProgressStateProvider> profileProgressStateProvider;

    private k70.g_2<ScreenRouting> screenRouting;

    private k70.g_2<InviteNavigator> inviteNavigator;

    private k70.g_2<NetworkConnectivityChecker> networkConnectivityChecker;

    private k70.g_2<NetworkAvailabilitySource> networkAvailabilitySource;

    private k70.g_2<NetworkSyncAction> networkSyncAction;

    private k70.g_2<UserPropertyTracker> userPropertyTracker;

    private k70.g_2<UserTagTracker> userTagTracker;

    private k70.g_2<SyncProfileAnalytics> syncProfileAnalytics;

    private k70.g_2<Analyst> analyst;

    private AppComponentImpl(AppComponent module) {
      this.module = module;
      // Must run inside the constructor. viewModelMap() reads profileSetupViewModel, which stays
      // null until wiring has finished.
      wireProviders(module);
    }

    private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> viewModelMap() {
      // Only ProfileSetupViewModel.class is keyed, so no other ViewModel class has an entry. The
      // singleton map is immutable.
      return Collections.<Class<? extends ViewModel>, l70.a_2<ViewModel>>singletonMap(ProfileSetupViewModel.class, profileSetupViewModel);
    }

    private MultibindingViewModelFactory createViewModelFactory() {
      return new MultibindingViewModelFactory(viewModelMap());
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // Each call creates a new factory. Every one of them reads the same profileSetupViewModel
      // provider.
      return createViewModelFactory();
    }

    // Builds the provider graph behind the profile setup view model.
    private void wireProviders(AppComponent module) {
      // Order matters here. Each factory receives the current value of the fields passed to it, so
      // a field must be assigned before any line that passes it on, or null is captured.
      // userProfileRepository feeds four providers further down.
      userProfileRepository = new ConfigFactory(module);
      completableProvider = new PrefsFactory(module);
      // The inner assignment stores the adapter in its field and passes it on in the same
      // expression.
      pushNotificationsTokenSupplier = PushNotificationsTokenFactory.create(fcmTokenService = new ClientFactory(module));
      profileUpdateWithToken = ProfileUpdateWithTokenFactory.create(userProfileRepository, completableProvider, pushNotificationsTokenSupplier);
      // imagePicker is reused below by the avatar update and has-avatar suppliers, so it must stay
      // above them.
      avatarFileProvider = AvatarFileFactory.create(imagePicker = new RepoFactory(module));
      profileUpdateAction = ProfileUpdateActionFactory.create(userProfileRepository);
      authCompletableProvider = AuthCompletableProviderFactory.create(authManager = new AuthFactory(module));
      cachedProfileProvider = PreferencesModule.create(userProfileRepository);
      // groupRepository is also handed to findActiveGroup and renameGroupUseCase below, so all
      // three share this one adapter.
      refreshGroupsCompletable = ReportFactory.create(groupRepository = new RouterFactory(module));
      profileProgressStateProvider = LoggerModule.create(premiumRepository = new CacheFactory(module));
      screenRouting = new LoggerFactory(module);
      inviteNavigator = new ScopeFactory(module);
      // A chain of three: the connectivity checker feeds the availability source, which in turn
      // feeds the sync action.
      networkSyncAction = NetworkSyncActionFactory.create(networkAvailabilitySource = NetworkAvailabilitySourceFactory.create(networkConnectivityChecker = new ClockFactory(module)));
      userPropertyTracker = new TimerFactory(module);
      userTagTracker = new TaskFactory(module);
      syncProfileAnalytics = SyncProfileAnalyticsFactory.create(userProfileRepository, userPropertyTracker, userTagTracker);
      profileAnalytics = ServiceFactory.create(analyst = new ContextFactory(module));
      loadingListener = new SessionFactory(module);
      refreshTimeoutCompletable = new StoreFactory(module);
      avatarUpdateProvider = AvatarUpdateProviderFactory.create(imagePicker);
      hasAvatarSupplier = HasAvatarSupplierFactory.create(imagePicker);
      newIntroFlowEnabledSupplier = new MapperFactory(module);
      findActiveGroup = ViewStateFactory.create(groupRepository);
      context = new AppContextFactory(module);
      renameGroupUseCase = ClockStateFactory.create(groupRepository);
      // findActiveGroup, context and renameGroupUseCase must all be assigned before this line.
      renameDefaultGroupUseCase = ContextBoundFactory.create(findActiveGroup, context, renameGroupUseCase);
      addFirstConnectionTypeSupplier = new ScheduleFactory(module);
      // Must come last, because it takes twenty providers built above. The InitialsMapper comes
      // straight from NetworkModule.create() and is not kept in a field, so nothing else in this
      // component shares it.
      profileSetupViewModel =  k70.b_2.c(ViewModelFactory.create(profileUpdateWithToken, avatarFileProvider, profileUpdateAction, NetworkModule.create(), authCompletableProvider, cachedProfileProvider, refreshGroupsCompletable, profileProgressStateProvider, screenRouting, inviteNavigator, networkSyncAction, syncProfileAnalytics, profileAnalytics, loadingListener, refreshTimeoutCompletable, avatarUpdateProvider, hasAvatarSupplier, newIntroFlowEnabledSupplier, renameDefaultGroupUseCase, addFirstConnectionTypeSupplier));
    }

    /**
     * Each nested adapter keeps only the AppComponent and calls one of its getters on every get(),
     * storing no result. Getter names do not follow the adapter's type, so go by the return type.
     */
    private static final class ConfigFactory implements k70.g_2<UserProfileRepository> {
      private final AppComponent module;

      ConfigFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public UserProfileRepository get() {
        return k70.f_2.d(module.getGroupUseCase());
      }
    }

    private static final class PrefsFactory implements k70.g_2<CompletableProvider> {
      private final AppComponent module;

      PrefsFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public CompletableProvider get() {
        return k70.f_2.d(module.getProfileLocalDataSource());
      }
    }

    private static final class ClientFactory implements k70.g_2<FcmTokenService> {
      private final AppComponent module;

      ClientFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public FcmTokenService get() {
        return k70.f_2.d(module.getProfileRepositoryHolder());
      }
    }

    private static final class RepoFactory implements k70.g_2<ImagePicker> {
      private final AppComponent module;

      RepoFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public ImagePicker get() {
        return k70.f_2.d(module.getDeviceRepository());
      }
    }

    private static final class AuthFactory implements k70.g_2<AuthManager> {
      private final AppComponent module;

      AuthFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public AuthManager get() {
        return k70.f_2.d(module.getTutorialRouter());
      }
    }

    private static final class RouterFactory implements k70.g_2<GroupRepository> {
      private final AppComponent module;

      RouterFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public GroupRepository get() {
        return k70.f_2.d(module.getAvatarProvider());
      }
    }

    private static final class CacheFactory implements k70.g_2<PremiumRepository> {
      private final AppComponent module;

      CacheFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public PremiumRepository get() {
        return k70.f_2.d(module.getLocationRepository());
      }
    }

    private static final class LoggerFactory implements k70.g_2<ScreenRouting> {
      private final AppComponent module;

      LoggerFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public ScreenRouting get() {
        return k70.f_2.d(module.getFlowRouter());
      }
    }

    private static final class ScopeFactory implements k70.g_2<InviteNavigator> {
      private final AppComponent module;

      ScopeFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public InviteNavigator get() {
        return k70.f_2.d(module.getCreateProfileNavigationProvider());
      }
    }

    private static final class ClockFactory implements k70.g_2<NetworkConnectivityChecker> {
      private final AppComponent module;

      ClockFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public NetworkConnectivityChecker get() {
        return k70.f_2.d(module.getNetworkRepository());
      }
    }

    private static final class TimerFactory implements k70.g_2<UserPropertyTracker> {
      private final AppComponent module;

      TimerFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public UserPropertyTracker get() {
        return k70.f_2.d(module.getSubscriptionProvider());
      }
    }

    private static final class TaskFactory implements k70.g_2<UserTagTracker> {
      private final AppComponent module;

      TaskFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public UserTagTracker get() {
        return k70.f_2.d(module.getPermissionChecker());
      }
    }

    /**
     * Yields the Analyst that ServiceFactory turns into ProfileAnalytics.
     */
    private static final class ContextFactory implements k70.g_2<Analyst> {
      private final AppComponent module;

      ContextFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public Analyst get() {
        return k70.f_2.d(module.getAnalyst());
      }
    }

    private static final class SessionFactory implements k70.g_2<LoadingListener> {
      private final AppComponent module;

      SessionFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public LoadingListener get() {
        return k70.f_2.d(module.getLoadingConsumer());
      }
    }

    private static final class StoreFactory implements k70.g_2<RefreshTimeoutCompletable> {
      private final AppComponent module;

      StoreFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public RefreshTimeoutCompletable get() {
        return k70.f_2.d(module.getRefreshPremiumStatus());
      }
    }

    private static final class MapperFactory implements k70.g_2<NewIntroFlowEnabledSupplier> {
      private final AppComponent module;

      MapperFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public NewIntroFlowEnabledSupplier get() {
        return k70.f_2.d(module.getIsNewIntroFlowEnabledUseCase());
      }
    }

    /**
     * Supplies the Context that renameDefaultGroupUseCase takes.
     */
    private static final class AppContextFactory implements k70.g_2<Context> {
      private final AppComponent module;

      AppContextFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public Context get() {
        return k70.f_2.d(module.getContext());
      }
    }

    private static final class ScheduleFactory implements k70.g_2<AddFirstConnectionTypeSupplier> {
      private final AppComponent module;

      ScheduleFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public AddFirstConnectionTypeSupplier get() {
        return k70.f_2.d(module.getAddFirstConnectionScreenTypeUseCase());
      }
    }
  }
}
