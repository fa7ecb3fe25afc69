package sessionnumber

interface SessionNumberProvider {
    /**
     * The number of the current app session, as last counted.
     */
    val sessionNumber: Int
}
