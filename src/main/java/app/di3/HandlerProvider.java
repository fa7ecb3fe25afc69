/*
 * Produces the invite ViewModel by resolving seventeen injected providers and handing the results
 * to InviteModule.INSTANCE.createViewModelFactory. create or the constructor stores the providers.
 * get() pulls one value from each, in parameter order, and passes them to provideInstance, which
 * makes the module call and rejects a null result. Nothing is cached here, so every get() builds a
 * new ViewModel; in AppComponent the one-time instance comes from the DoubleCheck wrapper placed
 * around this factory.
 */
package app.di3;

import analytics.invite.InviteAnalytics;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;
import app.di.factories.InviteLinkUseCase;
import app.flow.ScreenRouting;
import app.groups.CbDispatcher;
import app.groups.GetActiveGroupId;
import app.groups.RefreshGroupsCompletable;
import app.groups.RemoveGroupMember;
import app.groups.mapping.FriendsListMapper;
import app.invite13.InviteFlowFactory;
import app.limits.FriendsAllowance;
import app.limits.PremiumAndProfileZip;
import app.mvi.LoadingListener;
import app.di9.ClearProfileCacheIfMissing;
import app.di9.ProfileStreamProvider;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteMessageAction;

/**
 * Its type parameter is ViewModel, so callers see only the base type, whatever concrete class
 * createViewModelFactory returns.
 */
public final class HandlerProvider implements dagger.internal.Factory<ViewModel> {
    private final javax.inject.Provider<ScreenRouting> screenRoutingProvider;

    private final javax.inject.Provider<InviteFlowFactory> inviteFlowFactoryProvider;

    private final javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider;

    private final javax.inject.Provider<FriendsAllowance> friendsAllowanceProvider;

    private final javax.inject.Provider<CbDispatcher> groupsDispatcherProvider;

    /**
     * In AppComponent this is a CacheProvider, so each get() makes a fresh mapper through
     * InviteModule.
     */
    private final javax.inject.Provider<FriendsListMapper> friendsListMapperProvider;

    private final javax.inject.Provider<ProfileStreamProvider> profileStreamProviderProvider;

    private final javax.inject.Provider<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider;

    private final javax.inject.Provider<RefreshGroupsCompletable> refreshGroupsCompletableProvider;

    private final javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider;

    /**
     * In AppComponent this is a StoreProvider, which wraps an Analyst in InviteModule's analytics
     * object on each get().
     */
    private final javax.inject.Provider<InviteAnalytics> inviteAnalyticsProvider;

    private final javax.inject.Provider<LoadingListener> loadingListenerProvider;

    private final javax.inject.Provider<RemoveGroupMember> removeGroupMemberProvider;

    private final javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider;

    private final javax.inject.Provider<SendInviteLinkProvider> sendInviteLinkProviderProvider;

    /**
     * Typed GetActiveGroupId but named modelFactory throughout; AppComponent fills it from
     * ModelFactory.create(getActiveGroupProvider).
     */
    private final javax.inject.Provider<GetActiveGroupId> modelFactoryProvider;

    /**
     * Last parameter everywhere. In AppComponent it is the provider that joins the subscription
     * check with the cache-fallback profile.
     */
    private final javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * Stores the references without calling or checking them, so a failing or null-returning
     * provider shows up only at get().
     */
    public HandlerProvider(javax.inject.Provider<ScreenRouting> screenRoutingProvider,
            javax.inject.Provider<InviteFlowFactory> inviteFlowFactoryProvider,
            javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider,
            javax.inject.Provider<FriendsAllowance> friendsAllowanceProvider,
            javax.inject.Provider<CbDispatcher> groupsDispatcherProvider,
            javax.inject.Provider<FriendsListMapper> friendsListMapperProvider,
            javax.inject.Provider<ProfileStreamProvider> profileStreamProviderProvider,
            javax.inject.Provider<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider,
            javax.inject.Provider<RefreshGroupsCompletable> refreshGroupsCompletableProvider,
            javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider,
            javax.inject.Provider<InviteAnalytics> inviteAnalyticsProvider,
            javax.inject.Provider<LoadingListener> loadingListenerProvider,
            javax.inject.Provider<RemoveGroupMember> removeGroupMemberProvider,
            javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider,
            javax.inject.Provider<SendInviteLinkProvider> sendInviteLinkProviderProvider,
            javax.inject.Provider<GetActiveGroupId> modelFactoryProvider,
            javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        this.screenRoutingProvider = screenRoutingProvider;
        this.inviteFlowFactoryProvider = inviteFlowFactoryProvider;
        this.inviteLinkUseCaseProvider = inviteLinkUseCaseProvider;
        this.friendsAllowanceProvider = friendsAllowanceProvider;
        this.groupsDispatcherProvider = groupsDispatcherProvider;
        this.friendsListMapperProvider = friendsListMapperProvider;
        this.profileStreamProviderProvider = profileStreamProviderProvider;
        this.clearProfileCacheIfMissingProvider = clearProfileCacheIfMissingProvider;
        this.refreshGroupsCompletableProvider = refreshGroupsCompletableProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
        this.inviteAnalyticsProvider = inviteAnalyticsProvider;
        this.loadingListenerProvider = loadingListenerProvider;
        this.removeGroupMemberProvider = removeGroupMemberProvider;
        this.sendInviteMessageActionProvider = sendInviteMessageActionProvider;
        this.sendInviteLinkProviderProvider = sendInviteLinkProviderProvider;
        this.modelFactoryProvider = modelFactoryProvider;
        this.premiumAndProfileZipProvider = premiumAndProfileZipProvider;
    }

    /**
     * The static entry AppComponent uses; it matches the constructor argument for argument.
     */
    public static HandlerProvider create(javax.inject.Provider<ScreenRouting> screenRoutingProvider,
            javax.inject.Provider<InviteFlowFactory> inviteFlowFactoryProvider,
            javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider,
            javax.inject.Provider<FriendsAllowance> friendsAllowanceProvider,
            javax.inject.Provider<CbDispatcher> groupsDispatcherProvider,
            javax.inject.Provider<FriendsListMapper> friendsListMapperProvider,
            javax.inject.Provider<ProfileStreamProvider> profileStreamProviderProvider,
            javax.inject.Provider<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider,
            javax.inject.Provider<RefreshGroupsCompletable> refreshGroupsCompletableProvider,
            javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider,
            javax.inject.Provider<InviteAnalytics> inviteAnalyticsProvider, javax.inject.Provider<LoadingListener> loadingListenerProvider,
            javax.inject.Provider<RemoveGroupMember> removeGroupMemberProvider,
            javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider,
            javax.inject.Provider<SendInviteLinkProvider> sendInviteLinkProviderProvider,
            javax.inject.Provider<GetActiveGroupId> modelFactoryProvider,
            javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        return new HandlerProvider(screenRoutingProvider, inviteFlowFactoryProvider, inviteLinkUseCaseProvider,
                friendsAllowanceProvider, groupsDispatcherProvider, friendsListMapperProvider, profileStreamProviderProvider, clearProfileCacheIfMissingProvider, refreshGroupsCompletableProvider, networkSyncActionProvider, inviteAnalyticsProvider, loadingListenerProvider, removeGroupMemberProvider, sendInviteMessageActionProvider, sendInviteLinkProviderProvider, modelFactoryProvider, premiumAndProfileZipProvider);
    }

    /**
     * Takes values that are already resolved, so a caller holding them can build the ViewModel
     * without any Provider.
     */
    public static ViewModel provideInstance(ScreenRouting screenRouting,
            InviteFlowFactory inviteFlowFactory, InviteLinkUseCase inviteLinkUseCase, FriendsAllowance friendsAllowance,
            CbDispatcher groupsDispatcher, FriendsListMapper friendsListMapper,
            ProfileStreamProvider profileStreamProvider, ClearProfileCacheIfMissing clearProfileCacheIfMissing,
            RefreshGroupsCompletable refreshGroupsCompletable, NetworkSyncAction networkSyncAction,
            InviteAnalytics inviteAnalytics, LoadingListener loadingListener, RemoveGroupMember removeGroupMember,
            SendInviteMessageAction sendInviteMessageAction, SendInviteLinkProvider sendInviteLinkProvider, GetActiveGroupId modelFactory,
            PremiumAndProfileZip premiumAndProfileZip) {
        // checkNotNullFromProvides throws NullPointerException if createViewModelFactory returns
        // null, so this never hands back a null ViewModel.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.createViewModelFactory(screenRouting, inviteFlowFactory, inviteLinkUseCase, friendsAllowance, groupsDispatcher, friendsListMapper, profileStreamProvider, clearProfileCacheIfMissing, refreshGroupsCompletable, networkSyncAction, inviteAnalytics, loadingListener, removeGroupMember, sendInviteMessageAction, sendInviteLinkProvider, modelFactory, premiumAndProfileZip));
    }

    /**
     * Every call asks all seventeen providers again. Whether the values are new depends on each
     * provider, since this class caches nothing.
     */
    @Override
    public ViewModel get() {
        // Java evaluates arguments left to right, so providers are asked in field order,
        // screenRoutingProvider first and premiumAndProfileZipProvider last. If one throws, the
        // later ones are never called.
        return provideInstance(screenRoutingProvider.get(), inviteFlowFactoryProvider.get(),
                inviteLinkUseCaseProvider.get(), friendsAllowanceProvider.get(), groupsDispatcherProvider.get(), friendsListMapperProvider.get(), profileStreamProviderProvider.get(), clearProfileCacheIfMissingProvider.get(), refreshGroupsCompletableProvider.get(), networkSyncActionProvider.get(), inviteAnalyticsProvider.get(), loadingListenerProvider.get(), removeGroupMemberProvider.get(), sendInviteMessageActionProvider.get(), sendInviteLinkProviderProvider.get(), modelFactoryProvider.get(), premiumAndProfileZipProvider.get());
    }
}
