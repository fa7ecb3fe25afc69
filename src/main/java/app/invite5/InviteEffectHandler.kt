/*
 * Turns a join wish and the current state into a stream of join results. Execute wishes map
 * straight to simple results. An Idle wish checks the network, joins with the state's code, loads
 * the cached profile and emits JoinSuccess with that profile's id. Later errors become
 * JoinFailure, and results are observed on the Android main thread.
 */
package app.invite5

import app.common.NetworkSyncAction
import app.di9.CachedProfileProvider
import app.invite6.JoinGroupByInviteCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import meldetra.JoinIntent
import meldetra.MeldeTraCodeState
import meldetra.JoinResult
import meldetra.JoinWish

class InviteEffectHandler(
    private val acceptInviteCode: JoinGroupByInviteCode,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val getProfileFromCache: CachedProfileProvider
) : Function2<MeldeTraCodeState, JoinWish, Observable<out JoinResult>> {

    override fun invoke(state: MeldeTraCodeState, action: JoinWish): Observable<out JoinResult> {
        return when (action) {
            is JoinWish.Execute -> state.handleWish(action.wish)
            // Completion of the check becomes (true, null) and an error becomes (false, error), so
            // the branch below receives the outcome as data.
            JoinWish.Idle -> {
                // A failed connection check is turned into NoConnection instead of an error.
                ensureNetworkConnection.invoke()
                    .toSingle { successPair() }
                    .onErrorReturn { failurePair(it) }
                    .flatMapObservable { (isNetwork: Boolean, error: Throwable?) ->
                        if (isNetwork) {
                            // andThen starts the profile read only after the join completes, so a
                            // failed join skips it.
                            acceptInviteCode
                                .invoke(state.code)
                                .andThen(getProfileFromCache.invoke())
                                .map(ProfileLoadedMapper)
                                .map(PassThroughMapper)
                                .toObservable()
                        } else {
                            // The `!!` cannot fail here, because only failurePair produces false,
                            // and it always carries the error.
                            Observable.just(JoinResult.NoConnection(error!!))
                        }
                    }
                    .onErrorReturn(ErrorToEffectMapper::invoke)
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    /**
     * Start and Dismiss both yield Cancelled. JoinSuccess and LogError intents emit nothing and
     * complete at once.
     */
    private fun MeldeTraCodeState.handleWish(wish: JoinIntent): Observable<JoinResult> =
        when (wish) {
            is JoinIntent.UpdateCode -> Observable.just(JoinResult.CodeUpdated(wish.code))
            is JoinIntent.Start,
            is JoinIntent.Dismiss -> Observable.just(JoinResult.Cancelled)
            is JoinIntent.JoinSuccess,
            is JoinIntent.LogError -> Observable.empty()
        }

    companion object {
        private fun successPair(): Pair<Boolean, Throwable?> = true to null
        private fun failurePair(e: Throwable): Pair<Boolean, Throwable?> = false to e
    }
}
