/*
 * Turns each tab action into screen events. Start and initial actions map straight to one event.
 * An update goes through loadTab, which opens tab 1 directly and gates other tabs on
 * FriendsAllowance.
 */
package app.invite11

import app.invite9.InviteCodeState
import app.invite9.InviteScreenEvent
import app.invite9.TabAction
import app.limits.FriendsAllowance
import app.limits.PremiumAndProfileZip
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class InviteWishActor(
    private val isAllowedToInviteFriends: FriendsAllowance,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip,
) : (InviteCodeState, TabAction) -> Observable<out InviteScreenEvent> {

    /**
     * A failing allowance check is treated as allowed, so the tab still opens; the result is
     * handled on the Android main thread.
     */
    private fun checkInviteAccess(currentTab: Int): Observable<InviteScreenEvent> =
        isAllowedToInviteFriends()
            .onErrorReturnItem(true)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapObservable { isAllowed ->
                if (isAllowed) {
                    Observable.just(InviteScreenEvent.TabUpdatedEvent(currentTab))
                } else {
                    // When denied, emits a FriendsLimitEvent carrying the group-premium flag,
                    // which EffectToNewsMapper turns into the limit screen.
                    checkOnlyGroupSubscription().toObservable().map { InviteScreenEvent.FriendsLimitEvent(it) }
                }
            }

    // Tab 1 (join) is opened without an access check.
    private fun loadTab(currentTab: Int): Observable<InviteScreenEvent> =
        when (currentTab) {
            1 -> Observable.just(InviteScreenEvent.TabUpdatedEvent(currentTab))
            else -> checkInviteAccess(currentTab)
        }

    /**
     * InitialAction emits DismissedEvent, which EffectToNewsMapper maps back to navigation only
     * when paired with InitialAction. StartAction sets its tab without any access check.
     */
    override fun invoke(state: InviteCodeState, wish: TabAction): Observable<out InviteScreenEvent> =
        when (wish) {
            is TabAction.UpdateAction -> loadTab(wish.currentTab)
            is TabAction.InitialAction -> Observable.just(InviteScreenEvent.DismissedEvent)
            is TabAction.StartAction -> Observable.just(InviteScreenEvent.TabUpdatedEvent(wish.currentTab))
        }
}
