/*
 * Implements ContactsSource by returning one screen per request, with no state and no checks.
 * Methods without parameters hand back fixed screen objects. Methods that take an argument wrap
 * the given premium argument, history item or navigation argument directly in a matching screen,
 * so the caller decides all of its contents.
 */
package app.flows

import app.analytics4.ScreenName
import app.belrirel.BelriRelItem
import app.flow.AppScreen
import app.flow2.AccountScreen
import app.flow2.ConditionalScreen
import app.flow2.HistoryDetailsScreen
import app.flow2.HomeScreen
import app.flow2.ItemScreen
import app.flow2.MessageListScreen
import app.flow2.PanelScreen
import app.flow2.PlaceScreen
import app.navigation.ContactsSource
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument
import navigation2.PremiumNavigationArgument

object HistoryNavigatorImpl : ContactsSource {
    /**
     * Declared to return HomeScreen itself rather than AppScreen, so callers get the concrete
     * type.
     */
    override fun helpScreen(): HomeScreen {
        return HomeScreen
    }

    /**
     * Unlike the other premium screen builders in these files, the caller supplies the whole
     * argument here, including its screen name.
     */
    override fun premiumScreen(argument: PremiumNavigationArgument): AppScreen {
        return ConditionalScreen(argument)
    }

    override fun rootScreen(): AppScreen {
        return PanelScreen
    }

    override fun closedScreen(): AppScreen {
        return AccountScreen
    }

    override fun historyDetailsScreen(historyDetails: BelriRelItem): AppScreen {
        return HistoryDetailsScreen(historyDetails)
    }

    override fun navigationScreen(navigationArgument: PlacementNavigationArgument): AppScreen {
        return ItemScreen(navigationArgument)
    }

    override fun placeDetailsScreen(navigationArgument: PlaceDetailsNavigationArgument): AppScreen {
        return PlaceScreen(navigationArgument)
    }

    override fun tutorialScreen(): AppScreen {
        return MessageListScreen
    }
}
