package app.flow

/**
 * The app's navigator as the places, map, history and settings features get it: a new root screen (place details,
 * settings, drive mode, the screens that settings opens) opens in the current flow, over the screen that opened it (the
 * map, settings), so the flow's exit() after saving, removing or going back shows that screen again. With [exitsInFlow]
 * (the settings' screens, which leave through this navigator), exit() closes the screen in the flow as well; every
 * other call goes to the app's navigator.
 */
class InFlowNavigator(
    private val flowRouter: ScreenRouting,
    private val appRouter: FlowNavigator,
    private val exitsInFlow: Boolean,
) : FlowNavigator by appRouter {

    override fun newRootScreen(screen: AppScreen) = flowRouter.navigateTo(screen)

    override fun exit() = if (exitsInFlow) flowRouter.exit() else appRouter.exit()
}
