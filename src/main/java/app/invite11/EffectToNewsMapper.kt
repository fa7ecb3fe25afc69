/*
 * Turns a tab action, the event it produced and the current state into a one-off screen effect, or
 * null when none is needed; the state argument is not read.
 */
package app.invite11

import app.invite9.InviteCodeState
import app.invite9.InviteEffect
import app.invite9.InviteScreenEvent
import app.invite9.TabAction
import functions.TriFunction

class EffectToNewsMapper : TriFunction<TabAction, InviteScreenEvent, InviteCodeState, InviteEffect?> {
    override fun invoke(action: TabAction, effect: InviteScreenEvent, state: InviteCodeState): InviteEffect? {
        return when {
            effect is InviteScreenEvent.DismissedEvent && action is TabAction.InitialAction -> InviteEffect.NavigateBack
            effect is InviteScreenEvent.FriendsLimitEvent -> InviteEffect.ShowLimitScreenEffect(effect.hasOnlyGroupPremium)
            // Only UpdateAction to tab 0 opens the share sheet, so StartAction to tab 0 yields
            // null.
            effect is InviteScreenEvent.TabUpdatedEvent && action is TabAction.UpdateAction && effect.currentTab == 0 -> InviteEffect.OpenShareSheet
            else -> null
        }
    }
}
