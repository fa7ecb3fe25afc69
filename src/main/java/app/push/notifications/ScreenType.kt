package app.push.notifications

/**
 * Internal, so these values are visible only inside this module.
 */
internal enum class ScreenType {
    MAIN_SCREEN,
    PLACES_DIALOG,
    PEOPLE_DIALOG,
    PREMIUM_PROMO
}
