/*
 * Provides tutorial screens: a fixed CountryCodeScreen, and a map-open flow built from the given
 * tutorial state.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.CountryCodeScreen
import app.flow2.NavigationArgumentFlow
import app.tutorial.TutorialStateProvider
import navigation2.MapOpenNavigationArgument
import navigation2.TutorialArgument

object MapTutorialNavigatorImpl : TutorialStateProvider {

    /**
     * Always passes false, whereas PromoNavigatorImpl passes the caller's isDarkMode into the same
     * constructor.
     */
    override fun getTutorial(): AppScreen {
        return CountryCodeScreen(false)
    }

    override fun tutorialFor(mapTutorialState: TutorialArgument): AppScreen {
        return NavigationArgumentFlow(MapOpenNavigationArgument(mapTutorialState))
    }

}
