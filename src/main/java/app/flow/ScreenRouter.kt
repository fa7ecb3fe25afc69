package app.flow

import pu.Router

/**
 * Each AppScreen is converted when the call is made, so no screen instances are kept here.
 */
class ScreenRouter(
    private val router: Router,
) : ScreenRouting {

    override fun navigateTo(screen: AppScreen) {
        router.g(screen.toCiceroneScreen())
    }

    override fun replaceScreen(screen: AppScreen) {
        router.k(screen.toCiceroneScreen())
    }

    override fun addScreen(screen: AppScreen) {
        router.j(screen.toCiceroneScreen())
    }

    /**
     * Screens are converted in the given order and spread back into a single router call.
     */
    override fun newRootChain(vararg screens: AppScreen) {
        router.i(*screens.toCiceroneScreens())
    }

    override fun replaceChain(vararg screens: AppScreen) {
        router.h(*screens.toCiceroneScreens())
    }

    override fun finishChain() {
        router.f()
    }

    override fun exit() {
        router.e()
    }
}
