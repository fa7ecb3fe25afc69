/*
 * Builds groups objects by hand: a GroupAnalytics wrapper around an Analyst, a ViewModel for one
 * group's members and a ViewModel for the list of groups. The module holds no state, so each call
 * returns new instances. Both factory methods take the GroupAnalytics that provideAnalytics
 * returns, so it is built first and then passed in. Both methods construct their own
 * DefaultErrorMapper rather than receiving one, and the list ViewModel also gets its own
 * InitialsMapper.
 */
package app.inject.session

import analytics.Analyst
import androidx.lifecycle.ViewModel
import app.common.InitialsMapper
import app.di9.ProfileWithCacheFallbackAlt
import app.dialogs.JoinDialogLauncher
import app.dialogs.ResultLauncher
import app.error2.DefaultErrorMapper
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.DeleteGroupUseCase
import app.groups.ObserveGroupById
import app.groups.ObserveGroupMembersUseCase
import app.groups.ObserveGroups
import app.groups.RemoveGroupMember
import app.groups.RenameGroupUseCase
import app.groups.SetActiveGroup
import app.limits.CheckSuperPremiumSubscription
import app.limits.PremiumAndProfileZip
import groupactions.GroupAnalytics
import groupmembers.GroupMembersViewModel
import groupmembers.GroupsPresenter
import groups.GroupPremiumNavigator

class GroupsModule {

    /**
     * Each call wraps the given Analyst in a new GroupAnalytics, so callers that need one shared
     * wrapper must reuse the result.
     */
    fun provideAnalytics(analyst: Analyst): GroupAnalytics {
        return GroupAnalytics(analyst)
    }

    /**
     * Returns the members ViewModel typed only as the base ViewModel, so callers can reach none of
     * its own members without a cast.
     */
    fun provideGroupMembersFactory(
        observeGroupMembersUseCase: ObserveGroupMembersUseCase,
        observeGroupUseCase: ObserveGroupById,
        leaveGroupUseCase: SetActiveGroup,
        deleteGroupUseCase: DeleteGroupUseCase,
        removeGroupMemberUseCase: RemoveGroupMember,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        renameGroupUseCase: RenameGroupUseCase,
        analytics: GroupAnalytics
    ): ViewModel {
        // Named arguments bind each use case to its constructor slot regardless of parameter
        // order; the SetActiveGroup parameter is the value that goes to leaveGroup.
        return GroupMembersViewModel(
                observeGroupMembers = observeGroupMembersUseCase,
                observeGroup = observeGroupUseCase,
                deleteGroup = deleteGroupUseCase,
                removeGroupMember = removeGroupMemberUseCase,
                leaveGroup = leaveGroupUseCase,
                getProfile = getProfileUseCase,
                renameGroup = renameGroupUseCase,
                analytics = analytics,
                errorHandler = DefaultErrorMapper()
        )
    }

    /**
     * The routers, premium navigator and both dialog launchers taken here have the same types that
     * GroupsDependencies exposes.
     */
    fun provideGroupsFactory(
        appRouter: FlowNavigator,
        flowRouter: ScreenRouting,
        navigationProvider: GroupPremiumNavigator,
        observeGroupsUseCase: ObserveGroups,
        checkSuperPremiumSubscription: CheckSuperPremiumSubscription,
        checkOnlyGroupSubscription: PremiumAndProfileZip,
        createNewGroupDialogController: ResultLauncher,
        joinViaCodeDialogController: JoinDialogLauncher,
        analytics: GroupAnalytics
    ): ViewModel {
        // InitialsMapper and DefaultErrorMapper are created inline, so callers cannot swap them;
        // each presenter gets fresh instances.
        return GroupsPresenter(
                appRouter = appRouter,
                flowRouter = flowRouter,
                navigationProvider = navigationProvider,
                observeGroups = observeGroupsUseCase,
                checkSuperPremiumSubscription = checkSuperPremiumSubscription,
                checkOnlyGroupSubscription = checkOnlyGroupSubscription,
                createNewGroupDialogController = createNewGroupDialogController,
                joinViaCodeDialogController = joinViaCodeDialogController,
                getUserInitials = InitialsMapper(),
                analytics = analytics,
                errorHandler = DefaultErrorMapper()
        )
    }
}
