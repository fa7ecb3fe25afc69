/*
 * Actions a MapOpenNavigationArgument can carry; it defaults to SHOW_MAIN_SCREEN.
 */
package navigation2

enum class MapOpenAction {
    SHOW_MAIN_SCREEN,
    SHOW_PLACES,
    SHOW_PEOPLE,
    SHOW_PREMIUM_PROMO,
}
