package sessionnumber

interface SessionNumberProvider {
    /**
     * The number of the current session, counted from 1; 0 before the first session.
     */
    val sessionNumber: Int
}
