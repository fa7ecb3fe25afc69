/*
 * Declares the analytics reporting contract, with one method per user attribute or event, each
 * taking the raw value to record. Implementations decide which backend gets each call. Every
 * method returns nothing, so callers get no result back.
 */
package app.promo6

interface AnalyticsEvents {
    fun trackRecurringInterval(period: String)
    fun trackPurchasePrice(subscriptionPrice: String)

    fun trackSubscriptionStatus(hasSubscription: Boolean)
    fun trackGroupPlacesCount(placesCount: Int)
    fun trackSubscription(subscriptionId: String)
    fun trackInvitedMember()
    fun trackTrialDays(days: Int)
    /**
     * Takes all six alert toggles in one call, so an implementation can record the whole push
     * preference set together.
     */
    fun trackPushSettings(isNewMemberJoinedAlertEnabled: Boolean, isMemberEnteredPlaceAlertEnabled: Boolean, isMemberLeftPlaceAlertEnabled: Boolean, isMemberCheckedInAlertEnabled: Boolean, isLowBatteryAlertEnabled: Boolean, isSosAlertEnabled: Boolean)
    fun trackOnboardingCompleted(wasPassed: Boolean)
    fun trackTestUser()
    fun trackTutorialCompleted(isCompleted: Boolean)
    fun trackPurchasePlace(placement: String)
    fun trackSubscriptionStart(timestamp: Long)
    fun trackGroupMembersCount(groupMembersCount: Int)
    fun trackGpsPermission(isAllowed: Boolean)
    fun trackPlaceAdded()

    fun trackOsPlatform()
    fun trackGroupsCount(groupsCount: Int)
    fun trackPushReceived()
    fun trackFriendName(friendName: String)

}
