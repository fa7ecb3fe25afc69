/*
 * Takes a group name from the UI, renames the active group to it, then replaces the screen with
 * the custom-group flow. submitGroupName feeds a relay that saveCompletion chains through id
 * lookup, rename and navigation. Failures reach results as mapped errors on the main thread.
 * Submissions do nothing until saveCompletion is subscribed, since a PublishRelay drops unobserved
 * values.
 */
package app.groupname

import app.groups.RenameGroupUseCase
import app.groups.GetActiveGroupId
import com.jakewharton.rxrelay2.PublishRelay
import app.mvi.BaseViewModel
import app.group.create.GroupFactory
import app.error2.ErrorMapper
import app.error2.MappedError
import analytics.groups.GroupProfileTracker
import app.flow.ScreenRouting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GroupNamePresenter(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: GroupFactory,
    private val saveGroupName: RenameGroupUseCase,
    private val errorHandler: ErrorMapper,
    private val analytics: GroupProfileTracker,
    private val getActiveGroupId: GetActiveGroupId,
) : BaseViewModel() {

    private val groupNameSubject: PublishRelay<String> = PublishRelay.create()
    private val resultSubject: PublishRelay<MappedError> = PublishRelay.create()

    /**
     * Must stay below the relay fields, because property initializers run in order and
     * createSaveFlow reads groupNameSubject.
     */
    val saveCompletion: Observable<Unit> = createSaveFlow()
    val results: Observable<MappedError> = createResults()

    private fun createResults(): Observable<MappedError> {
        return resultSubject
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Renames the active group, then opens the next screen; errors are published and the flow resubscribes.
    private fun createSaveFlow(): Observable<Unit> {
        // switchMap drops an in-flight rename when a new name arrives. retry resubscribes to the
        // relay after an error, so later submissions still work, but the failing one is not
        // replayed.
        return groupNameSubject
            .switchMap { groupName ->
                getActiveGroupId
                    .invoke()
                    .toObservable()
                    .switchMap { activeGroupName ->
                        saveGroupName(activeGroupName, groupName)
                            .doOnNext { this.analytics.trackGroupProfileCompleted() }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { flowRouter.replaceScreen(navigationProvider.createCustomGroup()) }
            .doOnError { e -> resultSubject.accept(errorHandler.mapError(e)) }
            .retry()
    }

    fun submitGroupName(groupName: String) {
        this.groupNameSubject.accept(groupName)
    }
}
