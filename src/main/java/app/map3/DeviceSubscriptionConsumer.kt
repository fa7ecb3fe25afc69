/*
 * Asks the presenter's navigation provider for the place details screen built from the argument
 * and sets it as the router's new root screen.
 */
package app.map3

import navigation2.PlaceDetailsNavigationArgument

internal class DeviceSubscriptionConsumer(
    private val presenter: HistoryPresenter
) : (PlaceDetailsNavigationArgument) -> Unit {
    override fun invoke(p1: PlaceDetailsNavigationArgument) {
        presenter.appRouter.newRootScreen(presenter.navigationProvider.placeDetailsScreen(p1))
    }
}
