/*
 * Enumerates four screen targets: main screen, places, people, premium promo.
 */
package app.push.notifications

enum class ScreenType {
    MAIN_SCREEN,
    PLACES_DIALOG,
    PEOPLE_DIALOG,
    PREMIUM_PROMO
}
