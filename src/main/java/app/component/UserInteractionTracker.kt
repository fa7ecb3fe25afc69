package app.component

/**
 * Told of each user interaction with the activity (a touch going down, a resume).
 */
fun interface UserInteractionTracker {
    fun onUserInteraction()
}
