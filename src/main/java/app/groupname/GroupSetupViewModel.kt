/*
 * Drives a group setup screen: it loads the user's profile for the avatar, fetches a suggested
 * group name, saves a chosen name and routes to the next screen. Each user action enters through
 * its own PublishRelay, and the public Observables built from those relays deliver results on the
 * main thread. Save and suggestion failures are both mapped into groupResultRelay and read through
 * groupSelections, while retry keeps those two streams alive. Actions take effect only while the
 * matching Observable is subscribed.
 */
package app.groupname

import androidx.fragment.app.FragmentManager
import app.common.InitialsMapper
import app.dialogs.JoinDialogLauncher
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.group.create.GroupFactory
import app.di9.ProfileWithCacheFallbackAlt
import app.groups.GetActiveGroupId
import app.groups.RenameGroupUseCase
import app.groups.ui.Avatar
import app.mvi.BaseViewModel
import app.navigation4.ActiveGroupNameProvider
import analytics.groups.GroupProfileTracker
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * ViewModel responsible for persisting group names for created groups.
 */
class GroupSetupViewModel(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: GroupFactory,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val getSuggestedGroupName: ActiveGroupNameProvider,
    private val getActiveGroupId: GetActiveGroupId,
    private val saveGroupName: RenameGroupUseCase,
    private val getUserInitials: InitialsMapper,
    private val errorHandler: ErrorMapper,
    private val joinViaCodeDialogController: JoinDialogLauncher,
    private val analytics: GroupProfileTracker
) : BaseViewModel() {

  // Relays must exist before the streams below are built from them.
  private val submitRelay: PublishRelay<Unit> = PublishRelay.create()
  private val groupNameRelay: PublishRelay<String> = PublishRelay.create()
  private val groupResultRelay: PublishRelay<MappedError> = PublishRelay.create()
  private val groupNameInputRelay: PublishRelay<String> = PublishRelay.create()

  val suggestedGroupName: Observable<String> = suggestedGroupNameFlow()
  val createGroupResult: Observable<Unit> = createGroupFlow()
  val groupUiState: Observable<Avatar> = loadGroupDetails()
  val groupSelections: Observable<MappedError> = groupSelectionFlow()
  val groupNameChanges: Observable<Unit> = bindNameInput()

  /**
   * Routes straight to the create-group screen with the given name, so unlike the relay-backed
   * actions it needs no subscriber.
   */
  fun navigateToCreateGroup(initialGroupName: String) {
    analytics.trackEditGroupName()
    flowRouter.replaceScreen(navigationProvider.createGroup(initialGroupName))
  }

  fun showJoinViaCodeDialog(
      fragmentManager: FragmentManager,
      groupName: String
  ) {
    // The name is pushed only when the launcher invokes this callback, not when the dialog is
    // shown.
    joinViaCodeDialogController.show(fragmentManager) {
      groupNameInputRelay.accept(groupName)
    }
  }

  fun submitGroupNameInput(groupName: String) {
    groupNameRelay.accept(groupName)
  }

  /**
   * Tracks the event, then pushes the signal that makes suggestedGroupName fetch a new suggestion.
   */
  fun onCreateClicked() {
    analytics.trackFirstGroupCreation()
    submitGroupName()
  }

  private fun submitGroupName() {
    submitRelay.accept(Unit)
  }

  private fun bindNameInput(): Observable<Unit> {
    return groupNameInputRelay
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          analytics.trackGroupProfileCompleted()
          // The name from the dialog is ignored, and every emission routes to the default group
          // screen.
          flowRouter.replaceScreen(navigationProvider.createDefaultGroup())
        }
  }

  /**
   * Each name first resolves the active group id and then saves the name to it. flatMap lets
   * several saves run at once, so routings can interleave.
   */
  private fun createGroupFlow(): Observable<Unit> {
    return groupNameRelay
        .flatMap { groupName ->
          getActiveGroupId()
              .toObservable()
              .flatMap { activeGroupId ->
                saveGroupName(activeGroupId, groupName)
                    .doOnNext {
                      analytics.trackGroupProfileCompleted()
                    }
              }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          // Runs once per save emission, replacing the screen each time.
          flowRouter.replaceScreen(navigationProvider.createCustomGroup())
        }
        .doOnError { e ->
          groupResultRelay.accept(errorHandler.mapError(e))
        }
        .retry()
  }

  /**
   * Not retried, so a failing profile load ends groupUiState with an error. A null name becomes an
   * empty string for both the label and the initials.
   */
  private fun loadGroupDetails(): Observable<Avatar> {
    return getProfile()
        .map { profile ->
          Avatar(
              profile.name ?: "",
              profile.avatar,
              getUserInitials(profile.name ?: ""),
              profile.backgroundColor
          )
        }
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Collects errors from both the save and the suggestion streams. The suggestion stream pushes
   * its errors before switching threads, so observeOn moves delivery to the main thread.
   */
  private fun groupSelectionFlow(): Observable<MappedError> {
    return groupResultRelay
        .observeOn(AndroidSchedulers.mainThread())
  }

  private fun suggestedGroupNameFlow(): Observable<String> {
    // Each submit fetches a fresh suggestion; errors are mapped into groupResultRelay, then retry()
    // resubscribes so later submits still fetch.
    return submitRelay
        .flatMap {
          getSuggestedGroupName()
              .toObservable()
        }
        .doOnError { e ->
          groupResultRelay.accept(errorHandler.mapError(e))
        }
        .retry()
        .observeOn(AndroidSchedulers.mainThread())
  }

}
