package app.map3

import app.history2.CreatePlaceArgs
import io.reactivex.a0_2

internal class ResumeOnUnitHandler(
    private val presenter: HistoryPresenter,
    private val createPlaceArgs: CreatePlaceArgs
) : (Unit) -> a0_2<out Unit> {
    /**
     * The Unit input is ignored; every call requests with the same createPlaceArgs.
     */
    override fun invoke(it: Unit): a0_2<out Unit> =
        presenter.createPlaceRequestFor(createPlaceArgs)
}
