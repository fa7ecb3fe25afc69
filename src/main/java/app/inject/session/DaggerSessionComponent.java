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
import app.mvi.ViewModelFactory;
import app.profile.data.UserProfileRepository;
import app.purchase2.PurchaseStore;

import analytics.Analyst;

import groupactions.GroupAnalytics;

import groupmembers.GroupMembersViewModel;
import groupmembers.GroupsPresenter;

import java.util.Map;

import grouppremium.GroupPremiumNavigator;

/**
 * Component for the groups screens. Its factory serves GroupMembersViewModel and GroupsPresenter.
 */
public final class DaggerSessionComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No Builder method sets this field, so build() always creates a fresh GroupsModule.
     */
    private GroupsModule sessionModule;

    private GroupsDependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(GroupsDependencies dependencies) {
      this.dependencies = k70.f_2.b(dependencies);
      return this;
    }

    /**
     * One GroupsModule instance is shared by the analytics factory, the members factory and the
     * groups factory built from this component.
     */
    public FlowComponentDependencies build() {
      if (sessionModule == null) {
        this.sessionModule = new GroupsModule();
      }
      k70.f_2.a(dependencies, GroupsDependencies.class);
      return new SessionComponentImpl(sessionModule, dependencies);
    }
  }

  private static final class SessionComponentImpl implements FlowComponentDependencies {
    private final SessionComponentImpl sessionComponentImpl = this;

    /**
     * Kept as a field because getFlowRouter() reads it after construction. The nested providers
     * get their own reference.
     */
    private final GroupsDependencies groupsDependencies;

    private k70.g_2<GroupRepository> groupRepositoryProvider;

    private k70.g_2<ObserveGroupById> observeGroupByIdProvider;

    private k70.g_2<UserProfileRepository> userProfileRepositoryProvider;

    private k70.g_2<ObserveGroupMembersUseCase> observeGroupMembersUseCaseProvider;

    private k70.g_2<SetActiveGroup> setActiveGroupProvider;

    private k70.g_2<DeleteGroupUseCase> deleteGroupUseCaseProvider;

    private k70.g_2<RemoveGroupMember> removeGroupMemberProvider;

    private k70.g_2<CachedProfileProvider> cachedProfileProvider;

    private k70.g_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

    private k70.g_2<RenameGroupUseCase> renameGroupUseCaseProvider;

    private k70.g_2<Analyst> analystProvider;

    private k70.g_2<GroupAnalytics> groupAnalyticsProvider;

    private k70.g_2<ViewModel> groupMembersViewModelProvider;

    private k70.g_2<FlowNavigator> flowNavigatorProvider;

    private k70.g_2<ScreenRouting> screenRoutingProvider;

    private k70.g_2<GroupPremiumNavigator> groupPremiumNavigatorProvider;

    private k70.g_2<ObserveGroups> observeGroupsProvider;

    private k70.g_2<PurchaseStore> purchaseStoreProvider;

    private k70.g_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    private k70.g_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private k70.g_2<ResultLauncher> resultLauncherProvider;

    private k70.g_2<JoinDialogLauncher> joinDialogLauncherProvider;

    private k70.g_2<ViewModel> groupsPresenterProvider;

    private SessionComponentImpl(GroupsModule sessionModule, GroupsDependencies dependencies) {

      this.groupsDependencies = dependencies;
      initialize(sessionModule, dependencies);
    }

    private void initialize(final GroupsModule sessionModule,
        final GroupsDependencies dependencies) {
      // groupRepositoryProvider goes first because six factories below take it. Each factory
      // captures the field as it is at its own line, so assigning it later would leave them
      // holding null.
      this.groupRepositoryProvider = new DataProvider(dependencies);
      this.observeGroupByIdProvider = PanelStateFactory.create(groupRepositoryProvider);
      // Must come before ThemeStateFactory and PreferencesModule, since both take it.
      this.userProfileRepositoryProvider = new ApiProvider(dependencies);
      this.observeGroupMembersUseCaseProvider = ThemeStateFactory.create(observeGroupByIdProvider, userProfileRepositoryProvider);
      this.setActiveGroupProvider = DetailStateFactory.create(groupRepositoryProvider);
      this.deleteGroupUseCaseProvider = ClockHolderFactory.create(groupRepositoryProvider);
      this.removeGroupMemberProvider = SyncStateFactory.create(groupRepositoryProvider);
      this.cachedProfileProvider = PreferencesModule.create(userProfileRepositoryProvider);
      // Needs cachedProfileProvider from the line above. This same provider also feeds
      // PremiumAndProfileZipFactory further down.
      this.profileWithCacheFallbackAltProvider = CacheModuleHolder.create(userProfileRepositoryProvider, cachedProfileProvider);
      this.renameGroupUseCaseProvider = ClockStateFactory.create(groupRepositoryProvider);
      this.analystProvider = new HttpClientProvider(dependencies);
      // groupAnalyticsProvider is passed to both view model factories, so both get analytics built
      // by the same GroupsModule.
      this.groupAnalyticsProvider = HttpClientFactory.create(sessionModule, analystProvider);
      // Wrapped in k70.b_2.c, as groupsPresenterProvider is. The map below hands out these wrapped
      // providers rather than the bare factories.
      this.groupMembersViewModelProvider = k70.b_2.c(SessionFactory.create(sessionModule, observeGroupMembersUseCaseProvider, observeGroupByIdProvider, setActiveGroupProvider, deleteGroupUseCaseProvider, removeGroupMemberProvider, profileWithCacheFallbackAltProvider, renameGroupUseCaseProvider, groupAnalyticsProvider));
      this.flowNavigatorProvider = new AuthProvider(dependencies);
      this.screenRoutingProvider = new SessionProviderImpl(dependencies);
      this.groupPremiumNavigatorProvider = new ConfigProvider(dependencies);
      this.observeGroupsProvider = ListStateFactory.create(groupRepositoryProvider);
      this.purchaseStoreProvider = new StoreProvider(dependencies);
      // The chain runs purchaseStore, then checkSuperPremiumSubscription, then
      // premiumAndProfileZip, in that order. checkSuperPremiumSubscriptionProvider is also passed
      // directly to SessionMapFactory.
      this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
      this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltProvider);
      this.resultLauncherProvider = new ClockProvider(dependencies);
      this.joinDialogLauncherProvider = new LoggerProvider(dependencies);
      this.groupsPresenterProvider = k70.b_2.c(SessionMapFactory.create(sessionModule, flowNavigatorProvider, screenRoutingProvider, groupPremiumNavigatorProvider, observeGroupsProvider, checkSuperPremiumSubscriptionProvider, premiumAndProfileZipProvider, resultLauncherProvider, joinDialogLauncherProvider, groupAnalyticsProvider));
    }

    private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> viewModelMap() {
      // The 2 passed to b matches the two c(...) entries chained after it. Change them together
      // when adding a view model.
      return k70.e_2.<Class<? extends ViewModel>, l70.a_2<ViewModel>>b(2).c(GroupMembersViewModel.class, groupMembersViewModelProvider).c(GroupsPresenter.class, groupsPresenterProvider).a();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    /**
     * Reads the dependency directly. This is the same source SessionProviderImpl uses for
     * screenRoutingProvider.
     */
    @Override
    public ScreenRouting getFlowRouter() {
      return k70.f_2.d(groupsDependencies.getFlowRouter());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return viewModelFactory();
    }

    /**
     * Each nested provider reads its dependency on every get() and keeps nothing. Getter names do
     * not follow the returned types, so match them by type.
     */
    private static final class DataProvider implements k70.g_2<GroupRepository> {
      private final GroupsDependencies groupsDependencies;

      DataProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public GroupRepository get() {
        return k70.f_2.d(groupsDependencies.getAvatarProvider());
      }
    }

    private static final class ApiProvider implements k70.g_2<UserProfileRepository> {
      private final GroupsDependencies groupsDependencies;

      ApiProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public UserProfileRepository get() {
        return k70.f_2.d(groupsDependencies.getGroupUseCase());
      }
    }

    private static final class HttpClientProvider implements k70.g_2<Analyst> {
      private final GroupsDependencies groupsDependencies;

      HttpClientProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public Analyst get() {
        return k70.f_2.d(groupsDependencies.getAnalyst());
      }
    }

    /**
     * FlowNavigator comes from getAppRouter() while ScreenRouting comes from getFlowRouter().
     * These are two separate sources.
     */
    private static final class AuthProvider implements k70.g_2<FlowNavigator> {
      private final GroupsDependencies groupsDependencies;

      AuthProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public FlowNavigator get() {
        return k70.f_2.d(groupsDependencies.getAppRouter());
      }
    }

    private static final class SessionProviderImpl implements k70.g_2<ScreenRouting> {
      private final GroupsDependencies groupsDependencies;

      SessionProviderImpl(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public ScreenRouting get() {
        return k70.f_2.d(groupsDependencies.getFlowRouter());
      }
    }

    private static final class ConfigProvider implements k70.g_2<GroupPremiumNavigator> {
      private final GroupsDependencies groupsDependencies;

      ConfigProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public GroupPremiumNavigator get() {
        return k70.f_2.d(groupsDependencies.getNavigationProvider());
      }
    }

    private static final class StoreProvider implements k70.g_2<PurchaseStore> {
      private final GroupsDependencies groupsDependencies;

      StoreProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public PurchaseStore get() {
        return k70.f_2.d(groupsDependencies.getSettingsProvider());
      }
    }

    private static final class ClockProvider implements k70.g_2<ResultLauncher> {
      private final GroupsDependencies groupsDependencies;

      ClockProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public ResultLauncher get() {
        return k70.f_2.d(groupsDependencies.getCreateNewGroupDialogController());
      }
    }

    private static final class LoggerProvider implements k70.g_2<JoinDialogLauncher> {
      private final GroupsDependencies groupsDependencies;

      LoggerProvider(GroupsDependencies groupsDependencies) {
        this.groupsDependencies = groupsDependencies;
      }

      @Override
      public JoinDialogLauncher get() {
        return k70.f_2.d(groupsDependencies.getJoinViaCodeDialogController());
      }
    }
  }
}
