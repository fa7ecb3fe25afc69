/*
 * Builds the three view models of the group naming flow by hand, passing each collaborator
 * positionally to its constructor. Each call creates a fresh DefaultErrorMapper, so no error
 * mapper is shared between view models or between calls. Every method returns plain ViewModel,
 * which hides the concrete type from callers.
 */
package group.creation

import androidx.lifecycle.ViewModel
import app.common.InitialsMapper
import app.dialogs.JoinDialogLauncher
import app.di9.ProfileWithCacheFallbackAlt
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.group.create.GroupFactory
import app.groupname.GroupCreationViewModel
import app.groupname.GroupNamePresenter
import app.groupname.GroupSetupViewModel
import app.groups.CreateGroupUseCase
import app.groups.GetActiveGroupId
import app.groups.RenameGroupUseCase
import app.navigation4.ActiveGroupNameProvider
import analytics.groups.GroupCreationTracker
import analytics.groups.GroupProfileTracker

object GroupViewModelFactory {

    /**
     * Argument order must match the GroupSetupViewModel constructor: DefaultErrorMapper goes in
     * eighth, between the initials mapper and the join dialog launcher.
     */
    fun createFlowViewModel(
        flowRouter: ScreenRouting,
        createFirstGroupNavigationProvider: GroupFactory,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        getSuggestedGroupNameUseCase: ActiveGroupNameProvider,
        getActiveGroupIdUseCase: GetActiveGroupId,
        renameGroupUseCase: RenameGroupUseCase,
        getUserInitialsUseCase: InitialsMapper,
        joinViaCodeDialogController: JoinDialogLauncher,
        analytics: GroupProfileTracker

    ): ViewModel = GroupSetupViewModel(
        flowRouter,
        createFirstGroupNavigationProvider,
        getProfileUseCase,
        getSuggestedGroupNameUseCase,
        getActiveGroupIdUseCase,
        renameGroupUseCase,
        getUserInitialsUseCase,
        DefaultErrorMapper(),
        joinViaCodeDialogController,
        analytics
    )

    /**
     * Needs only the create use case and its tracker; unlike the other two builders, it takes no
     * router.
     */
    fun createNewGroupViewModel(createGroupUseCase: CreateGroupUseCase, createNewGroupAnalytics: GroupCreationTracker): ViewModel = GroupCreationViewModel(createGroupUseCase, DefaultErrorMapper(), createNewGroupAnalytics)

    /**
     * The parameter order differs from the constructor's, which takes analytics before the active
     * group id, so keep the call's order when editing.
     */
    fun createRenameGroupViewModel(flowRouter: ScreenRouting, createFirstGroupNavigationProvider: GroupFactory, renameGroupUseCase: RenameGroupUseCase, analytics: GroupProfileTracker, getActiveGroupIdUseCase: GetActiveGroupId): ViewModel =
        GroupNamePresenter(
            flowRouter,
            createFirstGroupNavigationProvider,
            renameGroupUseCase,
            DefaultErrorMapper(),
            analytics,
            getActiveGroupIdUseCase
        )
}
