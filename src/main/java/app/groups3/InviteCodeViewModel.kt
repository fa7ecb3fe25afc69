/*
 * Turns each submitted invite code into a join attempt. It checks the network, loads the profile,
 * accepts the code, and then looks up the invite to record which sender connected. acceptResult
 * emits Unit when this chain finishes. A failure before the lookup pushes an event onto
 * dismissSubject, which the screen receives on the main thread through dismissEvents.
 */
package app.groups3

import app.common.NetworkSyncAction
import app.di9.ProfileWithCacheFallbackAlt
import app.invite.analytics2.GroupInviteAnalytics
import app.invite6.InviteCodeResolver
import app.invite6.JoinGroupByInviteCode
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class InviteCodeViewModel(
    private val ensureNetworkConnection: NetworkSyncAction,
    private val acceptInviteCode: JoinGroupByInviteCode,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val analytics: GroupInviteAnalytics,
    private val getInviteInfoFromCode: InviteCodeResolver,
) : BaseViewModel() {

    private val codeSubject = PublishRelay.create<String>()
    private val dismissSubject = PublishRelay.create<Unit>()

    val acceptResult: Observable<Unit> = observeAcceptResult()

    val dismissEvents: Observable<Unit> = observeDismiss()

    private fun observeAcceptResult(): Observable<Unit> {
        // switchMap abandons an in-flight attempt when a new code is submitted. retry resubscribes
        // to the relay after an error so later codes are still handled, while the failed code is
        // not replayed because PublishRelay keeps no history.
        return codeSubject
            .switchMap { code: String ->
                ensureNetworkConnection()
                    .andThen(
                        getProfile()
                            .flatMap {
                                // The loaded profile value is not read; getProfile only has to
                                // succeed before the join runs.
                                acceptInviteCode(code)
                                    .doOnError {
                                        analytics.trackCodeFailed()
                                    }
                                    .andThen(
                                        getInviteInfoFromCode(code)
                                            .doOnSuccess { analytics.trackMemberConnected(it.senderId) }
                                            .map { }
                                            // The join already succeeded; a failed lookup only skips tracking.
                                            .onErrorReturnItem(Unit)
                                    )
                            }
                            .toObservable()
                    )
                    .doOnError { dismissSubject.accept(Unit) }
            }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun observeDismiss(): Observable<Unit> {
        return dismissSubject.observeOn(AndroidSchedulers.mainThread())
    }

    fun submitCode(code: String) {
        codeSubject.accept(code)
    }

    fun trackDismiss() {
        analytics.trackShowGroupJoin()
    }
}
