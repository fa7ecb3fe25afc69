package app.ads

/**
 * Source screen that initiated a rewarded ad.
 */
enum class AdSource(val value: String) {
    /** User came from the history screen. */
    HISTORY("history"),

    /** User came from the add-place screen. */
    ADD_PLACE("favorite_places")
}
