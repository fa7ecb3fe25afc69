package app.flow

/**
 * The app's navigator as the places, map and history features get it: a new root screen (place details, settings,
 * drive mode) opens in the current flow, over the screen that opened it (the map), so the flow's exit() after saving,
 * removing or going back shows that screen again; every other call goes to the app's navigator.
 */
class InFlowNavigator(
    private val flowRouter: ScreenRouting,
    appRouter: FlowNavigator,
) : FlowNavigator by appRouter {

    override fun newRootScreen(screen: AppScreen) = flowRouter.navigateTo(screen)
}
