/*
 * Assembles the object graph for the profile setup screen on top of a parent AppComponent and
 * exposes it only as a ViewModelProvider.Factory. The Builder takes the parent component, and
 * build() creates AppComponentImpl, whose constructor runs wireProviders once to create every
 * provider. Small nested providers each read one object from the parent component on demand, and
 * the create() calls compose those into higher-level providers, ending with profileSetupViewModel.
 * That last provider is the single entry in the map given to ViewModelProviderFactory, keyed by
 * ProfileSetupViewModel.class. The nested providers keep no result: every get() asks the parent
 * component again.
 */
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
import app.common.InitialsMapperFactory;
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
import app.mvi.ViewModelProviderFactory;
import app.network4.NetworkConnectivityChecker;
import app.profile.data.CompletableProvider;
import app.profile.data.FcmTokenService;
import app.profile.data.ImagePicker;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import app.di9.AddFirstConnectionTypeSupplier;
import app.di9.AvatarFileProviderFactory;
import app.di9.AvatarFileProvider;
import app.di9.AvatarUpdateProvider;
import app.di9.AvatarUpdateFactory;
import app.di9.CachedProfileProvider;
import app.di9.HasAvatarSupplier;
import app.di9.HasAvatarProvider;
import app.di9.LoggerModule;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.PreferencesModule;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileUpdateAction;
import app.di9.ProfileUpdateActionProvider;
import app.di9.ProfileUpdateWithToken;
import app.profile.setup.ProfileUpdateWithTokenFactory;
import app.profile.setup.PushNotificationsTokenFactory;
import app.di9.PushNotificationsTokenSupplier;
import app.di9.SyncProfileAnalytics;
import app.di9.SyncProfileAnalyticsFactory;
import app.belvaren.ProfileSetupViewModel;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;

import java.util.Collections;
import java.util.Map;

public final class ProfileSetupComponent {
  /**
   * Each call returns a new Builder, and setModule must be called on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setModule is called, and build() checks it.
     */
    private AppComponent component;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, so a missing parent component fails at
     * setup rather than on first use; returns this so calls can be chained.
     */
    public Builder setModule(AppComponent component) {
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppComponent if setModule was never called. Each call
     * constructs a fresh AppComponentImpl, so building twice gives two separate provider graphs
     * that share only the parent component.
     */
    public ViewModelFactoryProvider build() {
      dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new AppComponentImpl(component);
    }
  }

  /**
   * Holds the wired providers; viewModelFactory() is the only way callers reach them.
   */
  private static final class AppComponentImpl implements ViewModelFactoryProvider {
    /**
     * The same parent component is also held by every nested provider created in wireProviders.
     */
    private final AppComponent module;

    private final AppComponentImpl self = this;

    /**
     * Each provider field is assigned exactly once, in wireProviders. Only profileSetupViewModel
     * is read after construction, by viewModelMap; the others are read only while wiring.
     */
    private dagger.internal.Provider<ProfileAnalytics> profileAnalytics;

    private dagger.internal.Provider<LoadingListener> loadingListener;

    private dagger.internal.Provider<RefreshTimeoutCompletable> refreshTimeoutCompletable;

    private dagger.internal.Provider<AvatarUpdateProvider> avatarUpdateProvider;

    private dagger.internal.Provider<HasAvatarSupplier> hasAvatarSupplier;

    private dagger.internal.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier;

    private dagger.internal.Provider<FindActiveGroup> findActiveGroup;

    private dagger.internal.Provider<Context> context;

    private dagger.internal.Provider<RenameGroupUseCase> renameGroupUseCase;

    private dagger.internal.Provider<RenameDefaultGroupUseCase> renameDefaultGroupUseCase;

    private dagger.internal.Provider<AddFirstConnectionTypeSupplier> addFirstConnectionTypeSupplier;

    /**
     * Typed as ViewModel rather than ProfileSetupViewModel because ViewModelFactory is a
     * Factory<ViewModel>, which also matches the value type of the map built in viewModelMap.
     */
    private dagger.internal.Provider<ViewModel> profileSetupViewModel;

    private dagger.internal.Provider<UserProfileRepository> userProfileRepository;

    private dagger.internal.Provider<CompletableProvider> completableProvider;

    private dagger.internal.Provider<FcmTokenService> fcmTokenService;

    private dagger.internal.Provider<PushNotificationsTokenSupplier> pushNotificationsTokenSupplier;

    private dagger.internal.Provider<ProfileUpdateWithToken> profileUpdateWithToken;

    private dagger.internal.Provider<ImagePicker> imagePicker;

    private dagger.internal.Provider<AvatarFileProvider> avatarFileProvider;

    private dagger.internal.Provider<ProfileUpdateAction> profileUpdateAction;

    private dagger.internal.Provider<AuthManager> authManager;

    private dagger.internal.Provider<AuthCompletableProvider> authCompletableProvider;

    private dagger.internal.Provider<CachedProfileProvider> cachedProfileProvider;

    private dagger.internal.Provider<GroupRepository> groupRepository;

    private dagger.internal.Provider<RefreshGroupsCompletable> refreshGroupsCompletable;

    private dagger.internal.Provider<PremiumRepository> premiumRepository;

    private dagger.internal.Provider<ProfileProgressStateProvider> profileProgressStateProvider;

    private dagger.internal.Provider<ScreenRouting> screenRouting;

    private dagger.internal.Provider<InviteNavigator> inviteNavigator;

    private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityChecker;

    private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySource;

    private dagger.internal.Provider<NetworkSyncAction> networkSyncAction;

    private dagger.internal.Provider<UserPropertyTracker> userPropertyTracker;

    private dagger.internal.Provider<UserTagTracker> userTagTracker;

    private dagger.internal.Provider<SyncProfileAnalytics> syncProfileAnalytics;

    private dagger.internal.Provider<Analyst> analyst;

    /**
     * Wiring runs in the constructor, so every provider field is set before viewModelFactory() can
     * be called. The nested providers built here only store the parent component and do not call
     * it yet.
     */
    private AppComponentImpl(AppComponent module) {
      this.module = module;
      wireProviders(module);
    }

    /**
     * Returns a new one-entry immutable map on each call. ProfileSetupViewModel.class maps to the
     * profileSetupViewModel provider, and a lookup for any other class gets null.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(ProfileSetupViewModel.class, profileSetupViewModel);
    }

    private ViewModelProviderFactory createViewModelFactory() {
      return new ViewModelProviderFactory(viewModelMap());
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // Each call builds a new ViewModelProviderFactory over a new map, but all of them share the
      // one profileSetupViewModel provider created in the constructor.
      return createViewModelFactory();
    }

    // Builds the provider graph behind the profile setup view model.
    private void wireProviders(AppComponent module) {
      // Created first because four later providers take it: profileUpdateWithToken,
      // profileUpdateAction, cachedProfileProvider and syncProfileAnalytics.
      userProfileRepository = new ConfigFactory(module);
      completableProvider = new PrefsFactory(module);
      // The inner assignment stores fcmTokenService and hands the same provider to
      // PushNotificationsTokenFactory in one expression.
      pushNotificationsTokenSupplier = PushNotificationsTokenFactory.create(fcmTokenService = new ClientFactory(module));
      // The three providers passed here must already be assigned; moving this line above them
      // would pass null providers in.
      profileUpdateWithToken = ProfileUpdateWithTokenFactory.create(userProfileRepository, completableProvider, pushNotificationsTokenSupplier);
      // imagePicker is assigned here and later reused for avatarUpdateProvider and
      // hasAvatarSupplier, so those lines must stay below this one.
      avatarFileProvider = AvatarFileProviderFactory.create(imagePicker = new RepoFactory(module));
      profileUpdateAction = ProfileUpdateActionProvider.create(userProfileRepository);
      authCompletableProvider = AuthCompletableProviderFactory.create(authManager = new AuthFactory(module));
      cachedProfileProvider = PreferencesModule.create(userProfileRepository);
      // groupRepository is assigned here and shared by refreshGroupsCompletable, findActiveGroup
      // and renameGroupUseCase.
      refreshGroupsCompletable = ReportFactory.create(groupRepository = new RouterFactory(module));
      profileProgressStateProvider = LoggerModule.create(premiumRepository = new CacheFactory(module));
      screenRouting = new LoggerFactory(module);
      inviteNavigator = new ScopeFactory(module);
      // Builds a three-step chain: ClockFactory reads the parent's getNetworkRepository(), its
      // provider feeds NetworkAvailabilitySourceFactory, and that result feeds
      // NetworkSyncActionFactory; both inner providers are also kept in fields.
      networkSyncAction = NetworkSyncActionFactory.create(networkAvailabilitySource = NetworkAvailabilitySourceFactory.create(networkConnectivityChecker = new ClockFactory(module)));
      userPropertyTracker = new TimerFactory(module);
      userTagTracker = new TaskFactory(module);
      // Combines the shared userProfileRepository with the two trackers assigned just above.
      syncProfileAnalytics = SyncProfileAnalyticsFactory.create(userProfileRepository, userPropertyTracker, userTagTracker);
      // analyst is assigned inline, and the ServiceFactory built around it turns each Analyst it
      // gets into a ProfileAnalytics.
      profileAnalytics = ServiceFactory.create(analyst = new ContextFactory(module));
      loadingListener = new SessionFactory(module);
      refreshTimeoutCompletable = new StoreFactory(module);
      avatarUpdateProvider = AvatarUpdateFactory.create(imagePicker);
      hasAvatarSupplier = HasAvatarProvider.create(imagePicker);
      newIntroFlowEnabledSupplier = new MapperFactory(module);
      findActiveGroup = ViewStateFactory.create(groupRepository);
      context = new AppContextFactory(module);
      renameGroupUseCase = ClockStateFactory.create(groupRepository);
      // Must come after findActiveGroup, context and renameGroupUseCase, since it takes those
      // three providers.
      renameDefaultGroupUseCase = ContextBoundFactory.create(findActiveGroup, context, renameGroupUseCase);
      addFirstConnectionTypeSupplier = new ScheduleFactory(module);
      // Comes last because it takes twenty providers: nineteen fields assigned above, plus
      // InitialsMapperFactory.create(), which takes no arguments. The argument order follows
      // ViewModelFactory.create's parameter list.
      profileSetupViewModel =  ViewModelFactory.create(profileUpdateWithToken, avatarFileProvider, profileUpdateAction, InitialsMapperFactory.create(), authCompletableProvider, cachedProfileProvider, refreshGroupsCompletable, profileProgressStateProvider, screenRouting, inviteNavigator, networkSyncAction, syncProfileAnalytics, profileAnalytics, loadingListener, refreshTimeoutCompletable, avatarUpdateProvider, hasAvatarSupplier, newIntroFlowEnabledSupplier, renameDefaultGroupUseCase, addFirstConnectionTypeSupplier);
    }

    /**
     * Each nested provider below stores the parent component and, on every get(), calls one
     * accessor on it; a null result throws a NullPointerException instead of reaching a consumer.
     * Nothing is cached here, so whether instances repeat depends on the parent's accessor. This
     * one backs the UserProfileRepository shared by four providers.
     */
    private static final class ConfigFactory implements dagger.internal.Provider<UserProfileRepository> {
      private final AppComponent module;

      ConfigFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public UserProfileRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getGroupUseCase());
      }
    }

    /**
     * Feeds only profileUpdateWithToken.
     */
    private static final class PrefsFactory implements dagger.internal.Provider<CompletableProvider> {
      private final AppComponent module;

      PrefsFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public CompletableProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getProfileLocalDataSource());
      }
    }

    /**
     * Its provider is used only through PushNotificationsTokenFactory.
     */
    private static final class ClientFactory implements dagger.internal.Provider<FcmTokenService> {
      private final AppComponent module;

      ClientFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public FcmTokenService get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getProfileRepositoryHolder());
      }
    }

    /**
     * Backs avatarFileProvider, avatarUpdateProvider and hasAvatarSupplier, so each get() on any
     * of them can reach this accessor.
     */
    private static final class RepoFactory implements dagger.internal.Provider<ImagePicker> {
      private final AppComponent module;

      RepoFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public ImagePicker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getDeviceRepository());
      }
    }

    /**
     * Used only through AuthCompletableProviderFactory.
     */
    private static final class AuthFactory implements dagger.internal.Provider<AuthManager> {
      private final AppComponent module;

      AuthFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public AuthManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getTutorialRouter());
      }
    }

    /**
     * Backs refreshGroupsCompletable, findActiveGroup and renameGroupUseCase.
     */
    private static final class RouterFactory implements dagger.internal.Provider<GroupRepository> {
      private final AppComponent module;

      RouterFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public GroupRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAvatarProvider());
      }
    }

    /**
     * Feeds profileProgressStateProvider through LoggerModule.create.
     */
    private static final class CacheFactory implements dagger.internal.Provider<PremiumRepository> {
      private final AppComponent module;

      CacheFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public PremiumRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLocationRepository());
      }
    }

    /**
     * Passed straight into the view model factory without wrapping.
     */
    private static final class LoggerFactory implements dagger.internal.Provider<ScreenRouting> {
      private final AppComponent module;

      LoggerFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public ScreenRouting get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getFlowRouter());
      }
    }

    /**
     * Also passed straight into the view model factory.
     */
    private static final class ScopeFactory implements dagger.internal.Provider<InviteNavigator> {
      private final AppComponent module;

      ScopeFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public InviteNavigator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getCreateProfileNavigationProvider());
      }
    }

    /**
     * Sits at the base of the network chain that ends in networkSyncAction.
     */
    private static final class ClockFactory implements dagger.internal.Provider<NetworkConnectivityChecker> {
      private final AppComponent module;

      ClockFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public NetworkConnectivityChecker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getNetworkRepository());
      }
    }

    /**
     * Used together with TaskFactory's tracker and userProfileRepository to build
     * syncProfileAnalytics.
     */
    private static final class TimerFactory implements dagger.internal.Provider<UserPropertyTracker> {
      private final AppComponent module;

      TimerFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public UserPropertyTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getSubscriptionProvider());
      }
    }

    private static final class TaskFactory implements dagger.internal.Provider<UserTagTracker> {
      private final AppComponent module;

      TaskFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public UserTagTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getPermissionChecker());
      }
    }

    /**
     * Feeds ServiceFactory, which turns the Analyst into ProfileAnalytics.
     */
    private static final class ContextFactory implements dagger.internal.Provider<Analyst> {
      private final AppComponent module;

      ContextFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public Analyst get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAnalyst());
      }
    }

    /**
     * This provider and the ones from StoreFactory and MapperFactory go unwrapped into the view
     * model factory.
     */
    private static final class SessionFactory implements dagger.internal.Provider<LoadingListener> {
      private final AppComponent module;

      SessionFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public LoadingListener get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLoadingConsumer());
      }
    }

    private static final class StoreFactory implements dagger.internal.Provider<RefreshTimeoutCompletable> {
      private final AppComponent module;

      StoreFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public RefreshTimeoutCompletable get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getRefreshPremiumStatus());
      }
    }

    private static final class MapperFactory implements dagger.internal.Provider<NewIntroFlowEnabledSupplier> {
      private final AppComponent module;

      MapperFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public NewIntroFlowEnabledSupplier get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getIsNewIntroFlowEnabledUseCase());
      }
    }

    /**
     * Used only by renameDefaultGroupUseCase.
     */
    private static final class AppContextFactory implements dagger.internal.Provider<Context> {
      private final AppComponent module;

      AppContextFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getContext());
      }
    }

    /**
     * The last of the twenty view model inputs, passed straight through.
     */
    private static final class ScheduleFactory implements dagger.internal.Provider<AddFirstConnectionTypeSupplier> {
      private final AppComponent module;

      ScheduleFactory(AppComponent module) {
        this.module = module;
      }

      @Override
      public AddFirstConnectionTypeSupplier get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAddFirstConnectionScreenTypeUseCase());
      }
    }
  }
}
