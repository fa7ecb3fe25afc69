/*
 * Builds the invite screen's presenter and two of its collaborators from dependencies passed in by
 * the caller. createViewModelFactory forwards each argument to InvitePresenter under a new
 * parameter name and adds a fresh DefaultErrorMapper. createInviteMapper and
 * createFriendsAnalytics produce the FriendsListMapper and InviteAnalytics that
 * createViewModelFactory takes as its mapper and friendsAnalytics arguments, so callers build
 * those first. The object holds no state, and every call makes new instances.
 */
package app.di3

import analytics.invite.InviteAnalytics
import app.common.InitialsMapper
import app.common.NetworkSyncAction
import app.di9.ClearProfileCacheIfMissing
import app.di9.ProfileStreamProvider
import app.di9.SendInviteLinkProvider
import app.di9.SendInviteMessageAction
import app.di.factories.InviteLinkUseCase
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.groups.CbDispatcher
import app.groups.GetActiveGroupId
import app.groups.RefreshGroupsCompletable
import app.groups.RemoveGroupMember
import app.groups.mapping.FriendsListMapper
import app.groups.mapping.MemberRowsMapper
import app.invite13.InviteFlowFactory
import app.limits.FriendsAllowance
import app.limits.PremiumAndProfileZip
import app.mvi.LoadingListener
import app.rxadapter.InvitePresenter
import analytics.Analyst
import androidx.lifecycle.ViewModel

object InviteModule {

    /**
     * Returns the presenter itself, typed only as ViewModel. Argument names differ from the
     * presenter's parameter names (for example, generateInviteMessageUseCase becomes
     * generateInviteMessage), so the named arguments below are the mapping.
     */
    fun createViewModelFactory(
        flowRouter: ScreenRouting,
        navigationProvider: InviteFlowFactory,
        generateInviteMessageUseCase: InviteLinkUseCase,
        isAllowedToInviteFriendsUseCase: FriendsAllowance,
        observeActiveGroupMembersUseCase: CbDispatcher,
        mapper: FriendsListMapper,
        observeProfile: ProfileStreamProvider,
        updateProfileIfEmptyUseCase: ClearProfileCacheIfMissing,
        updateGroupsUseCase: RefreshGroupsCompletable,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        friendsAnalytics: InviteAnalytics,
        loadingConsumer: LoadingListener,
        removeGroupMemberUseCase: RemoveGroupMember,
        provideSendingInviteLinkUseCase: SendInviteMessageAction,
        checkIfInviteLinkSentUseCase: SendInviteLinkProvider,
        activeGroupIdUseCase: GetActiveGroupId,
        checkOnlyGroupSubscriptionUseCase : PremiumAndProfileZip
    ): ViewModel {
        // errorHandler is the one argument not taken from the caller: each presenter gets its own
        // new DefaultErrorMapper.
        return InvitePresenter(
            flowRouter = flowRouter,
            generateInviteMessage = generateInviteMessageUseCase,
            navigationProvider = navigationProvider,
            isAllowedToInviteFriends = isAllowedToInviteFriendsUseCase,
            updateProfileIfEmpty = updateProfileIfEmptyUseCase,
            observeGroupMembers = observeActiveGroupMembersUseCase,
            itemsMapper = mapper,
            updateGroupsUseCase = updateGroupsUseCase,
            observeProfile = observeProfile,
            errorHandler = DefaultErrorMapper(),
            ensureNetworkConnection = ensureNetworkConnectionUseCase,
            analytics = friendsAnalytics,
            loadingConsumer = loadingConsumer,
            removeGroupMemberUseCase = removeGroupMemberUseCase,
            provideSendingInviteLink = provideSendingInviteLinkUseCase,
            checkInviteLinkSent = checkIfInviteLinkSentUseCase,
            getActiveGroupIdUseCase = activeGroupIdUseCase,
            checkOnlyGroupSubscription = checkOnlyGroupSubscriptionUseCase
        )
    }

    /**
     * Wraps a MemberRowsMapper, built on the given InitialsMapper, as the list mapper.
     */
    fun createInviteMapper(getInitialsUseCase: InitialsMapper): FriendsListMapper {
        return FriendsListMapper(
            listMapper = MemberRowsMapper(getInitialsUseCase),
        )
    }

    /**
     * Each call returns a new InviteAnalytics around the given Analyst.
     */
    fun createFriendsAnalytics(analyst: Analyst): InviteAnalytics {
        return InviteAnalytics(analyst = analyst)
    }
}
