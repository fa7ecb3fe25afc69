/*
 * Builds AppScreen values: a default one, one from a TutorialArgument, or a premium one for a
 * group-only flag.
 */
package joincode

import app.flow.AppScreen
import navigation2.TutorialArgument

interface ScreenFactory {
    fun createDefaultScreen(): AppScreen
    fun createScreen(argument: TutorialArgument): AppScreen
    fun createPremiumScreen(hasOnlyGroupPremium: Boolean): AppScreen
}
