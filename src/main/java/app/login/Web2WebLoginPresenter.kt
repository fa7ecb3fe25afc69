/*
 * Runs an email reset screen with Rx relays. The view pushes input through Consumer getters and
 * subscribes to the Observable properties. Typed text becomes an invalid flag, and a submitted
 * email triggers the reset call, whose outcome goes to loginSuccesses or loginClicks. Every stream
 * is cold, so its side effects, routing included, happen only while subscribed.
 */
package app.login

import android.util.Patterns
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.onboarding.router.OnboardingRouter
import auth.AuthRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import java.util.concurrent.TimeUnit

class Web2WebLoginPresenter(
    private val flowRouter: ScreenRouting,
    private val web2WebLoginManager: AuthRepository,
    private val navigationProvider: OnboardingRouter
) : BaseViewModel() {

    /**
     * continueClicks reads this property, not the relay, so the owner must set it before a
     * continue click.
     */
    var email: String = ""

    /**
     * BehaviorRelay replays the last typed email, so a late subscriber to emailValidityUpdates
     * validates it at once.
     */
    private val emailInputSubject: Relay<String> =
        BehaviorRelay.create()
    private val loginClickSubject: Relay<Unit> =
        PublishRelay.create<Unit>()
    /**
     * Holds true for an invalid email and is fed only by emailValidityUpdates, which must be
     * subscribed.
     */
    private val emailValiditySubject: Relay<Boolean> =
        PublishRelay.create<Boolean>()
    private val backClickSubject: Relay<Unit> =
        PublishRelay.create<Unit>()
    private val emailSubmitSubject: Relay<String> =
        PublishRelay.create<String>()
    private val loginSuccessSubject: Relay<Unit> =
        PublishRelay.create<Unit>()
    private val continueClickSubject: Relay<Unit> =
        PublishRelay.create<Unit>()


    fun getBackClickSubject(): Consumer<Unit> = backClickSubject
    fun getEmailInputSubject(): Consumer<String> = emailInputSubject
    fun getEmailSubmitSubject(): Consumer<String> = emailSubmitSubject
    fun getContinueClickSubject(): Consumer<Unit> = continueClickSubject

    /**
     * Emits only Unit; the push of the inverted validity into emailValiditySubject is the point.
     */
    val emailValidityUpdates: Observable<Unit> =
        emailInputSubject
            .map { email ->
                val valid = isValidEmail(email)
                emailValiditySubject.accept(!valid)
            }

    val loginClicks: Observable<Unit> =
        loginClickSubject
            .observeOn(AndroidSchedulers.mainThread())

    val emailInvalidDebounced: Observable<Boolean> =
        Observable.merge(
            emailValiditySubject
                .debounce(
                    1500L,
                    TimeUnit.MILLISECONDS
                ), // the invalid state shows only after typing pauses, the valid state passes at once
            emailValiditySubject.filter { invalid ->
                !invalid
            }
        )
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * exit() runs inside map, once per subscriber for each back tap.
     */
    val backClicks: Observable<Unit> =
        backClickSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map { flowRouter.exit() }

    /**
     * Results go out through other subjects: completion feeds loginSuccesses and an error re-emits
     * on loginClicks. A failure ends only that request, so the next submit is sent again.
     */
    val loginResults: Observable<Unit> = emailSubmitSubject
        .flatMapCompletable { email ->
            web2WebLoginManager
                .resetPassword(email)
                .doOnComplete {
                    // The Completable carries no item, so success is signalled only through this
                    // relay.
                    loginSuccessSubject.accept(Unit)
                }
                .doOnError {
                    loginClickSubject.accept(Unit)
                }
                .onErrorComplete()
        }
        .toObservable<Unit>()
        .onErrorReturnItem(Unit)

    /**
     * Not debounced, so this validity flag updates on every keystroke.
     */
    val emailInvalidState: Observable<Boolean> =
        emailValiditySubject
            .map { invalid -> !invalid }
            .observeOn(AndroidSchedulers.mainThread())

    val loginSuccesses: Observable<Unit> =
        loginSuccessSubject
            .observeOn(AndroidSchedulers.mainThread())

    val continueClicks: Observable<Unit> =
        continueClickSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Picks the next screen from the email property and replaces the current screen
                // instead of pushing.
                val screen = navigationProvider.observeSourceD(email)
                flowRouter.replaceScreen(screen)
            }


    /**
     * The pattern must match the whole string, so an empty string or surrounding spaces count as
     * invalid.
     */
    private fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
