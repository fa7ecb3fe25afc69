/*
 * Closed set of invite screen events: a tab change, a friends-limit hit, or a dismissal.
 */
package app.invite9

sealed class InviteScreenEvent {
    data class TabUpdatedEvent(val currentTab: Int) : InviteScreenEvent()
    data class FriendsLimitEvent(val hasOnlyGroupPremium: Boolean) : InviteScreenEvent()
    object DismissedEvent : InviteScreenEvent()
}
