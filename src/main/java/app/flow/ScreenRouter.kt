/*
 * Implements ScreenRouting by converting each AppScreen to a Cicerone screen and forwarding it to
 * a Cicerone Router.
 */
package app.flow

import com.github.terrakok.cicerone.Router

class ScreenRouter(
    private val router: Router,
) : ScreenRouting {

    override fun navigateTo(screen: AppScreen) {
        router.navigateTo(screen.toCiceroneScreen())
    }

    override fun replaceScreen(screen: AppScreen) {
        router.replaceScreen(screen.toCiceroneScreen())
    }

    /**
     * This does not push onto the stack: newRootScreen clears the stack and makes this screen the
     * new root.
     */
    override fun addScreen(screen: AppScreen) {
        router.newRootScreen(screen.toCiceroneScreen())
    }

    override fun newRootChain(vararg screens: AppScreen) {
        router.newRootChain(*screens.toCiceroneScreens())
    }

    /**
     * This forwards to Router.newChain, which opens the screens forward on top of the existing
     * stack.
     */
    override fun replaceChain(vararg screens: AppScreen) {
        router.newChain(*screens.toCiceroneScreens())
    }

    override fun finishChain() {
        router.finishChain()
    }

    override fun exit() {
        router.exit()
    }
}
