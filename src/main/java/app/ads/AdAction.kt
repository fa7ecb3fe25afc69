package app.ads

/**
 * Action reported with a rewarded ad watch event.
 */
enum class AdAction(val value: String) {
    /**
     * The value string, not the constant name, is what analytics receives.
     */
    WATCH_AD("watch_ad"),

    REMOVE_AD("remove_ad")
}
