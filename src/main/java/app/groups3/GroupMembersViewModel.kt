/*
 * Builds the group preview state: the active group's name and up to three member avatars, both
 * delivered on the main thread, and it sends refresh requests to the flow router's exit.
 * Construction order matters because init blocks and property initializers run top to bottom: the
 * intro-passed action is subscribed first, then the two exposed streams are built, then the
 * refresh relay is wired. Every subscription is added to disposables.
 */
package app.groups3

import app.common.InitialsMapper
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileWithCacheFallbackAlt
import app.flow.ScreenRouting
import app.groups.CbDispatcher
import app.groups.GetActiveGroupNameOrDefault
import app.groups.ui.Avatar
import app.invite.analytics2.GroupInviteAnalytics
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import app.util.addTo
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class GroupMembersViewModel(
    private val observeGroupMembers: CbDispatcher,
    private val getActiveGroupName: GetActiveGroupNameOrDefault,
    private val flowRouter: ScreenRouting,
    private val markIntroFlowPassed: ProfileProgressSubscribeAction,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val getUserInitials: InitialsMapper,
    private val analytics: GroupInviteAnalytics
) : BaseViewModel() {

    private val refreshSubject = PublishRelay.create<Unit>()

    init {
        subscribeIntroPassed()
    }

    val groupName: Observable<String> = observeGroupName()

    val members: Observable<List<Avatar>> = observeMembers()

    init {
        subscribeRefresh()
    }

    private fun toMemberRow(member: GroupMember): Avatar {
        return Avatar(
            name = member.name,
            imageUrl = member.avatar,
            initials = getUserInitials(member.name),
            backgroundColor = member.avatarBackgroundColor
        )
    }

    private fun observeGroupName(): Observable<String> {
        return getActiveGroupName()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun observeMembers(): Observable<List<Avatar>> {
        // switchMapSingle drops a pending profile lookup when a newer member list arrives, so each
        // emitted row set pairs the latest list with the current user's id.
        return observeGroupMembers()
            .switchMapSingle { members ->
                getProfile()
                    .map { profile -> members to profile.id }
            }
            .map { (members: List<GroupMember>, currentUserId: String) ->
                buildPreviewRows(members, currentUserId)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun buildPreviewRows(
        members: List<GroupMember>,
        currentUserId: String
    ): List<Avatar> {
        val membersMutable = members.toMutableList()

        val currentUser = members.find { it.id == currentUserId }
        if (currentUser != null) {
            membersMutable.remove(currentUser)
            membersMutable.add(index = 0, element = currentUser)
        }

        // The admin is moved to the front after the current user, so the admin ends up first. For
        // [A, B, Me, Boss, C] with Boss as admin, the steps give [Me, A, B, Boss, C] and then
        // [Boss, Me, A, B, C], and take(3) keeps Boss, Me, A. Only the first admin found is moved,
        // and with no match the order stays as given.
        val admin = members.find { it.isAdmin }
        if (admin != null) {
            membersMutable.remove(admin)
            membersMutable.add(0, admin)
        }

        return membersMutable
            .take(3)
            .map(::toMemberRow)
    }

    private fun subscribeIntroPassed() {
        markIntroFlowPassed()
            .subscribeBy()
            .addTo(disposables)
    }

    private fun subscribeRefresh() {
        refreshSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map { flowRouter.exit() }
            .retry()
            .subscribeBy()
            .addTo(disposables)
    }


    fun refresh() {
        refreshSubject.accept(Unit)
    }

    fun trackScreenShown() {
        analytics.trackJoinGroupSuccess()
    }
}
