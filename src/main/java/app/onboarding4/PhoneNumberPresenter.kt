/*
 * Keeps the phone number being entered during onboarding and drives what follows it, using RxJava
 * relays. Views push events into the Consumer-typed relays. Each bind method turns one relay into
 * an Observable<Unit> whose work happens in side effects, so nothing runs until the view
 * subscribes to these bindings. The `number` BehaviorRelay is the shared state: typed text, picked
 * contacts and country codes write it, and validation reads it. A successful validation feeds
 * `restart`, whose countdown ends in `router.startTrialFlow`, and every trial path waits for a
 * TrialFeature in `trialFeatureOk`.
 */
package app.onboarding4

import app.common.NetworkSyncAction
import app.contact.ContactConverter
import app.contact.PhoneFormatter
import app.contacts.model.Contact
import app.contacts.model.CountryCode
import app.contacts.model.PhoneNumber
import app.contacts2.ContactProviderSupplier
import app.contacts2.PhoneNumberValidationFunction
import app.events2.CodeErrorRelay as CountryCodeRepository
import app.error2.ErrorMapper
import app.error2.MappedError
import app.mvi.BaseViewModel
import app.onboarding2.TrialFlowCoordinator
import app.util.emptyString
import com.dradario.familytracker.util.promo.feature.TrialFeature
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import onboarding.notification.BooleanLatch

class PhoneNumberPresenter(
    private val phoneNumberMapper: ContactConverter,
    private val router: TrialFlowCoordinator,
    private val countryCodeRepository: CountryCodeRepository,
    private val phoneNumberFormatter: PhoneFormatter,
    private val errorHandler: ErrorMapper,
    private val chooseContact: ContactProviderSupplier,
    private val validatePhoneNumber: PhoneNumberValidationFunction,
    private val onboardingLatch: BooleanLatch,
    private val ensureEnsureNetworkConnection: NetworkSyncAction
) : BaseViewModel() {

    /**
     * Assigned only by bindInput, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumberInput: Observable<Unit>

    private val changeCountry: Relay<Unit> = PublishRelay.create()
    private val trial: Relay<Unit> = PublishRelay.create()
    private val submit: Relay<Unit> = PublishRelay.create()
    private val start: Relay<Unit> = PublishRelay.create()
    /**
     * Seeded from an empty contact, so `number.value` is set from the start and the country-code
     * zip has a first number to pair with.
     */
    private val number: BehaviorRelay<PhoneNumber> =
        BehaviorRelay.createDefault(phoneNumberMapper.toPhoneNumber(Contact.fromPhoneNumber(String.emptyString())))
    private val countdown: Relay<Long> = PublishRelay.create()
    private val restart: Relay<Unit> = PublishRelay.create()
    /**
     * A BehaviorRelay, so later subscribers get the latest feature at once; until one is accepted,
     * the trial screen, trial flow and countdown emit nothing.
     */
    private val trialFeatureOk: Relay<TrialFeature> = BehaviorRelay.create()
    private val error: Relay<MappedError> = PublishRelay.create()
    /**
     * Each emission releases one validation that is waiting to retry after a failure.
     */
    private val trigger: Relay<Unit> = PublishRelay.create()

    private val restartConsumer: Consumer<Unit> = restart
    val trialFeatureConsumer: Consumer<TrialFeature> = trialFeatureOk
    val changeCountryConsumer: Consumer<Unit> = changeCountry
    val trialConsumer: Consumer<Unit> = trial
    val submitConsumer: Consumer<Unit> = submit
    val startConsumer: Consumer<Unit> = start
    val retryConsumer: Consumer<Unit> = trigger

    val countdownUpdates: Observable<Long> = countdown
    val phoneNumber: Observable<PhoneNumber> = number
    val errors: Observable<MappedError> = error

    /**
     * These initializers run in declaration order after the relays above, which the bind methods
     * capture; moving them higher would hand the bind methods uninitialized relays.
     */
    val showTrialBinding: Observable<Unit> = bindTrialScreen()
    val validationBinding: Observable<Unit> = bindValidation()
    val countryCodeBinding: Observable<Unit> = bindCountryCode()
    val contactBinding: Observable<Unit> = bindContact()
    val countdownBinding: Observable<Unit> = bindCountdown()
    val trialFlowBinding: Observable<Unit> = bindTrialFlow()

    // The names the phone-number onboarding screens read these streams and inputs under. The find
    // button and the keyboard's search action validate the number, the second button picks a
    // contact, skip opens the trial screen, and the snackbar's action retries.
    val submitTrigger: Observable<Unit> get() = validationBinding
    val numberObservable: Observable<PhoneNumber> get() = phoneNumber
    val retryTrigger: Observable<Unit> get() = countryCodeBinding
    val resumeTrigger: Observable<Unit> get() = contactBinding
    val restartTrigger: Observable<Unit> get() = showTrialBinding
    val countdownTrigger: Observable<Unit> get() = countdownBinding
    val countdownObservable: Observable<Long> get() = countdownUpdates
    val trialFeatureObservable: Observable<MappedError> get() = errors
    val onboardingTrigger: Observable<Unit> get() = trialFlowBinding
    val trialFeatureEvents: Consumer<TrialFeature> get() = trialFeatureConsumer
    val errorEvents: Consumer<Unit> get() = changeCountryConsumer
    val backPressed: Consumer<Unit> get() = submitConsumer
    val resetTrigger: Consumer<Unit> get() = trialConsumer
    val countryChanged: Consumer<Unit> get() = startConsumer
    val dismissEvents: Consumer<Unit> get() = retryConsumer

    // Each country code is paired with the next number state, so writing the number back does not re-trigger itself
    private fun bindCountryCode(): Observable<Unit> =
        Observables.zip(countryCodeRepository.codeStream, number)
            .doOnNext { (code, phoneNumber) ->
                number.accept(phoneNumber.copy(countryCode = code))
            }
            .ignoreElements()
            .toObservable()

    /**
     * Each changeCountry event validates the current number; switchMapSingle drops a validation
     * still running when the next event arrives.
     */
    private fun bindValidation(): Observable<Unit> {
        return changeCountry.switchMapSingle {
            val phoneNumber = number.value ?: emptyPhoneNumber()
            // A retry resubscribes to this same call with the phoneNumber read above, so edits
            // made after a failure are not validated until changeCountry fires again.
            validatePhoneNumber(phoneNumber)
                .doOnError { error.accept(errorHandler.mapError(it)) }
                // After a failure, resubscribe only once a retry is requested
                .retryWhen { failures ->
                    failures.flatMap { ex ->
                        errorHandler.mapError(ex)
                        // take(1) lets one retry event trigger exactly one new attempt; the relay
                        // becomes a Flowable because retryWhen on a Single expects one.
                        trigger.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
                .doOnSuccess { restartConsumer.accept(Unit) }
                .map { Unit }
        }
    }

    /**
     * Used only when `number` has no value: country code -1 with empty strings.
     */
    private fun emptyPhoneNumber(): PhoneNumber {
        return PhoneNumber(CountryCode(-1, String.emptyString()), String.emptyString())
    }

    private fun bindTrialScreen(): Observable<Unit> {
        // flatMap keeps each inner subscription to the BehaviorRelay alive, so after two trial
        // events, one new feature calls showTrialScreen twice.
        return trial.flatMap { trialFeatureOk }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { router.showTrialScreen(it) }
            .map { Unit }
    }

    private fun bindContact(): Observable<Unit> {
        // The latch is closed before the picker opens; switchMap abandons an unfinished pick when
        // submit fires again.
        return submit.doOnNext { onboardingLatch.close() }
            .switchMap {
                chooseContact().map { phoneNumberMapper.toPhoneNumber(it) }
            }
            .doOnNext { number.accept(it) }
            .ignoreElements()
            .toObservable()
    }

    private fun bindTrialFlow(): Observable<Unit> {
        // Each start waits for the network action to complete, then zip pairs it with the first
        // feature the relay delivers. An error is reported to `error`, and retry() resubscribes
        // the whole chain, so later start events still work.
        return start.flatMap {
            Observables.zip(
                ensureEnsureNetworkConnection().andThen(Observable.just(Unit)),
                trialFeatureOk
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .map { (_, feature) ->
                router.startTrialFlow(feature)
            }
            .doOnError { error ->
                this.error.accept(errorHandler.mapError(error))
            }
            .retry()
    }

    // Counts 1..3 once per second, then starts the trial flow
    private fun bindCountdown(): Observable<Unit> {
        return restart.switchMap {
            // A new restart cancels a running countdown. Ticks 0, 1 and 2 publish 1 to 3, and tick
            // 3 starts the flow. combineLatest waits for a feature: if one arrives at 2.5 s, the
            // first pair carries tick 2, so the count starts at 3. A feature change mid-count
            // emits an extra pair that uses up one of the four taken.
            Observables.combineLatest(
                Observable.interval(1, TimeUnit.SECONDS),
                trialFeatureOk
            ).take(4).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (l, feature) ->
                    if (l == 3L) {
                        router.startTrialFlow(feature)
                    } else {
                        countdown.accept(l + 1)
                    }
                }
                .ignoreElements()
                .toObservable<Unit>()
        }
    }

    private fun lookupNumber(input: String): Maybe<PhoneNumber> {
        // Reads the current number once. Empty text, or text equal to the stored national number,
        // gives an empty Maybe, so an unchanged value is not formatted again. Otherwise the text
        // keeps the stored country code and is replaced by the formatter's output.
        return number.firstOrError()
            .map { it to input }
            .filter { (_, code) ->
                code.isNotEmpty()
            }.filter { (number, code) ->
                number.nationalNumber != code
            }.map { (number, code) ->
                PhoneNumber(number.countryCode, code)
            }.flatMap { phoneNumber: PhoneNumber ->
                phoneNumberFormatter.formatPhone(phoneNumber)
                    .map { phoneNumber.copy(nationalNumber = it) }
                    .toMaybe()
            }
    }

    fun bindInput(input: com.jakewharton.rxbinding3.InitialValueObservable<TextViewTextChangeEvent>) {
        phoneNumberInput = input.filter {
            // Passes only edits that insert more characters than they replace. Typing a digit
            // (before 0, count 1) passes; a backspace (before 1, count 0) is dropped, as is any
            // event with both zero.
            it.before < it.count
        }.switchMapMaybe {
            // switchMapMaybe drops a lookup still pending when the next keystroke arrives.
            lookupNumber(it.text.toString())
        }.doOnNext {
            // Writes the formatted number into the shared state that validation and the
            // country-code binding read.
            number.accept(it)
        }.ignoreElements().toObservable()
    }
}
