/*
 * Logs show_invite_with_code each time a HideProgress effect arrives; every other effect is
 * ignored, so other effects never produce an event.
 */
package app.invite.analytics3

import analytics.Analyst
import app.invitecode.state.ViewEffect
import io.reactivex.functions.Consumer

class InviteCodeAnalyticsHandler(
    private val analyst: Analyst,
) : Consumer<ViewEffect> {

    private fun trackShowInviteWithCode() {
        analyst.logEvent("show_invite_with_code")
    }

    override fun accept(wish: ViewEffect) {
        when(wish) {
            is ViewEffect.HideProgress -> trackShowInviteWithCode()
            else -> {}
        }
    }
}
