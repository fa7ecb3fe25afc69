/*
 * Folds each screen event into the invite state: a tab update copies in the new tab index, while
 * dismissal and limit events return the state unchanged.
 */
package app.invite11

import app.invite9.InviteCodeState
import app.invite9.InviteScreenEvent

class InviteStateReducer : (InviteCodeState, InviteScreenEvent) -> InviteCodeState {
    override fun invoke(state: InviteCodeState, effect: InviteScreenEvent): InviteCodeState {
        return when (effect) {
            is InviteScreenEvent.TabUpdatedEvent -> state.copy(
                currentTab = effect.currentTab
            )
            is InviteScreenEvent.DismissedEvent -> state
            is InviteScreenEvent.FriendsLimitEvent -> state
        }
    }
}
