package purchase.analytics

/**
 * Stores info about purchase used for checking whether it is legal or not
 */
enum class LegalityState {
    /**
     * Only FAKE changes tracking; NOT_DETECTED and LEGAL purchases are logged the same way.
     */
    NOT_DETECTED,
    FAKE,
    LEGAL
}
