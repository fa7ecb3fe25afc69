/*
 * Turns submitted group names into group-creation calls and exposes each outcome as a stream. A
 * name from submitGroupName runs createGroup and logs the created group, and createFlow then emits
 * Unit on the main thread. Failures surface through results instead. The relays do not replay, so
 * names submitted before createFlow is subscribed are dropped.
 */
package app.groupname

import analytics.groups.GroupCreationTracker
import app.error2.ErrorMapper
import app.error2.MappedError
import app.groups.CreateGroupUseCase
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GroupCreationViewModel(
    private val createGroup: CreateGroupUseCase,
    private val errorHandler: ErrorMapper,
    private val analytics: GroupCreationTracker
) : BaseViewModel() {
  private val groupNameRelay = PublishRelay.create<String>()

  private val resultRelay = PublishRelay.create<MappedError>()

  val createFlow: Observable<Unit> = createGroupFlow()
  val results: Observable<MappedError> = resultsObservable()

  private fun resultsObservable(): Observable<MappedError> {
    return resultRelay.observeOn(AndroidSchedulers.mainThread())
  }

  private fun createGroupFlow(): Observable<Unit> {
    return groupNameRelay
        .flatMap {
          createGroup(it)
              .map { group ->
                analytics.logGroupCreated(group.id, group.name)
              }
              .toObservable()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError {
          // The failure is mapped into results, then retry resubscribes so later names are still
          // processed. The failed name itself is not sent again.
          resultRelay.accept(errorHandler.mapError(it))
        }
        .retry()
  }

  fun submitGroupName(groupName: String) {
    groupNameRelay.accept(groupName)
  }

}
