/*
 * Turns login-screen events, pushed in through relay-backed Consumers, into Rx streams that the
 * screen subscribes to for validation, loading, error and navigation. Email and password strings
 * are checked as they arrive. Each result passes through a second relay that shows valid states
 * only after a pause, and the two results together decide whether login is enabled. Email and
 * Google logins call the web login use case and raise a shared loading flag while it runs. They
 * report no-internet failures as mapped errors, then open the next screen with savedEmail. Much of
 * the work happens in map and doOnNext side effects, so a relay's downstream runs only while
 * something subscribes to the stream built on it.
 */
package login2

import android.content.Context
import app.auth6.AuthException
import app.di9.OpenContactFormAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.network.error.DefaultFailure
import app.network2.AuthState
import app.onboarding.router.OnboardingRouter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import feature.web2web.OpenStartScreen
import feature.web2web.Web2WebLogin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import loginclick.LoginClick
import java.util.concurrent.TimeUnit

class LoginViewModel(
    private val flowRouter: ScreenRouting,
    private val loginInWebAccount: Web2WebLogin,
    private val navigationProvider: OnboardingRouter,
    private val openNextScreen: OpenStartScreen,
    private val errorHandler: ErrorMapper,
    private val openContactUsWebPage: OpenContactFormAction
) : BaseViewModel() {

    /**
     * Relays cannot receive error or completion events, so the streams built on them never
     * terminate from input sent by the screen.
     */
    private val clickMethodSubject: PublishRelay<LoginClick> = PublishRelay.create()
    private val continueSubject: PublishRelay<Unit> = PublishRelay.create()
    private val googleFormSubject: PublishRelay<Unit> = PublishRelay.create()
    private val emailCredentialsSubject: PublishRelay<Pair<String, String>> = PublishRelay.create()
    private val loginErrorSubject: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Starts at false, so a new subscriber to isLoading sees "not loading" at once; the publish
     * relays around it drop events sent before anyone subscribes.
     */
    private val loginFormSubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault<Boolean>(false)
    private val gasAtmSubject: PublishRelay<String> = PublishRelay.create()
    private val tronSubject: PublishRelay<String> = PublishRelay.create()
    /**
     * Fed only as a side effect of emailValidation, so isEmailValid emits nothing unless
     * emailValidation is also subscribed; the next relay depends on passwordValidation in the same
     * way.
     */
    private val refreshTokenSubject: PublishRelay<Boolean> = PublishRelay.create()
    private val refreshTokenErrorSubject: PublishRelay<Boolean> = PublishRelay.create()
    private val errorSubject: PublishRelay<Pair<MappedError, AuthState>> = PublishRelay.create()

    val loginClick: Consumer<LoginClick> = clickMethodSubject
    val googleFormAction: Consumer<Unit> = continueSubject
    val googleAction: Consumer<Unit> = googleFormSubject
    val isNextEnabled: Consumer<Pair<String, String>> = emailCredentialsSubject
    val updateLoadingState: Consumer<String> = gasAtmSubject
    val showErrorState: Consumer<String> = tronSubject
    val errorState: Observable<Pair<MappedError, AuthState>> =
        errorSubject.observeOn(AndroidSchedulers.mainThread())

    var savedEmail = ""

    /**
     * These initializers call methods that read the relays above, so the relays must stay declared
     * first; Kotlin runs property initializers in order, and a relay declared below would still be
     * null here.
     */
    val loginClickNavigation: Observable<Unit> = turnOn()
    val exitNavigation: Observable<Unit> = requestFormError()
    val emailLogin: Observable<Unit> = makeTransactionError()
    val googleFormNavigation: Observable<Unit> = updateLoadingStatus()
    val emailValidation: Observable<Unit> = onError()
    val passwordValidation: Observable<Unit> = validatePassword()
    val isEmailValid: Observable<Boolean> = googleError()
    val isPasswordValid: Observable<Boolean> = passwordValidity()
    val isLoginEnabled: Observable<Boolean> = setupLoadingState()
    val showLoginError: Observable<Boolean> = gasIsInformation()
    val isLoading: Observable<Boolean> = askNow()

    // The names the login screen reads these inputs and streams under.
    val clickEvents: Consumer<LoginClick> get() = loginClick
    val credentialEvents: Consumer<Pair<String, String>> get() = isNextEnabled
    val emailEvents: Consumer<String> get() = updateLoadingState
    val passwordEvents: Consumer<String> get() = showErrorState
    val googleEvents: Consumer<Unit> get() = googleAction
    val continueEvents: Consumer<Unit> get() = googleFormAction
    val continueAction: Observable<Unit> get() = exitNavigation
    val emailLoginFlow: Observable<Unit> get() = emailLogin
    val contactUsAction: Observable<Unit> get() = loginClickNavigation
    val passwordValidationAction: Observable<Unit> get() = passwordValidation
    val emailErrorState: Observable<Boolean> get() = isEmailValid
    val passwordErrorState: Observable<Boolean> get() = isPasswordValid
    val loginFormValidation: Observable<Boolean> get() = isLoginEnabled
    val loadingFlag: Observable<Boolean> get() = showLoginError
    val loadingStream: Observable<Boolean> get() = isLoading
    val loginResult: Observable<Pair<MappedError, AuthState>> get() = errorState

    /**
     * savedEmail is read when a navigation or login step runs, not when a stream is built, so
     * setting it before the click is enough.
     */
    fun setCurrentEmail(email: String) {
        savedEmail = email
    }

    fun openContactUs(context: Context?) {
        openContactUsWebPage(context)
    }

    private fun emailIsValid(email: String): Boolean {
        // matches() needs the whole string to be an address, so text with surrounding spaces
        // fails.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun passwordIsValid(password: String): Boolean {
        // Counts UTF-16 chars: "abcdef" passes with 6, "abcde" fails with 5.
        return password.length >= 6
    }

    private fun toNextScreen() {
        flowRouter.replaceScreen(navigationProvider.observeSourceA(savedEmail))
    }

    private fun loginError(): Observable<Unit> {
        // fromCallable defers the navigation until switchMap subscribes, then emits Unit once.
        return Observable.fromCallable { toNextScreen() }
    }

    private fun requestFormError(): Observable<Unit> {
        return continueSubject.map { flowRouter.exit() }
    }

    // A valid state is reported after a delay, an invalid one at once.
    private fun googleError(): Observable<Boolean> {
        // Every value is delayed 1500 ms, and false values also pass at once, with
        // distinctUntilChanged dropping the repeat. Example: true at 0 ms appears at 1500 ms;
        // false at 3000 ms appears at 3000 ms, and its delayed copy at 4500 ms is dropped. delay
        // runs off the main thread, hence the observeOn.
        return refreshTokenSubject.delay(1500, TimeUnit.MILLISECONDS)
            .mergeWith(refreshTokenSubject.filter { !it })
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
    }

    // A valid state is reported after a delay, an invalid one at once.
    private fun passwordValidity(): Observable<Boolean> {
        return refreshTokenErrorSubject.delay(1500, TimeUnit.MILLISECONDS)
            .mergeWith(refreshTokenErrorSubject.filter { !it })
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onError(): Observable<Unit> {
        // The emitted Unit carries nothing; the real output is the validity result pushed into
        // refreshTokenSubject.
        return gasAtmSubject.map { refreshTokenSubject.accept(emailIsValid(it)) }
    }

    private fun validatePassword(): Observable<Unit> {
        return tronSubject.map { refreshTokenErrorSubject.accept(passwordIsValid(it)) }
    }

    private fun updateLoadingStatus(): Observable<Unit> {
        return googleFormSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map { flowRouter.replaceScreen(navigationProvider.observeSourceC(savedEmail)) }
    }

    private fun askNow(): Observable<Boolean> = loginFormSubject
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * combineLatest emits only after both email and password have arrived at least once, then on
     * each change of either. Each emission clears the login error flag, so editing a field hides
     * an earlier failure.
     */
    private fun setupLoadingState(): Observable<Boolean> =
        Observable.combineLatest(
            gasAtmSubject,
            tronSubject,
            BiFunction<String, String, Boolean> { email, password -> emailIsValid(email) && passwordIsValid(password) }
        )
            .doOnNext { loginErrorSubject.accept(false) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * switchMap disposes the previous login flow when a new click arrives. The when has no else,
     * so it compiles only while these branches cover every LoginClick.
     */
    private fun turnOn(): Observable<Unit> = clickMethodSubject.switchMap {
        when (it) {
            LoginClick.CREATE_EMAIL_ACCOUNT -> loginError()
            LoginClick.GOOGLE -> googleLoginError()
        }
    }

    /**
     * flatMap lets several submissions run at once, each with its own flag updates.
     * onErrorReturnItem turns each failure into one Unit, so the outer stream survives for the
     * next submission.
     */
    private fun makeTransactionError(): Observable<Unit> = emailCredentialsSubject.flatMap {
        loginInWebAccount.invoke(
            AuthState.EmailCredentials(it.first, it.second), savedEmail
        )
            .doOnError { error ->
                handleLoginErr(
                    error,
                    AuthState.EmailCredentials(it.first, it.second)
                )
                // This handler sits above the openNextScreen step, so only failures of the login
                // call reach it.
                loginFormSubject.accept(false)
                loginErrorSubject.accept(true)
            }
            .doOnNext { loginFormSubject.accept(false) }
            .doOnSubscribe {
                // Runs before the login call starts: clears any earlier error, then raises the
                // loading flag.
                loginErrorSubject.accept(false)
                loginFormSubject.accept(true)
            }
            .flatMap { openNextScreen.invoke(savedEmail) }
            .onErrorReturnItem(Unit)
    }

    /**
     * Follows the email login's steps with AuthState.SignedOut, except that the login error flag
     * is never set.
     */
    private fun googleLoginError(): Observable<Unit> {
        return loginInWebAccount.invoke(AuthState.SignedOut, savedEmail)
            .doOnSubscribe {
                loginFormSubject.accept(true)
            }
            .doOnError { error ->
                handleLoginErr(error, AuthState.SignedOut)
                loginFormSubject.accept(false)
            }
            .doOnNext { loginFormSubject.accept(false) }
            .flatMap { openNextScreen.invoke(savedEmail) }
            .onErrorReturnItem(Unit)
    }

    /**
     * Emits true after an email login fails, and false when a login starts or either field
     * changes.
     */
    private fun gasIsInformation(): Observable<Boolean> = loginErrorSubject
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only NoInternetException reaches errorSubject, paired with the attempted AuthState; any
     * other throwable is dropped here, though the callers still update their flags.
     */
    private fun handleLoginErr(throwable: Throwable, authState: AuthState) {
        when (throwable) {
            is AuthException.NoInternetException -> errorSubject.accept(
                errorHandler.mapError(
                    DefaultFailure()
                ) to authState
            )
        }
    }
}
