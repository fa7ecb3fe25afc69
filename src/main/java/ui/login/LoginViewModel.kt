/*
 * Turns login-screen clicks into navigation and login streams. The public consumers push clicks
 * into relays. Each relay feeds one public flow, and that flow does nothing until it is
 * subscribed. email is read when each click is handled, so it must be set first. Login failures
 * surface on loginMethodResults, which delivers them on the main thread.
 */
package ui.login

import android.content.Context
import app.auth6.AuthException
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.network.error.DefaultFailure
import app.network2.AuthState
import app.onboarding.router.OnboardingRouter
import app.signin.SignInMethod
import app.di9.OpenContactFormAction
import feature.web2web.OpenStartScreen
import feature.web2web.Web2WebLogin
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class LoginViewModel(
    private val flowRouter: ScreenRouting,
    private val loginInWebAccount: Web2WebLogin,
    private val openNexScreen: OpenStartScreen,
    private val navigationProvider: OnboardingRouter,
    private val errorHandler: ErrorMapper,
    private val openContactUsWebPage: OpenContactFormAction
) : BaseViewModel() {

    private val clickRelay = PublishRelay.create<SignInMethod>()
    val clicks: Consumer<SignInMethod> = clickRelay

    private val continueClickRelay = PublishRelay.create<Unit>()
    val continueClicks: Consumer<Unit> = continueClickRelay

    private val nexClickRelay = PublishRelay.create<Unit>()
    val nexClicks: Consumer<Unit> = nexClickRelay

    private val loginMethodResultRelay = PublishRelay.create<Pair<MappedError, AuthState>>()
    val loginMethodResults: Observable<Pair<MappedError, AuthState>> =
        loginMethodResultRelay.observeOn(AndroidSchedulers.mainThread())

    var email: String = ""

    /**
     * Only a no-internet failure is reported, mapped from a DefaultFailure and paired with the
     * given auth state. Other error types emit nothing.
     */
    private fun handleLoginError(error: Throwable, loginMethod: AuthState) {
        when (error) {
            is AuthException.NoInternetException -> {
                loginMethodResultRelay.accept(errorHandler.mapError(DefaultFailure()) to loginMethod)
            }
        }
    }

    /**
     * These initializers run in declaration order during construction, so they must stay below the
     * relay fields they read, or those relays would still be null.
     */
    val clickFlow = createClickFlow()
    val continueFlow = createContinueFlow()
    val nexFlow = createNexFlow()

    /**
     * fromCallable defers the route lookup until subscription, so the email current at click time
     * is used.
     */
    private fun createNavigationFlow(): Observable<Unit> =
        Observable.fromCallable { flowRouter.replaceScreen(navigationProvider.observeSourceB(email)) }

    private fun createNexFlow(): Observable<Unit> = nexClickRelay.observeOn(AndroidSchedulers.mainThread())
        .map { flowRouter.replaceScreen(navigationProvider.observeSourceA(email)) }

    /**
     * switchMap abandons an in-flight Google login when another method is clicked.
     * onErrorReturnItem turns a failed login into Unit, so the click stream keeps handling later
     * clicks.
     */
    private fun createClickFlow() = clickRelay
        .switchMap { signMethod ->
            when (signMethod) {
                SignInMethod.EMAIL -> createNavigationFlow()
                SignInMethod.GOOGLE ->
                    loginInWebAccount(AuthState.SignedOut, email)
                        .doOnError { handleLoginError(it, AuthState.SignedOut) }
                        .flatMap { openNexScreen(email) }
                        .onErrorReturnItem(Unit)
            }
        }

    /**
     * flatMap keeps earlier openNexScreen calls running when continue is clicked again.
     */
    private fun createContinueFlow(): Observable<Unit> = continueClickRelay
        .flatMap { openNexScreen(email) }

    fun openContactUs(context: Context?) {
        openContactUsWebPage(context)
    }
}
