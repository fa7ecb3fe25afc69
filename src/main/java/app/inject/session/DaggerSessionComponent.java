/*
 * Builds the two ViewModels of a group-session screen, GroupMembersViewModel and GroupsPresenter,
 * from objects the caller supplies through GroupsDependencies and from bindings in GroupsModule.
 * Builder gathers the inputs, and build creates SessionComponentImpl, whose initialize links a
 * chain of providers. Small adapter classes read single objects from GroupsDependencies, generated
 * factories combine them into use cases, and two DoubleCheck-wrapped factories turn those into the
 * ViewModels. getViewModelFactory exposes both ViewModel providers as a class-keyed map inside a
 * ViewModelProviderFactory. The adapters read GroupsDependencies only inside their get methods, so
 * a dependency that returns null fails on first use, not at build.
 */
package app.inject.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dialogs.JoinDialogLauncher;
import app.dialogs.ResultLauncher;
import app.di9.CacheModuleHolder;
import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ProfileWithCacheFallbackAlt;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.ClockHolderFactory;
import app.groups.ClockStateFactory;
import app.groups.DeleteGroupUseCase;
import app.groups.DetailStateFactory;
import app.groups.ListStateFactory;
import app.groups.ObserveGroupById;
import app.groups.ObserveGroupMembersUseCase;
import app.groups.ObserveGroups;
import app.groups.PanelStateFactory;
import app.groups.RemoveGroupMember;
import app.groups.RenameGroupUseCase;
import app.groups.SetActiveGroup;
import app.groups.SyncStateFactory;
import app.groups.ThemeStateFactory;
import app.groups.data.GroupRepository;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumAndProfileZipFactory;
import app.mvi.ViewModelProviderFactory;
import app.profile.data.UserProfileRepository;
import app.purchase2.PurchaseStore;

import analytics.Analyst;

import groupactions.GroupAnalytics;

import groupmembers.GroupMembersViewModel;
import groupmembers.GroupsPresenter;

import java.util.Map;

import groups.GroupPremiumNavigator;

public final class DaggerSessionComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. Only dependencies has a setter, so the GroupsModule
   * always comes from build itself.
   */
  public static final class Builder {
    private GroupsModule sessionModule;

    private GroupsDependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects a null argument at once with a NullPointerException. A later call replaces the
     * stored value.
     */
    public Builder dependencies(GroupsDependencies dependencies) {
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Each call returns a new component with its own providers, so ViewModels cached in one
     * component are never shared with another.
     */
    public FlowComponentDependencies build() {
      // On the first build the field is null and a new GroupsModule is stored. A second build on
      // the same Builder reuses that module, so both components share one module instance.
      if (sessionModule == null) {
        this.sessionModule = new GroupsModule();
      }
      // Throws IllegalStateException if dependencies was never called. This check runs after the
      // module has already been created.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, GroupsDependencies.class);
      return new SessionComponentImpl(sessionModule, dependencies);
    }
  }

  /**
   * Holds the provider graph for one session. Every provider field is set once in initialize and
   * not reassigned afterward.
   */
  private static final class SessionComponentImpl implements FlowComponentDependencies {
    private final SessionComponentImpl sessionComponentImpl = this;

    /**
     * Used directly only by getFlowRouter. Every other read of the dependencies goes through the
     * adapter classes at the bottom.
     */
    private final GroupsDependencies groupsDependencies;

    /**
     * Unscoped: each get calls GroupsDependencies again and passes on whatever reference that call
     * returns.
     */
    private dagger.internal.Provider<GroupRepository> groupRepositoryProvider;

    private dagger.internal.Provider<ObserveGroupById> observeGroupByIdProvider;

    private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;

    private dagger.internal.Provider<ObserveGroupMembersUseCase> observeGroupMembersUseCaseProvider;

    private dagger.internal.Provider<SetActiveGroup> setActiveGroupProvider;

    private dagger.internal.Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider;

    private dagger.internal.Provider<RemoveGroupMember> removeGroupMemberProvider;

    private dagger.internal.Provider<CachedProfileProvider> cachedProfileProvider;

    private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

    private dagger.internal.Provider<RenameGroupUseCase> renameGroupUseCaseProvider;

    private dagger.internal.Provider<Analyst> analystProvider;

    private dagger.internal.Provider<GroupAnalytics> groupAnalyticsProvider;

    /**
     * Typed as Provider<ViewModel> because it goes into the ViewModel map as it is. The
     * DoubleCheck wrapper set in initialize makes every get after the first return the same
     * instance.
     */
    private dagger.internal.Provider<ViewModel> groupMembersViewModelProvider;

    private dagger.internal.Provider<FlowNavigator> flowNavigatorProvider;

    private dagger.internal.Provider<ScreenRouting> screenRoutingProvider;

    private dagger.internal.Provider<GroupPremiumNavigator> groupPremiumNavigatorProvider;

    private dagger.internal.Provider<ObserveGroups> observeGroupsProvider;

    private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;

    private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private dagger.internal.Provider<ResultLauncher> resultLauncherProvider;

    private dagger.internal.Provider<JoinDialogLauncher> joinDialogLauncherProvider;

    /**
     * Same shape as the members provider: cached per component and handed out only through the
     * map.
     */
    private dagger.internal.Provider<ViewModel> groupsPresenterProvider;

    private SessionComponentImpl(GroupsModule sessionModule, GroupsDependencies dependencies) {

      this.groupsDependencies = dependencies;
      initialize(sessionModule, dependencies);
    }

    /**
     * Order matters here. Each factory receives the current value of the fields it is given, so a
     * provider has to be assigned before the line that passes it on. Moving a line above its input
     * would hand the factory null, and the failure would show only when get is first called.
     */
    private void initialize(final GroupsModule sessionModule,
        final GroupsDependencies dependencies) {
      this.groupRepositoryProvider = new DataProvider(dependencies);
      // Follow the field types, not the factory class names, to see what each factory produces.
      // Here the repository provider yields the ObserveGroupById provider.
      this.observeGroupByIdProvider = PanelStateFactory.create(groupRepositoryProvider);
      this.userProfileRepositoryProvider = new ApiProvider(dependencies);
      // Needs both the group lookup from the line before and the profile repository, so it must
      // stay below both.
      this.observeGroupMembersUseCaseProvider = ThemeStateFactory.create(observeGroupByIdProvider, userProfileRepositoryProvider);
      this.setActiveGroupProvider = DetailStateFactory.create(groupRepositoryProvider);
      this.deleteGroupUseCaseProvider = ClockHolderFactory.create(groupRepositoryProvider);
      this.removeGroupMemberProvider = SyncStateFactory.create(groupRepositoryProvider);
      // The cached profile provider is built from the repository, and the next line combines the
      // two. The fallback type therefore draws on the repository both directly and through the
      // cache.
      this.cachedProfileProvider = PreferencesModule.create(userProfileRepositoryProvider);
      this.profileWithCacheFallbackAltProvider = CacheModuleHolder.create(userProfileRepositoryProvider, cachedProfileProvider);
      this.renameGroupUseCaseProvider = ClockStateFactory.create(groupRepositoryProvider);
      this.analystProvider = new HttpClientProvider(dependencies);
      // The Analyst adapter feeds HttpClientFactory together with the module. The result is
      // unscoped, so every resolution asks the module for GroupAnalytics again. Both ViewModel
      // factories take this same provider.
      this.groupAnalyticsProvider = HttpClientFactory.create(sessionModule, analystProvider);
      // Wrapped in dagger.internal.DoubleCheck.c, as groupsPresenterProvider is. The map below hands out these wrapped
      // providers rather than the bare factories.
      this.groupMembersViewModelProvider = dagger.internal.DoubleCheck.provider(SessionFactory.create(sessionModule, observeGroupMembersUseCaseProvider, observeGroupByIdProvider, setActiveGroupProvider, deleteGroupUseCaseProvider, removeGroupMemberProvider, profileWithCacheFallbackAltProvider, renameGroupUseCaseProvider, groupAnalyticsProvider));
      // These three adapters, and the two after the purchase store, are used only by
      // GroupsPresenter.
      this.flowNavigatorProvider = new AuthProvider(dependencies);
      // Reads the same getFlowRouter method that the component's own getFlowRouter calls directly.
      this.screenRoutingProvider = new SessionProviderImpl(dependencies);
      this.groupPremiumNavigatorProvider = new ConfigProvider(dependencies);
      this.observeGroupsProvider = ListStateFactory.create(groupRepositoryProvider);
      this.purchaseStoreProvider = new StoreProvider(dependencies);
      this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
      // Pairs the premium check built from the purchase store with the profile fallback provider
      // from earlier, so that provider feeds both ViewModels.
      this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltProvider);
      this.resultLauncherProvider = new ClockProvider(dependencies);
      this.joinDialogLauncherProvider = new LoggerProvider(dependencies);
      // The first get resolves all nine inputs and calls the module. Later gets return the cached
      // presenter for the life of this component.
      this.groupsPresenterProvider = dagger.internal.DoubleCheck.provider(SessionMapFactory.create(sessionModule, flowNavigatorProvider, screenRoutingProvider, groupPremiumNavigatorProvider, observeGroupsProvider, checkSuperPremiumSubscriptionProvider, premiumAndProfileZipProvider, resultLauncherProvider, joinDialogLauncherProvider, groupAnalyticsProvider));
    }

    /**
     * Builds a new two-entry map on each call. Its values are the shared cached providers, so
     * separate maps still yield the same ViewModel objects.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(GroupMembersViewModel.class, groupMembersViewModelProvider).put(GroupsPresenter.class, groupsPresenterProvider).build();
    }

    /**
     * Called on each getViewModelFactory, so every caller receives a fresh factory around a fresh
     * map.
     */
    private ViewModelProviderFactory viewModelFactory() {
      return new ViewModelProviderFactory(viewModelMap());
    }

    @Override
    public ScreenRouting getFlowRouter() {
      // Asks the dependencies on each call instead of going through screenRoutingProvider. A null
      // result throws NullPointerException rather than being returned.
      return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getFlowRouter());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return viewModelFactory();
    }

    /**
     * Each adapter below wraps one GroupsDependencies method as a provider, calling it on every
     * get and throwing NullPointerException if it returns null. This one serves getAvatarProvider
     * as the GroupRepository.
     */
    private static final class DataProvider implements dagger.internal.Provider<GroupRepository> {
      private final GroupsDependencies groupsDependencies;

      DataProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public GroupRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getAvatarProvider());
      }
    }

    /**
     * Serves getGroupUseCase as the UserProfileRepository that the profile providers and the
     * member use case build on.
     */
    private static final class ApiProvider implements dagger.internal.Provider<UserProfileRepository> {
      private final GroupsDependencies groupsDependencies;

      ApiProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public UserProfileRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getGroupUseCase());
      }
    }

    /**
     * Serves getAnalyst, which reaches the module only through HttpClientFactory.
     */
    private static final class HttpClientProvider implements dagger.internal.Provider<Analyst> {
      private final GroupsDependencies groupsDependencies;

      HttpClientProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public Analyst get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getAnalyst());
      }
    }

    /**
     * Serves getAppRouter as the FlowNavigator for GroupsPresenter.
     */
    private static final class AuthProvider implements dagger.internal.Provider<FlowNavigator> {
      private final GroupsDependencies groupsDependencies;

      AuthProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public FlowNavigator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getAppRouter());
      }
    }

    private static final class SessionProviderImpl implements dagger.internal.Provider<ScreenRouting> {
      private final GroupsDependencies groupsDependencies;

      SessionProviderImpl(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public ScreenRouting get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getFlowRouter());
      }
    }

    /**
     * Serves getNavigationProvider4 as the premium navigator.
     */
    private static final class ConfigProvider implements dagger.internal.Provider<GroupPremiumNavigator> {
      private final GroupsDependencies groupsDependencies;

      ConfigProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public GroupPremiumNavigator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getNavigationProvider4());
      }
    }

    /**
     * Serves getSettingsProvider as the PurchaseStore behind the premium check.
     */
    private static final class StoreProvider implements dagger.internal.Provider<PurchaseStore> {
      private final GroupsDependencies groupsDependencies;

      StoreProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public PurchaseStore get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getSettingsProvider());
      }
    }

    /**
     * Serves getCreateNewGroupDialogController as the ResultLauncher.
     */
    private static final class ClockProvider implements dagger.internal.Provider<ResultLauncher> {
      private final GroupsDependencies groupsDependencies;

      ClockProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public ResultLauncher get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getCreateNewGroupDialogController());
      }
    }

    /**
     * Serves getJoinViaCodeDialogController as the JoinDialogLauncher.
     */
    private static final class LoggerProvider implements dagger.internal.Provider<JoinDialogLauncher> {
      private final GroupsDependencies groupsDependencies;

      LoggerProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public JoinDialogLauncher get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(groupsDependencies.getJoinViaCodeDialogController());
      }
    }
  }
}
