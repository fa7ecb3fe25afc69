package alvano

/**
 * Only CheckConnection and Execute carry data; the other actions are stateless signals.
 */
sealed class Action {
    object Start : Action()

    object Close : Action()

    object Refresh : Action()

    object Retry : Action()

    object Dismiss : Action()

    /** Fires when we check if there's a connection */
    data class CheckConnection(val effect: Effect) : Action()

    /** Fires when we execute wish */
    data class Execute(val wish: Wish) : Action()
}
