package notifications

/**
 * Manages the display logic for a notification.
 *
 * This class ensures that a notification is only shown when it has been marked as ready
 * and has not been dismissed. It also provides a method to dismiss the notification.
 *
 * @param notificationHelper An instance of [NotificationHelper] responsible for the actual
 * display and dismissal of the notification's UI.
 */
open class NotificationDisplayTracker(
    private val notificationHelper: NotificationHelper,
) {
    private var ready = false
    /**
     * Set only by dismiss, never by showing; once true it stays true and blocks every later show.
     */
    private var shown = false

    /**
     * Shows the notification if conditions are met.
     *
     * The notification will only show if [markReady] has been called and it hasn't been
     * dismissed previously. If the conditions are not met, this method does nothing.
     */
    open fun showIfReady() {
        // Called before markReady this does nothing, and the call is not remembered; repeated
        // calls while ready each invoke show().
        if (ready && !shown) {
            notificationHelper.show()
        }
    }

    /**
     * Dismisses the notification.
     *
     * Once dismissed, the notification will not be shown again. This action marks the
     * notification as shown to prevent it from reappearing.
     */
    open fun dismiss() {
        notificationHelper.hide()
        // Set after hide so a later markReady or showIfReady cannot bring the notification back.
        shown = true
    }

    /**
     * Marks the notification as ready to be displayed.
     *
     * This flag is a prerequisite for [showIfReady] to successfully display the notification.
     */
    open fun markReady() {
        ready = true
    }

    /** The onboarding was passed, so its return reminder is dismissed for good. */
    fun onOnboardingPassed() = dismiss()

    /** The user finished the onboarding on returning to it; the reminder is dismissed for good. */
    fun onReturn() = dismiss()
}
