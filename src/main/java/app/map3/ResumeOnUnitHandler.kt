/*
 * On each Unit trigger, calls the presenter's checkAllowedAndCreatePlace again with the captured
 * args and returns its Single.
 */
package app.map3

import app.history2.CreatePlaceArgs
import io.reactivex.SingleSource

internal class ResumeOnUnitHandler(
    private val presenter: HistoryPresenter,
    private val createPlaceArgs: CreatePlaceArgs
) : (Unit) -> SingleSource<out Unit> {
    override fun invoke(it: Unit): SingleSource<out Unit> =
        presenter.checkAllowedAndCreatePlace(createPlaceArgs)
}
