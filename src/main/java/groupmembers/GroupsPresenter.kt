/*
 * Shows the user's groups and handles the create-group, join-by-code, details and back actions.
 * Each list from observeGroups becomes GroupItems, each holding up to three member avatars, admins
 * first and then by name, plus the full member count. The view pushes clicks into two relays
 * through Consumer fields. Join clicks run a subscription check and then set a new root screen on
 * the main thread. Create clicks emit the super-premium check result to the view. Property
 * initializers run in declaration order, so the comparator and relays must stay above the streams
 * that read them.
 */
package groupmembers

import androidx.fragment.app.FragmentManager
import app.common.InitialsMapper
import app.dialogs.JoinDialogLauncher
import app.dialogs.ResultLauncher
import app.error2.ErrorMapper
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.ObserveGroups
import app.groups.ui.Avatar
import app.limits.CheckSuperPremiumSubscription
import app.limits.PremiumAndProfileZip
import app.mvi.BaseViewModel
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import groupactions.GroupAnalytics
import model.GroupItem
import groups.GroupPremiumNavigator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay

class GroupsPresenter(
    private val appRouter: FlowNavigator,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: GroupPremiumNavigator,
    private val observeGroups: ObserveGroups,
    private val checkSuperPremiumSubscription: CheckSuperPremiumSubscription,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip,
    private val createNewGroupDialogController: ResultLauncher,
    private val joinViaCodeDialogController: JoinDialogLauncher,
    private val getUserInitials: InitialsMapper,
    private val analytics: GroupAnalytics,
    private val errorHandler: ErrorMapper
) : BaseViewModel() {

    private val memberComparator = AdminFirstNameComparator()
    private val createGroupClicks: PublishRelay<Unit> = PublishRelay.create()
    private val joinViaCodeClicks: PublishRelay<Unit> = PublishRelay.create()

    /**
     * The relays are exposed only as Consumer, so the view can push clicks but cannot subscribe to
     * them.
     */
    val createGroupEvents: Consumer<Unit> = createGroupClicks
    val joinViaCodeEvents: Consumer<Unit> = joinViaCodeClicks

    val superPremiumObservable: Observable<Boolean> = createSuperPremiumFlow()

    private val groupsState: Observable<List<GroupItem>> = createGroupsStream()
    private val navigationState: Observable<Unit> = createNavigationStream()

    val groupsObservable: Observable<List<GroupItem>>
        get() = groupsState

    val navigationObservable: Observable<Unit>
        get() = navigationState

    /**
     * For a group with five members, sorting and take(3) give three avatars while the count stays
     * 5; a group with no members gives an empty avatar list and 0.
     */
    private fun createGroupsStream(): Observable<List<GroupItem>> =
        observeGroups()
            .map { list ->
                list.map { group ->
                    GroupItem(
                        group.id,
                        group.name,
                        group.members.sortedWith(memberComparator).take(3).map { toMemberItem(it) },
                        group.members.size
                    )
                }
            }

    /**
     * Navigation is a side effect of subscription: nothing happens until navigationObservable is
     * subscribed, and each subscriber runs its own doOnNext. flatMap starts a check per click, so
     * overlapping clicks can navigate more than once.
     */
    private fun createNavigationStream() =
        joinViaCodeClicks
            .flatMap { checkOnlyGroupSubscription().toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasPremium ->
                appRouter.newRootScreen(navigationProvider.premiumScreen(hasPremium))
            }
            .map { Unit }

    private fun createSuperPremiumFlow(): Observable<Boolean> =
        createGroupClicks
            .doOnNext { }
            .flatMap { checkSuperPremiumSubscription().toObservable() }

    fun onBackPressed() = flowRouter.exit()

    /**
     * Once the dialog reports back, the current screen is replaced with the closed screen.
     */
    fun showJoinViaCodeDialog(fragmentManager: FragmentManager) {
        joinViaCodeDialogController.show(fragmentManager) { flowRouter.replaceScreen(navigationProvider.closedScreen()) }
    }

    fun openGroupDetails(groupId: String) {
        flowRouter.replaceScreen(navigationProvider.groupScreen(groupId))
    }

    fun showCreateGroupDialog(fragmentManager: FragmentManager) {
        createNewGroupDialogController.show(fragmentManager)
    }

    private fun toMemberItem(member: GroupMember): Avatar =
        Avatar(
            member.name,
            member.avatar,
            getUserInitials(member.name),
            member.avatarBackgroundColor
        )

    // Admins come first; within the same role members are ordered by name.
    private class AdminFirstNameComparator : Comparator<GroupMember> {
        // Only the sign matters, so -2 and 2 act like -1 and 1. An admin named Zed before a
        // non-admin named Amy gives -2, which puts Zed first. Names use String.compareTo, so the
        // comparison is case-sensitive and "bob" sorts after "Zed".
        override fun compare(o1: GroupMember, o2: GroupMember): Int = when {
            o1.isAdmin -> if (o2.isAdmin) o1.name.compareTo(o2.name) else -1 - 1
            o2.isAdmin -> 1 + 1
            else -> o1.name.compareTo(o2.name)
        }
    }
}
