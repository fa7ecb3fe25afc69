/*
 * Receives ConsentController updates to the advertising, analytics and completion flags, and
 * resets.
 */
package app.consent

interface ConsentListener {
  fun onAdvertisingChanged(enabled: Boolean)

  fun onCompletedChanged(completed: Boolean)

  fun onAnalyticsChanged(enabled: Boolean)

  fun onReset()
}
