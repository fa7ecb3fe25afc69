/*
 * Seeds the flow with a single Dismiss action, which starts the connection check.
 */
package app.invite

import app.invitecode.state.InviteCodeAction
import io.reactivex.Observable

class InitialActionSupplier : () -> Observable<InviteCodeAction> {

	override fun invoke(): Observable<InviteCodeAction> = Observable.just(InviteCodeAction.Dismiss)

}
