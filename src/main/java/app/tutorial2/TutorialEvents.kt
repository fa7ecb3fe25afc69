/*
 * A Cicerone Router whose clearScreen sends EmptyScreenArgs and whose openScreen wraps a
 * FragmentScreen in ScreenArgs, both through executeCommands.
 */
package app.tutorial2

import app.navigation2.EmptyScreenArgs
import app.navigation2.ScreenArgs
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TutorialEvents : Router() {
    fun clearScreen() = executeCommands(EmptyScreenArgs)
    fun openScreen(screen: FragmentScreen) = executeCommands(ScreenArgs(screen))
}
