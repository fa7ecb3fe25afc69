/*
 * Declares what the group creation flow needs from its host: routing, analytics, profile and group
 * use cases, initials mapping, the join dialog and a Context. Some members are getter functions
 * and some are properties, and an implementer must supply both kinds, since the interface builds
 * nothing itself.
 */
package group.creation

import android.content.Context
import app.common.InitialsMapper
import app.dialogs.JoinDialogLauncher
import app.di9.ProfileWithCacheFallbackAlt
import app.flow.ScreenRouting
import app.group.create.GroupFactory
import app.groups.GetActiveGroupId
import app.groups.GetActiveGroupNameOrDefault
import app.groups.RenameGroupUseCase
import app.groups.data.GroupRepository
import analytics.Analyst

interface GroupFlowDependencies {
    fun getGroupSettingsProvider(): GetActiveGroupNameOrDefault
    fun getJoinViaCodeDialogController(): JoinDialogLauncher
    fun getCreateFirstGroupNavigationProvider(): GroupFactory
    val flowRouter: ScreenRouting
    val analyst: Analyst
    val profileUseCase: ProfileWithCacheFallbackAlt
    /**
     * Typed as GroupRepository despite its name, so implementers return the repository itself
     * here.
     */
    val avatarProvider: GroupRepository
    fun getRenameGroupUseCase(): RenameGroupUseCase
    val context: Context
    fun getUserInitialsUseCase(): InitialsMapper
    fun getActiveGroupIdUseCase(): GetActiveGroupId
}
