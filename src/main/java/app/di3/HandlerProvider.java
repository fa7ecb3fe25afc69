package app.di3;

import analytics.invite.InviteAnalytics;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;
import app.di.factories.InviteLinkUseCase;
import app.flow.ScreenRouting;
import app.groups.GroupsDispatcher;
import app.groups.ModelFactory;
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
 * Produces the invite ViewModel from 17 providers, and every get() resolves all of them.
 */
public final class HandlerProvider implements k70.c_2<ViewModel> {
    /**
     * Providers are held unresolved, so nothing is fetched until get().
     */
    private final l70.a_2<ScreenRouting> screenRoutingProvider;

    private final l70.a_2<InviteFlowFactory> inviteFlowFactoryProvider;

    private final l70.a_2<InviteLinkUseCase> inviteLinkUseCaseProvider;

    private final l70.a_2<FriendsAllowance> friendsAllowanceProvider;

    private final l70.a_2<GroupsDispatcher> groupsDispatcherProvider;

    private final l70.a_2<FriendsListMapper> friendsListMapperProvider;

    private final l70.a_2<ProfileStreamProvider> profileStreamProviderProvider;

    private final l70.a_2<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider;

    private final l70.a_2<RefreshGroupsCompletable> refreshGroupsCompletableProvider;

    private final l70.a_2<NetworkSyncAction> networkSyncActionProvider;

    private final l70.a_2<InviteAnalytics> inviteAnalyticsProvider;

    private final l70.a_2<LoadingListener> loadingListenerProvider;

    private final l70.a_2<RemoveGroupMember> removeGroupMemberProvider;

    private final l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider;

    private final l70.a_2<SendInviteLinkProvider> sendInviteLinkProviderProvider;

    private final l70.a_2<ModelFactory> modelFactoryProvider;

    private final l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * The constructor, create, provideInstance and get all list the 17 dependencies in one order.
     * Because each of the 17 types differs, a misordered argument fails to compile rather than
     * wiring the wrong object.
     */
    public HandlerProvider(l70.a_2<ScreenRouting> screenRoutingProvider,
            l70.a_2<InviteFlowFactory> inviteFlowFactoryProvider,
            l70.a_2<InviteLinkUseCase> inviteLinkUseCaseProvider,
            l70.a_2<FriendsAllowance> friendsAllowanceProvider,
            l70.a_2<GroupsDispatcher> groupsDispatcherProvider,
            l70.a_2<FriendsListMapper> friendsListMapperProvider,
            l70.a_2<ProfileStreamProvider> profileStreamProviderProvider,
            l70.a_2<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider,
            l70.a_2<RefreshGroupsCompletable> refreshGroupsCompletableProvider,
            l70.a_2<NetworkSyncAction> networkSyncActionProvider,
            l70.a_2<InviteAnalytics> inviteAnalyticsProvider,
            l70.a_2<LoadingListener> loadingListenerProvider,
            l70.a_2<RemoveGroupMember> removeGroupMemberProvider,
            l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider,
            l70.a_2<SendInviteLinkProvider> sendInviteLinkProviderProvider,
            l70.a_2<ModelFactory> modelFactoryProvider,
            l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider) {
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

    public static HandlerProvider create(l70.a_2<ScreenRouting> screenRoutingProvider,
            l70.a_2<InviteFlowFactory> inviteFlowFactoryProvider,
            l70.a_2<InviteLinkUseCase> inviteLinkUseCaseProvider,
            l70.a_2<FriendsAllowance> friendsAllowanceProvider,
            l70.a_2<GroupsDispatcher> groupsDispatcherProvider,
            l70.a_2<FriendsListMapper> friendsListMapperProvider,
            l70.a_2<ProfileStreamProvider> profileStreamProviderProvider,
            l70.a_2<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider,
            l70.a_2<RefreshGroupsCompletable> refreshGroupsCompletableProvider,
            l70.a_2<NetworkSyncAction> networkSyncActionProvider,
            l70.a_2<InviteAnalytics> inviteAnalyticsProvider, l70.a_2<LoadingListener> loadingListenerProvider,
            l70.a_2<RemoveGroupMember> removeGroupMemberProvider,
            l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider,
            l70.a_2<SendInviteLinkProvider> sendInviteLinkProviderProvider,
            l70.a_2<ModelFactory> modelFactoryProvider,
            l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        // Adds nothing beyond the constructor, and takes the same argument order.
        return new HandlerProvider(screenRoutingProvider, inviteFlowFactoryProvider, inviteLinkUseCaseProvider,
                friendsAllowanceProvider, groupsDispatcherProvider, friendsListMapperProvider, profileStreamProviderProvider, clearProfileCacheIfMissingProvider, refreshGroupsCompletableProvider, networkSyncActionProvider, inviteAnalyticsProvider, loadingListenerProvider, removeGroupMemberProvider, sendInviteMessageActionProvider, sendInviteLinkProviderProvider, modelFactoryProvider, premiumAndProfileZipProvider);
    }

    /**
     * Static, so the view model can be built from already-resolved objects without any provider.
     */
    public static ViewModel provideInstance(ScreenRouting screenRouting,
            InviteFlowFactory inviteFlowFactory, InviteLinkUseCase inviteLinkUseCase, FriendsAllowance friendsAllowance,
            GroupsDispatcher groupsDispatcher, FriendsListMapper friendsListMapper,
            ProfileStreamProvider profileStreamProvider, ClearProfileCacheIfMissing clearProfileCacheIfMissing,
            RefreshGroupsCompletable refreshGroupsCompletable, NetworkSyncAction networkSyncAction,
            InviteAnalytics inviteAnalytics, LoadingListener loadingListener, RemoveGroupMember removeGroupMember,
            SendInviteMessageAction sendInviteMessageAction, SendInviteLinkProvider sendInviteLinkProvider, ModelFactory modelFactory,
            PremiumAndProfileZip premiumAndProfileZip) {
        return k70.f_2.e(InviteModule.INSTANCE.createViewModel(screenRouting, inviteFlowFactory, inviteLinkUseCase, friendsAllowance, groupsDispatcher, friendsListMapper, profileStreamProvider, clearProfileCacheIfMissing, refreshGroupsCompletable, networkSyncAction, inviteAnalytics, loadingListener, removeGroupMember, sendInviteMessageAction, sendInviteLinkProvider, modelFactory, premiumAndProfileZip));
    }

    @Override
    public ViewModel get() {
        // Arguments evaluate left to right, so providers are asked in list order. If one throws,
        // the later ones are not asked and no view model is built. Each call asks every provider
        // again, so anything they create fresh is created fresh for each view model.
        return provideInstance(screenRoutingProvider.get(), inviteFlowFactoryProvider.get(),
                inviteLinkUseCaseProvider.get(), friendsAllowanceProvider.get(), groupsDispatcherProvider.get(), friendsListMapperProvider.get(), profileStreamProviderProvider.get(), clearProfileCacheIfMissingProvider.get(), refreshGroupsCompletableProvider.get(), networkSyncActionProvider.get(), inviteAnalyticsProvider.get(), loadingListenerProvider.get(), removeGroupMemberProvider.get(), sendInviteMessageActionProvider.get(), sendInviteLinkProviderProvider.get(), modelFactoryProvider.get(), premiumAndProfileZipProvider.get());
    }
}
