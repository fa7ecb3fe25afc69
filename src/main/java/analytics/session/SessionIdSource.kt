package analytics.session

/** Gives the number of the current user session. */
interface SessionIdSource {

    val currentSessionId: Int
}
