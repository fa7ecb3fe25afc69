package app.tutorial2

import app.events.EventSender
import app.navigation2.EmptyScreenArgs
import app.navigation2.ScreenArgs
import app.screens.Screen

/**
 * Tutorial navigation: clearScreen sends EmptyScreenArgs, and openScreen sends ScreenArgs for the
 * given screen.
 */
class TutorialEvents : EventSender() {
    fun clearScreen() = send(EmptyScreenArgs)
    fun openScreen(screen: Screen) = send(ScreenArgs(screen))
}
