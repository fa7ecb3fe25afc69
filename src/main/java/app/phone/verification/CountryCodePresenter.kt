/*
 * Loads country codes on request, reports load errors, and routes the user's choice back. An
 * emission into `loadingEvents` turns the loading indicator on and starts a load. The codes then
 * come out of `verificationResults`. If the load fails, the mapped error goes out through
 * `countrySelections`. The load is retried only after `retryEvents` emits. `submitCode` posts the
 * chosen code, then leaves the screen.
 */
package app.phone.verification

import app.contacts.model.CountryCode
import app.contacts.model.CountryCodes
import app.di.factories.CountryCodeLoader
import app.error2.ErrorMapper
import app.error2.MappedError
import app.events2.CodeErrorRelay
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class CountryCodePresenter(
    private val getCountryCodesUseCase: CountryCodeLoader,
    private val flowRouter: ScreenRouting,
    private val loadingConsumer: LoadingListener,
    errorHandler: ErrorMapper,
    private val countryCodeRepository: CodeErrorRelay
) : BaseViewModel() {

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    private val countrySelectionRelay: Relay<MappedError> = PublishRelay.create()
    private val loadingRelay: Relay<Unit> = PublishRelay.create()
    private val retryRelay: Relay<Unit> = PublishRelay.create()

    /**
     * Each value pushed here drives `verificationResults`, so the results stream must be
     * subscribed to before it is used.
     */
    val loadingEvents: Consumer<Unit> = retryRelay
    /**
     * Each value pushed here releases one pending retry of a failed load.
     */
    val retryEvents: Consumer<Unit> = loadingRelay
    val verificationResults: Observable<CountryCodes> = retryRelay
        .doOnNext {
            setLoading(true)
        }
        .flatMapSingle {
            getCountryCodesUseCase.invoke()
                .doOnError {
                    setLoading(false)
                }
                .doOnError { error ->
                    countrySelectionRelay.accept(errorHandler.mapError(error))
                }
                // Retries after the error is reported, once loadingRelay emits
                .retryWhen {
                    it.flatMap { error ->
                        errorHandler.mapError(error)
                        // `take(1)` allows exactly one resubscription per emission. The indicator
                        // is not turned back on for a retry, because `setLoading(true)` runs only
                        // on a new trigger.
                        loadingRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
        }.doOnNext {
            setLoading(false)
        }

    /**
     * A `PublishRelay` drops errors while nothing is subscribed, and `postError` runs once per
     * subscriber for each error.
     */
    val countrySelections: Observable<MappedError> = countrySelectionRelay.doOnNext { error ->
        countryCodeRepository.postError(error.throwable)
    }

    fun goBack() {
        flowRouter.exit()
    }

    fun submitCode(code: CountryCode) {
        // The code is posted before `exit`, so the receiver has it before the screen closes.
        countryCodeRepository.postCode(code)
        goBack()
    }
}
