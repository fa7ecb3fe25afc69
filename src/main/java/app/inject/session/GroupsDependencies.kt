/*
 * Lists what the groups code draws from its host: two routers, the profile and group repositories,
 * the purchase store, analytics, a premium navigator and two dialog launchers.
 */
package app.inject.session

import analytics.Analyst
import app.dialogs.JoinDialogLauncher
import app.dialogs.ResultLauncher
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.profile.data.UserProfileRepository
import app.purchase2.PurchaseStore
import groups.GroupPremiumNavigator

interface GroupsDependencies {
    val flowRouter: ScreenRouting
    val groupUseCase: UserProfileRepository
    val settingsProvider: PurchaseStore
    val analyst: Analyst
    val avatarProvider: GroupRepository
    val appRouter: FlowNavigator
    val navigationProvider4: GroupPremiumNavigator
    val createNewGroupDialogController: ResultLauncher
    /**
     * The join-by-code launcher is a getter function, not a property; its type matches the
     * joinViaCodeDialogController parameter of GroupsModule.provideGroupsFactory.
     */
    fun getJoinViaCodeDialogController(): JoinDialogLauncher
}
