/*
 * Supplies three onboarding stream screens, each given a premium argument with the OnLaunch screen
 * name. Only the first stream sets the group-only flag to true. The second and third pass false
 * and differ only in the screen type that wraps the argument.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.NavigationDetailScreen
import app.flow2.NavigationPreviewScreen
import app.flow2.NavigationStepScreen
import app.onboarding.providers.OnboardingStreamProvider
import navigation2.PremiumNavigationArgument

object PremiumNavigatorImpl : OnboardingStreamProvider {

    override fun getFirstStream(): AppScreen {
        val navArgs = PremiumNavigationArgument(ScreenName.OnLaunch, true)
        return NavigationStepScreen(navArgs)
    }

    override fun getSecondStream(): AppScreen {
        val navArgs = PremiumNavigationArgument(ScreenName.OnLaunch, false)
        return NavigationPreviewScreen(navArgs)
    }

    override fun getThirdStream(): AppScreen {
        val navArgs = PremiumNavigationArgument(ScreenName.OnLaunch, false)
        return NavigationDetailScreen(navArgs)
    }

}
