/*
 * Holds a notification delay in milliseconds, zero unless given.
 */
package app.onboarding.timer

data class OnBoardingReturnTimerInfo(
    val notificationDelayMillis: Long = 0
)
