/*
 * Values used to build the return notification and its delayed alarm.
 */
package onboarding.notification

data class OnboardingNotificationParams(
    val title: String,
    val message: String,
    val color: Int?,
    val openScreen: String,
    val delay: Long,
)
