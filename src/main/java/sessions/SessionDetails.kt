package sessions

/**
 * The session that SessionFirelogPublisher publishes: its id, the id of the first session of
 * this app run, its index among those sessions and its start time in microseconds.
 */
data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
)
