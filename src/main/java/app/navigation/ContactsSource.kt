package app.navigation

import app.belrirel.BelriRelItem
import app.flow.AppScreen
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument
import navigation2.PremiumNavigationArgument

/**
 * The screens the map and history features navigate to; HistoryNavigatorImpl provides them.
 */
interface ContactsSource {

    fun helpScreen(): AppScreen

    fun premiumScreen(argument: PremiumNavigationArgument): AppScreen

    fun rootScreen(): AppScreen

    fun closedScreen(): AppScreen

    fun historyDetailsScreen(historyDetails: BelriRelItem): AppScreen

    fun navigationScreen(navigationArgument: PlacementNavigationArgument): AppScreen

    fun placeDetailsScreen(navigationArgument: PlaceDetailsNavigationArgument): AppScreen

    fun tutorialScreen(): AppScreen
}
