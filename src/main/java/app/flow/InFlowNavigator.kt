package app.flow

/**
 * The app's navigator as the places feature gets it: a new root screen (place details) opens in the current
 * flow, over the screen that opened it (the map), so the flow's exit() after saving or removing shows that
 * screen again; every other call goes to the app's navigator.
 */
class InFlowNavigator(
    private val flowRouter: ScreenRouting,
    appRouter: FlowNavigator,
) : FlowNavigator by appRouter {

    override fun newRootScreen(screen: AppScreen) = flowRouter.navigateTo(screen)
}
