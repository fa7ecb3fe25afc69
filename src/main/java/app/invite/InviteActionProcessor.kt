/*
 * Runs the work behind each invite-code action and emits it as load results. Dismiss checks the
 * network, Cancel fetches the code from the injected provider, and a wish gets a fixed result at
 * once. Errors are turned into result values, so the stream itself does not fail.
 */
package app.invite

import app.common.NetworkSyncAction
import app.invite6.ActiveGroupNameProvider
import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.InviteCodeAction
import app.invitecode.state.InviteCodeWish
import app.invitecode.state.LoadCodeResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class InviteActionProcessor(
    private val generateInviteCode: ActiveGroupNameProvider,
    private val ensureNetworkConnection: NetworkSyncAction
) : (GenerateInviteCodeState, InviteCodeAction) -> Observable<out LoadCodeResult> {

    override fun invoke(state: GenerateInviteCodeState, action: InviteCodeAction): Observable<out LoadCodeResult> {
        return when (action) {
            is InviteCodeAction.Dismiss -> {
                // Completes into Unknown when the check passes; any error becomes NoConnection
                // carrying the throwable, and results arrive on the Android main thread.
                ensureNetworkConnection()
                    .andThen(Observable.just<LoadCodeResult>(LoadCodeResult.Unknown))
                    .onErrorReturn { LoadCodeResult.NoConnection(it) }
                    .observeOn(AndroidSchedulers.mainThread())
            }
            is InviteCodeAction.Cancel -> {
                // The provider's Single value becomes LoadCodeSuccess and its error
                // LoadCodeFailure, delivered on the main thread.
                generateInviteCode()
                    .mapInviteCodeResult { LoadCodeResult.LoadCodeSuccess(it) }
                    .onErrorReturn { LoadCodeResult.LoadCodeFailure(it) }
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
            }
            is InviteCodeAction.ExecuteWish -> processWish(action.wish)
        }
    }

    private fun processWish(wish: InviteCodeWish): Observable<out LoadCodeResult> {
        // Generate gives Unknown, which the mapper turns into Cancel and a new fetch; Retry gives
        // Loading, which maps to Dismiss.
        return when (wish) {
            is InviteCodeWish.Generate -> Observable.just(LoadCodeResult.Unknown)
            is InviteCodeWish.Retry -> Observable.just(LoadCodeResult.Loading)
        }
    }

    private fun <T> Single<T>.mapInviteCodeResult(mapper: (T) -> LoadCodeResult): Single<LoadCodeResult> {
        return map(mapper)
    }
}
