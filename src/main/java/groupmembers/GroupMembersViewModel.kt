/*
 * Backs a group-members screen by turning user actions, pushed into relays, into group use-case
 * calls, and by exposing group state streams that are built when loadGroup runs. Callers must call
 * loadGroup before reading any lateinit stream. Each action pipeline reads groupId when its
 * trigger fires. Errors from the actions and from the group name are mapped and pushed to
 * groupStateFlow.
 */
package groupmembers

import androidx.lifecycle.ViewModel
import app.di9.ProfileWithCacheFallbackAlt
import app.error2.ErrorMapper
import app.error2.MappedError
import app.groups.DeleteGroupUseCase
import app.groups.ObserveGroupById
import app.groups.ObserveGroupMembersUseCase
import app.groups.RemoveGroupMember
import app.groups.RenameGroupUseCase
import app.groups.SetActiveGroup
import app.groups.data2.Profile
import app.groups.model.Group
import app.analytics4.Answer
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import groupactions.EditGroupAction
import groupactions.GroupAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal class GroupMembersViewModel(
    private val observeGroupMembers: ObserveGroupMembersUseCase,
    private val observeGroup: ObserveGroupById,
    private val leaveGroup: SetActiveGroup,
    private val deleteGroup: DeleteGroupUseCase,
    private val removeGroupMember: RemoveGroupMember,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val renameGroup: RenameGroupUseCase,
    private val analytics: GroupAnalytics,
    private val errorHandler: ErrorMapper
) : ViewModel() {
    /**
     * Overwritten by loadGroup and read lazily inside each action pipeline, so an action always
     * targets the most recently loaded group.
     */
    private var groupId: String = ""

    private val leaveGroupTrigger = PublishRelay.create<Unit>()
    private val deleteGroupTrigger = PublishRelay.create<Unit>()
    private val removeMemberTrigger = PublishRelay.create<String>()
    private val renameGroupTrigger = PublishRelay.create<String>()
    private val groupStateSubject: PublishRelay<MappedError> = PublishRelay.create()

    /**
     * Callers see the relays only as Consumer, so they can push values but not subscribe. The
     * pipelines below cast them back, which works because a PublishRelay is an Observable.
     */
    private val leaveTriggerStream: Consumer<Unit> = leaveGroupTrigger
    private val deleteTriggerStream: Consumer<Unit> = deleteGroupTrigger
    private val removeMemberTriggerStream: Consumer<String> = removeMemberTrigger
    private val renameTriggerStream: Consumer<String> = renameGroupTrigger

    val leaveTrigger get() = leaveTriggerStream
    val deleteTrigger get() = deleteTriggerStream
    val removeMemberTriggers get() = removeMemberTriggerStream
    val renameTrigger get() = renameTriggerStream

    /**
     * Reading this or the lateinit streams below before loadGroup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var friendsState: Observable<List<GroupMember>>

    lateinit var isCurrentUserAdminState: Observable<Boolean>

    lateinit var closeDialogEvent: Observable<Unit>

    lateinit var groupNameEvent: Observable<String>

    lateinit var groupActionEvent: Observable<EditGroupAction>

    /**
     * Each trigger runs the completable and emits Unit once it completes. doOnError only reports
     * the mapped error, so the stream still terminates with that error.
     */
    private val leaveResult: Observable<Unit> = (leaveTriggerStream as Observable<Unit>)
        .flatMap { leaveGroup(groupId).andThen(Observable.just(Unit)) }
        .doOnError { groupStateSubject.accept(errorHandler.mapError(it)) }

    private val deleteResult: Observable<Unit> = (deleteTriggerStream as Observable<Unit>)
        .flatMap { deleteGroup(groupId).andThen(Observable.just(Unit)) }
        .doOnError { groupStateSubject.accept(errorHandler.mapError(it)) }

    /**
     * Unlike the other actions, the use case's own observable is passed through as the result.
     */
    private val renameResult: Observable<Unit> = (renameTriggerStream as Observable<String>)
        .flatMap { groupName ->
            renameGroup(groupId, groupName)
        }
        .doOnError { groupStateSubject.accept(errorHandler.mapError(it)) }

    private val removeMemberResult: Observable<Unit> = (removeMemberTriggerStream as Observable<String>)
        .flatMap { firebaseFriendId -> removeGroupMember(groupId, firebaseFriendId).andThen(Observable.just(Unit)) }
        .doOnError { groupStateSubject.accept(errorHandler.mapError(it)) }

    val leaveResults get() = leaveResult

    val deleteResultStream get() = deleteResult

    val renameResults get() = renameResult

    val removeMemberResults get() = removeMemberResult

    val groupStateFlow: PublishRelay<MappedError> get() = groupStateSubject

    fun loadGroup(groupId: String) {
        this.groupId = groupId
        // A load failure becomes an empty list, which also makes closeDialogEvent emit.
        friendsState = observeGroupMembers(groupId)
            .onErrorReturn { emptyList() }
        // Subscribes to the members source separately and fetches the profile again for every
        // emitted list. The result is true if any admin member's id equals the profile id.
        isCurrentUserAdminState = observeGroupMembers(groupId)
            .flatMap { groupMembers: List<GroupMember> ->
                getProfile()
                    .map { profile ->
                        groupMembers.any { it.isAdmin && it.id == profile.id }
                    }
                    .toObservable()
            }
        // For example, an emitted empty member list produces one Unit to close the dialog.
        closeDialogEvent = friendsState
            .filter { it.isEmpty() }
            .map { Unit }
        // Errors are reported to groupStateFlow and then replaced by an empty name.
        groupNameEvent = observeGroup(groupId)
            .map { it.name }
            .doOnError { groupStateSubject.accept(errorHandler.mapError(it)) }
            .onErrorReturn { "" }
        // Has no error handling, so a failure in the group or profile source reaches the
        // subscriber.
        groupActionEvent = observeGroup(groupId)
            .flatMap { group ->
                getProfile()
                    .map { profile -> group.computeGroupAction(profile) }
                    .toObservable()
            }
    }

    // The admin of a non-default group may delete it; other members of a non-default group may leave it.
    private fun Group.computeGroupAction(profile: Profile): EditGroupAction {
        // Only the first admin found is compared with the profile.
        val adminMemberId = members.firstOrNull { it.isAdmin }?.id
        val isAdmin = adminMemberId == profile.id
        // For example, a non-default group whose first admin matches the profile gives
        // DELETE_GROUP, a non-default group with a different admin gives LEAVE_GROUP, and a
        // default group gives NO_ACTION.
        return when {
            !isDefault && isAdmin -> EditGroupAction.DELETE_GROUP
            !isDefault -> EditGroupAction.LEAVE_GROUP
            else -> EditGroupAction.NO_ACTION
        }
    }

    /**
     * Records a delete-group answer against the current groupId.
     */
    fun trackAction(action: Answer) {
        analytics.trackGroupDelete(action, groupId)
    }

    /**
     * Converts the boolean into Answer.YES or Answer.NO for the member-removal event.
     */
    fun trackAnswer(isYesAnswer: Boolean) {
        val answer = if (isYesAnswer) Answer.YES else Answer.NO
        analytics.trackMemberDelete(answer)
    }

    fun trackDismiss() {
        analytics.trackEditGroupName()
    }

    /**
     * Records a leave-group answer against the current groupId.
     */
    fun trackActionForGroup(action: Answer) {
        analytics.trackGroupLeave(action, groupId)
    }
}
