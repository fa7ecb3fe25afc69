/*
 * Builds the list of items shown for the active group's members and reports group events to
 * analytics. Member updates from observeGroupMembers flow into memberItems. memberItems resolves
 * the active group, looks up each member's last known address and may add an invite link status
 * row. Loading the group stores its id in groupId, which later analytics calls read, so
 * trackGroupOpened sends an empty id until memberItems has produced a group. onRefresh feeds
 * refreshSubject, which drives inviteExpirationEvents.
 */
package app.map3

import androidx.lifecycle.ViewModel

import app.analytics4.ScreenName
import app.dashboard.GetHistoryItemOrDefault
import app.di.factories.InviteLinkInfoProvider as InviteLinkStateProvider
import app.belrirel.TutorialStep
import app.groups.GetActiveGroup
import app.groups.CbDispatcher
import app.map.analytics.MapAnalytics
import app.map6.InviteLinkStatusModel
import app.map6.Model
import app.profile.data.ProfileProgressRepository

import com.dradario.familytracker.business.groups.domain.model.GroupMember

import groups2.GroupMemberItemMapper

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single

class GroupMembersViewModel(
  mapToFriends: GroupMemberItemMapper,
  observeGroupMembers: CbDispatcher,
  private val analytics: MapAnalytics,
  private val getActiveGroup: GetActiveGroup,
  private val getLastKnownLocation: GetHistoryItemOrDefault,
  private val unknownLocationPlaceholder: String,
  private val profileProgressRepository: ProfileProgressRepository,
  private val getInviteLinkExpirationState: InviteLinkStateProvider
) : ViewModel() {

  /**
   * This is read when a group loads, so it must be set before memberItems resolves the group for
   * the analytics event to carry the right value.
   */
  var groupLeader = false
  private var groupId = ""

  private val refreshSubject: PublishRelay<Unit> = PublishRelay.create()

  private val groupMembers: Observable<List<GroupMember>> = observeGroupMembers()

  /**
   * Emits each time the group has no members.
   */
  val membersChanges: Observable<Unit> = groupMembers
    .filter {
      it.isEmpty()
    }
    .map {
    }

  val profileComplete = profileProgressRepository.observeProfileStatus()
    .toObservable()

  val inviteExpirationEvents: Observable<Unit> = refreshSubject
    .switchMapCompletable {
      // Each refresh cancels the previous status watch and starts a new one, and the stream
      // carries no items, only errors or completion.
      profileProgressRepository.observeProfileStatusFor5Seconds()
    }
    .toObservable()

  val memberItems: Observable<List<Model>> = groupMembers
    .switchMap { members ->
      getActiveGroup()
        .flatMapObservable { group ->
          groupId = group.id
          // groupId is assigned first so that this analytics event carries the id of the group
          // just loaded.
          trackGroupInfo()

          Observable.fromIterable(members.map {
            Pair(it, group.id)
          })
            .flatMap { (member, _) ->
              getLastKnownLocation(member.id, group.id)
                .toObservable()
                .map { historyItem ->
                  val name = historyItem.address
                    .takeIf { !it.isNullOrEmpty() }
                    ?: unknownLocationPlaceholder
                  // A null or empty address is replaced by unknownLocationPlaceholder before the
                  // member item is built.
                  mapToFriends.createMemberItem(member, name)
                }
            }
            .toList()
            .flatMap { membersList ->
              // A default group with at most one member also shows the invite link status
              if (membersList.size <= 1 && group.isDefault) {
                // For example, a default group with one member yields two items, with the status
                // row placed last.
                getInviteLinkExpirationState()
                  .map { linkExpirationState ->
                    membersList.plus(
                      InviteLinkStatusModel(
                        isExpired = linkExpirationState.isExpired,
                        leftHours = linkExpirationState.leftHours
                      )
                    )
                  }
              } else {
                Single.just(membersList)
              }
            }
            .toObservable()
        }
    }

  fun onRefresh() {
    analytics.showTutorial(TutorialStep.Skipped)
    refreshSubject.accept(Unit)
  }

  fun trackPlacement(placement: ScreenName) {
    analytics.tapMembers(placement)
  }

  private fun trackGroupInfo() {
    analytics.showGroup(groupId, groupLeader)
  }

  fun trackGroupOpened() {
    analytics.closeGroupShow(groupId)
  }
}
