package signup

import android.util.Patterns
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.onboarding.router.OnboardingRouter
import auth.AuthRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import feature.web2web.OpenStartScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Email sign-up screen. The view pushes the name, email and password it is given and its clicks
 * through the Consumer getters and subscribes to the observables; submitting signs the user up
 * with the email and password and then opens the next screen for the source the screen was
 * opened from.
 */
class CreateProfileUseCase(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: OnboardingRouter,
    private val authRepository: AuthRepository,
    private val openNextScreen: OpenStartScreen,
    private val errorMapper: ErrorMapper
) : BaseViewModel() {

    private var source: String = ""

    private val nameRelay: Relay<String> = BehaviorRelay.createDefault("")
    private val emailRelay: Relay<String> = BehaviorRelay.createDefault("")
    private val passwordRelay: Relay<String> = BehaviorRelay.createDefault("")
    private val submitRelay: Relay<Unit> = PublishRelay.create()
    private val closeRelay: Relay<Unit> = PublishRelay.create()
    private val loginRelay: Relay<Unit> = PublishRelay.create()

    private val emailErrorRelay: Relay<Boolean> = BehaviorRelay.createDefault(false)
    private val passwordErrorRelay: Relay<Boolean> = BehaviorRelay.createDefault(false)
    private val errorMessageRelay: Relay<String> = BehaviorRelay.createDefault("")
    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val errorsRelay: Relay<MappedError> = PublishRelay.create()

    fun setSource(source: String) {
        this.source = source
    }

    fun nameInput(): Consumer<String> = nameRelay
    fun emailInput(): Consumer<String> = emailRelay
    fun passwordInput(): Consumer<String> = passwordRelay
    fun submitClicks(): Consumer<Unit> = submitRelay
    fun closeClicks(): Consumer<Unit> = closeRelay
    fun loginClicks(): Consumer<Unit> = loginRelay

    /**
     * Any edit clears the message of the last failed sign-up.
     */
    fun nameInputEffects(): Observable<Unit> = nameRelay.map { errorMessageRelay.accept("") }

    /**
     * An email is marked invalid only once something is typed.
     */
    fun emailInputEffects(): Observable<Unit> = emailRelay.map { email ->
        errorMessageRelay.accept("")
        emailErrorRelay.accept(email.isNotEmpty() && !isValidEmail(email))
    }

    fun passwordInputEffects(): Observable<Unit> = passwordRelay.map { password ->
        errorMessageRelay.accept("")
        passwordErrorRelay.accept(password.isNotEmpty() && !isValidPassword(password))
    }

    fun errorMessage(): Observable<String> =
        errorMessageRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    fun emailError(): Observable<Boolean> =
        emailErrorRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    fun passwordError(): Observable<Boolean> =
        passwordErrorRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    /**
     * Submitting needs a name, a valid email and a valid password, and no sign-up in progress.
     */
    fun submitEnabled(): Observable<Boolean> =
        Observables.combineLatest(nameRelay, emailRelay, passwordRelay, loadingRelay) { name, email, password, loading ->
            !loading && name.isNotBlank() && isValidEmail(email) && isValidPassword(password)
        }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The login link is hidden while a sign-up runs.
     */
    fun loginVisible(): Observable<Boolean> =
        loadingRelay.map { loading -> !loading }.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    fun loading(): Observable<Boolean> =
        loadingRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    fun errors(): Observable<MappedError> = errorsRelay.observeOn(AndroidSchedulers.mainThread())

    fun closeEffects(): Observable<Unit> =
        closeRelay.observeOn(AndroidSchedulers.mainThread()).map { flowRouter.exit() }

    fun loginEffects(): Observable<Unit> =
        loginRelay.withLatestFrom(emailRelay) { _, email -> email }
            .observeOn(AndroidSchedulers.mainThread())
            .map { email -> flowRouter.replaceScreen(navigationProvider.observeUserEmail(email)) }

    /**
     * A click while a sign-up runs is dropped. A failure is reported through errors() and
     * errorMessage() and does not end the stream, so the next click tries again.
     */
    fun submitEffects(): Observable<Unit> =
        submitRelay.withLatestFrom(emailRelay, passwordRelay) { _, email, password -> email.trim() to password }
            .filter { loadingRelay.value != true }
            .switchMap { (email, password) ->
                authRepository.signUpWithEmail(email, password, source)
                    .doOnSubscribe { loadingRelay.accept(true) }
                    .doFinally { loadingRelay.accept(false) }
                    .andThen(openNextScreen(source))
                    .doOnError { throwable ->
                        errorMessageRelay.accept(throwable.localizedMessage.orEmpty())
                        errorsRelay.accept(errorMapper.mapError(throwable))
                    }
                    .onErrorResumeNext(Observable.empty())
            }

    private fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    private fun isValidPassword(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    private companion object {
        // The shortest password Firebase Auth accepts.
        const val MIN_PASSWORD_LENGTH = 6
    }
}
