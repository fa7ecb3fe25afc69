/*
 * Supplies the opening action for the invite screen: one StartAction with tab 1 for the JOIN type
 * and tab 0 for every other type.
 */
package app.invite11

import app.invite9.TabAction
import io.reactivex.Observable
import navigation2.InviteCodeNavigationArgument

class JoinTypeWishSource(
    private val type: InviteCodeNavigationArgument.InviteCodeType,
) : () -> Observable<TabAction> {

    override fun invoke(): Observable<TabAction> {
        val currentTab = if (type == InviteCodeNavigationArgument.InviteCodeType.JOIN) 1 else 0
        return Observable.just(TabAction.StartAction(currentTab))
    }
}
