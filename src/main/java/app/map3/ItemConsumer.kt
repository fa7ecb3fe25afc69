/*
 * Sets the emitted AppScreen as the router's new root screen through the presenter.
 */
package app.map3

import app.flow.AppScreen

internal class ItemConsumer(
    private val presenter: HistoryPresenter
) : (AppScreen) -> Unit {
    override fun invoke(p1: AppScreen) {
        presenter.appRouter.newRootScreen(p1)
    }
}
