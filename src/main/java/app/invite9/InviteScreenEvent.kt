package app.invite9

/**
 * DismissedEvent carries no data, so one shared instance serves.
 */
sealed class InviteScreenEvent {
    data class TabUpdated(val currentTab: Int) : InviteScreenEvent()
    data class FriendsLimit(val hasOnlyGroupPremium: Boolean) : InviteScreenEvent()
    object DismissedEvent : InviteScreenEvent()
}
