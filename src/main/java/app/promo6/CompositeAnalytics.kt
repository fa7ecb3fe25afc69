/*
 * Implements AnalyticsEvents by forwarding each event to one or both of two trackers, a user
 * property tracker and a user tag tracker. Each method maps its argument to fixed key names, and
 * the names differ per tracker, so the same fact is stored as "has_subscription" in one and
 * "IsPremium" in the other. Some events reach only one tracker. No state is kept; each call passes
 * straight through.
 */
package app.promo6

import app.tracking2.UserPropertyTracker
import app.tracking2.UserTagTracker
import java.util.Date

class CompositeAnalytics(
    private val amplitudeAnalytics: UserPropertyTracker,
    private val pushwooshAnalytics: UserTagTracker
) : AnalyticsEvents {

    override fun trackRecurringInterval(period: String) {
        pushwooshAnalytics.setStringTag("RecurringInterval", period)
    }

    override fun trackPurchasePrice(subscriptionPrice: String) {
        pushwooshAnalytics.setStringTag("PurchasePrice", subscriptionPrice)
    }

    /**
     * Inside with, the property tracker is the receiver; the tag call names its tracker
     * explicitly.
     */
    override fun trackSubscriptionStatus(hasSubscription: Boolean) = with(amplitudeAnalytics) {
        setBooleanProperty("has_subscription", hasSubscription)
        pushwooshAnalytics.setBooleanTag("IsPremium", hasSubscription)
    }

    override fun trackGroupPlacesCount(placesCount: Int) = amplitudeAnalytics.setIntProperty("group_places_count", placesCount)

    override fun trackSubscription(subscriptionId: String) {
        amplitudeAnalytics.setStringProperty("subscription_id", subscriptionId)
        pushwooshAnalytics.setStringTag("Product", subscriptionId)
    }

    /**
     * Passes a constant 1 on every call rather than a count kept here.
     */
    override fun trackInvitedMember() = amplitudeAnalytics.setNumericProperty("invited_members", 1)
    override fun trackTrialDays(days: Int) { pushwooshAnalytics.setIntTag("TrialDays", days) }

    override fun trackPushSettings(
        isNewMemberJoinedAlertEnabled: Boolean,
        isMemberEnteredPlaceAlertEnabled: Boolean,
        isMemberLeftPlaceAlertEnabled: Boolean,
        isMemberCheckedInAlertEnabled: Boolean,
        isLowBatteryAlertEnabled: Boolean,
        isSosAlertEnabled: Boolean
    ) {
        // All six toggles go only to the property tracker, each under its own push_ key.
        with(amplitudeAnalytics) {
            setBooleanProperty("push_group_join", isNewMemberJoinedAlertEnabled)
            setBooleanProperty("push_place_enter", isMemberEnteredPlaceAlertEnabled)
            setBooleanProperty("push_place_exit", isMemberLeftPlaceAlertEnabled)
            setBooleanProperty("push_check_in", isMemberCheckedInAlertEnabled)
            setBooleanProperty("push_low_battery", isLowBatteryAlertEnabled)
            setBooleanProperty("push_sos_receive", isSosAlertEnabled)
        }
    }

    override fun trackOnboardingCompleted(wasPassed: Boolean) {
        amplitudeAnalytics.setBooleanProperty("boarding_passed", wasPassed)
        pushwooshAnalytics.setBooleanTag("OnboardingFinished", wasPassed)
    }

    /**
     * Sets the IsTest tag to false on every call; the method takes no argument.
     */
    override fun trackTestUser() {
        pushwooshAnalytics.setBooleanTag("IsTest", false)
    }

    override fun trackTutorialCompleted(isCompleted: Boolean) = amplitudeAnalytics.setBooleanProperty("tutorial_completed", isCompleted)
    override fun trackPurchasePlace(placement: String) { pushwooshAnalytics.setStringTag("PurchasePlace", placement) }

    override fun trackSubscriptionStart(timestamp: Long) {
        // Date.toString renders in the device's default time zone, so the same timestamp can
        // produce different text on devices in different zones; both trackers get the same string.
        val stringDate = Date(timestamp).toString()
        amplitudeAnalytics.setStringProperty("subscription_start_date", stringDate)
        pushwooshAnalytics.setStringTag("LastPurchaseDate", stringDate)
    }

    override fun trackGroupMembersCount(groupMembersCount: Int) {
        amplitudeAnalytics.setIntProperty("group_members_count", groupMembersCount)
        // Uses the same snake_case key for both trackers, unlike the capitalised names of the
        // other tags.
        pushwooshAnalytics.setIntTag("group_members_count", groupMembersCount)
    }

    override fun trackGpsPermission(isAllowed: Boolean) = amplitudeAnalytics.setBooleanProperty("gps_allowed", isAllowed)
    /**
     * Like trackInvitedMember, sends a constant 1 per call.
     */
    override fun trackPlaceAdded() = amplitudeAnalytics.setNumericProperty("added_places", 1)

    /**
     * Sends a fixed platform string under a key that contains a space.
     */
    override fun trackOsPlatform() { pushwooshAnalytics.setStringTag("OS Platform", "Android") }

    override fun trackGroupsCount(groupsCount: Int) = amplitudeAnalytics.setIntProperty("groups_count", groupsCount)
    /**
     * Sends a constant 1 per received push.
     */
    override fun trackPushReceived() = amplitudeAnalytics.setNumericProperty("pushes_received_count", 1)

    /**
     * Goes only to the tag tracker.
     */
    override fun trackFriendName(friendName: String) = pushwooshAnalytics.setStringTag("FamioUserName", friendName)

}
