/*
 * Closed set of push kinds, each with the exact string that identifies it in payloads;
 * NotificationModel matches these strings case-sensitively, and NotificationHelper's exhaustive
 * whens must cover every kind.
 */
package com.dradario.familytracker.push

sealed class PushType constructor(
    val typeName: String
) {
    object Invalid : PushType("INVALID")
    /**
     * Unlike the others this name is lowercase, so only "add_to_group" matches.
     */
    object AddToGroup : PushType("add_to_group")
    object CheckIn : PushType("CHECK_IN")
    object DailyPing : PushType("DAILY_PING")
    object EnterPlace : PushType("ENTER_PLACE")
    object HardBreaking : PushType("HARD_BREAKING")
    object Speeding : PushType("SPEEDING")
    object LeavePlace : PushType("LEAVE_PLACE")
    object LowBattery : PushType("LOW_BATTERY")
    object NewPlace : PushType("NEW_PLACE")
    object GroupIsPremium : PushType("GROUP_IS_PREMIUM")
    object Sos : PushType("SOS")
    object UnsafePhoneUsage : PushType("UNSAFE_PHONE_USAGE")
    object Unsubscribe : PushType("UNSUBSCRIBE")
    object WelcomeHome : PushType("WELCOME_HOME")
    object Reaction : PushType("REACTION")
    object NewMessage : PushType("NEW_MESSAGE")
}
