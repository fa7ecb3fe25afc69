/*
 * Holds the phone number typed or picked on an invite screen in LiveData and sends an SMS invite
 * for it on request. Text edits are formatted with the stored country code, country codes arrive
 * from countryCodeRepository, and a contact pick replaces the whole number. A request pushed into
 * inviteRequestSubject runs through inviteResults: it turns loading on, logs analytics and sends
 * the invite, then reads the latest navigation argument to either reset the number or navigate on.
 * A failed invite publishes a mapped error and waits for inviteFinishedSubject before it is
 * resent. navigationArgumentUpdates must be subscribed and have emitted before any invite or
 * contact pick, because both read navigationArgument.
 */
package app.invite2

import androidx.lifecycle.MutableLiveData
import app.contact.ContactConverter
import app.contact.PhoneFormatter
import app.contacts.error.OpaqueError
import app.contacts.model.Contact
import app.contacts.model.CountryCode
import app.contacts.model.PhoneNumber
import app.contacts2.ContactProviderSupplier
import app.di.factories.SendInviteUseCase
import app.error2.ErrorMapper
import app.error2.MappedError
import app.events2.CodeErrorRelay
import app.flow.AppScreen as Screen
import app.flow.ScreenRouting
import app.invite.analytics.AddFirstMemberAnalytics
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.tutorial.TutorialStateProvider
import app.util.addTo
import app.util.emptyString as empty
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import navigation2.PhoneNumberNavigationArgument
import navigation2.PhoneNumberNavigationType
import navigation2.TutorialArgument

class PhoneViewModel(
    private val chooseContactUseCase: ContactProviderSupplier,
    private val inviteBySmsUseCase: SendInviteUseCase,
    private val phoneNumberFormatter: PhoneFormatter,
    private val phoneNumberMapper: ContactConverter,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: TutorialStateProvider,
    private val errorHandler: ErrorMapper,
    private val analytics: AddFirstMemberAnalytics,
    private val loadingConsumer: LoadingListener,
    private val countryCodeRepository: CodeErrorRelay
) : BaseViewModel() {

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    /**
     * Set only in navigationArgumentUpdates' doOnNext, so reading it earlier in inviteResults,
     * onInviteRequested or sendInvite throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationArgument: PhoneNumberNavigationArgument

    /**
     * BehaviorRelay keeps the latest argument. afterInvite's take(1) therefore gets it at once if
     * one was already pushed, and otherwise waits for the first one.
     */
    private val navigationArgumentSubject: Relay<PhoneNumberNavigationArgument> =
        BehaviorRelay.create<PhoneNumberNavigationArgument>()
    private val inviteRequestSubject: Relay<Unit> = PublishRelay.create<Unit>()
    /**
     * Carries the mapped error of each failed invite, published from sendInvite.
     */
    private val countrySelectionSubject: Relay<MappedError> = PublishRelay.create<MappedError>()
    /**
     * Each emission lets every invite that is waiting in retryWhen resend once.
     */
    private val inviteFinishedSubject: Relay<Unit> = PublishRelay.create<Unit>()

    private val navigationArgumentEvents: Consumer<PhoneNumberNavigationArgument> =
        navigationArgumentSubject

    private val inviteFinishedEvents: Consumer<Unit> = inviteFinishedSubject

    private val inviteRequestEvents: Consumer<Unit> = inviteRequestSubject

    private val countrySelectionEvents: Observable<MappedError> = countrySelectionSubject

    /**
     * Starts from an empty contact's conversion, so value is non-null from construction.
     * updateCountryCode relies on this through requireNotNull.
     */
    private val phoneNumberState = MutableLiveData<PhoneNumber>().apply {
        value = phoneNumberMapper.toPhoneNumber(Contact.fromPhoneNumber(String.empty()))
    }

    private val navigationArgumentUpdates: Observable<PhoneNumberNavigationArgument> =
        navigationArgumentSubject.doOnNext { argument -> navigationArgument = argument }

    /**
     * PublishRelay drops requests pushed while nothing subscribes here. The inner streams come
     * from Completables, so this emits no items; subscribing is what runs invites. Because flatMap
     * does not cancel earlier sends, a second request can start while the first is still pending
     * or waiting to retry.
     */
    private val inviteResults: Observable<Unit> = inviteRequestSubject
        .doOnNext { setLoading(true) }
        .map<PhoneNumber> { phoneNumberState.value }
        .doOnNext {
            analytics.onNextTapped(navigationArgument)
            if (it != null) {
                analytics.onInviteViaNumber(navigationArgument.placement)
            }
        }
        .flatMap { phoneNumber ->
            sendInvite(phoneNumber)
                .doOnError { setLoading(false) }
                // A failed invite is retried once inviteFinishedSubject emits
                .retryWhen { errors ->
                    errors.flatMap { error ->
                        errorHandler.mapError(error)
                        // The mapped error is discarded here. The retry resubscribes sendInvite
                        // with the same phoneNumber captured at request time, and take(1) makes
                        // one emission cause one resend. Example: a send fails, loading turns off,
                        // and a Unit pushed to inviteFinishedPublic sends that number again.
                        inviteFinishedSubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
                .doOnComplete { setLoading(false) }
                .toObservable<Unit>()
        }

    /**
     * Both subscriptions start at construction, so country codes and errors are handled before any
     * view binds.
     */
    init {
        observeCountryCode()
        observeErrors()
    }

    fun onNavigationArgument(navigationArgument: PhoneNumberNavigationArgument) {
        analytics.onShowAddFirstMember(navigationArgument)
    }

    private fun observeCountryCode() {
        countryCodeRepository.codeStream
            .subscribeBy(onNext = { updateCountryCode(it) })
            .addTo(disposables)
    }

    private fun observeErrors() {
        countryCodeRepository.errorStream
            .subscribeBy(onNext = { logError(it) })
            .addTo(disposables)
    }

    // RELOAD resets the entered number, any other type navigates on
    private fun afterInvite(): Completable {
        // Only the latest argument is taken, so each invite resets the number or navigates once.
        return navigationArgumentSubject
            .take(1)
            .doOnNext { setLoading(false) }
            .flatMapCompletable {
                if (it.navigationType == PhoneNumberNavigationType.RELOAD) {
                    resetPhoneNumberFlow()
                } else {
                    navigateAfterInvite()
                }
            }
    }

    /**
     * Keeps the national number and swaps only the country code. LiveData.setValue must run on the
     * main thread, so codeStream needs to emit there.
     */
    private fun updateCountryCode(countryCode: CountryCode) {
        val value = requireNotNull(phoneNumberState.value)
        val copy = value.copy(countryCode = countryCode)
        phoneNumberState.value = copy
    }

    /**
     * Errors from errorStream are only logged and leave the stored number unchanged.
     */
    private fun logError(error: Throwable) {
        analytics.onError(error)
    }

    /**
     * Each click logs the pick, then opens a fresh contact choice whose converted number replaces
     * the stored one, country code included. flatMap does not cancel an open choice, so two picks
     * can both land.
     */
    fun onInviteRequested(clicks: Observable<Unit>) {
        clicks
            .doOnNext { analytics.onSelectFromContacts(navigationArgument.placement) }
            .flatMap { countrySelections }
            .subscribeBy(onNext = { phoneNumberState.value = it })
            .addTo(disposables)
    }

    /**
     * Every non-RELOAD invite ends on the skip tutorial screen from navigationProvider.
     */
    private fun navigateAfterInvite(): Completable {
        return Completable.fromAction { flowRouter.navigateTo(navigateToInviteScreen()) }
    }

    private fun navigateToInviteScreen(): Screen {
        return navigationProvider.tutorialFor(TutorialArgument.TutorialSkipArgument)
    }

    /**
     * Uses the same empty-contact conversion as the initial state.
     */
    private fun resetPhoneNumberFlow(): Completable {
        return Completable.fromAction {
            phoneNumberState.value = phoneNumberMapper.toPhoneNumber(Contact.fromPhoneNumber(String.empty()))
        }
    }

    /**
     * Navigates straight to getTutorial() with no invite sent and no loading change.
     */
    fun onContinueClicked(clicks: Observable<Unit>) {
        clicks
            .subscribeBy(onNext = { flowRouter.navigateTo(navigationProvider.getTutorial()) })
            .addTo(disposables)
    }

    fun onSearchInput(input: InitialValueObservable<TextViewTextChangeEvent>) {
        // Only edits that insert more characters than they replace pass. Typing '5' gives before=0
        // and count=1, so it is formatted; a backspace gives before=1 and count=0, so it is
        // skipped. switchMapMaybe drops a pending format when newer text arrives, and observeOn
        // moves the LiveData write to the main thread.
        input
            .filter { it.before < it.count }
            .switchMapMaybe { formatNumber(it.text.toString()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { phoneNumber ->
                phoneNumberState.value = phoneNumberState.value?.copy(nationalNumber = phoneNumber)
            })
            .addTo(disposables)
    }

    // The names the phone-number invite screens call these by: the argument is tracked, contact
    // picks fill the number, and the country code's clicks leave the flow without an invite.
    fun trackNavigationArgument(navigationArgument: PhoneNumberNavigationArgument) =
        onNavigationArgument(navigationArgument)

    /**
     * Each click runs onInviteRequested, so a picked contact replaces the whole stored number.
     */
    fun bindSelectCountry(clicks: Observable<Unit>) = onInviteRequested(clicks)

    fun bindContinueNavigation(clicks: Observable<Unit>) = onContinueClicked(clicks)

    val inviteResultsPublic: Observable<Unit>
        get() = inviteResults

    val navigationArgumentStream: Consumer<PhoneNumberNavigationArgument>
        get() = navigationArgumentEvents

    /**
     * A pushed argument is stored in the relay, but navigationArgument is set only while this is
     * subscribed.
     */
    val navigationArgumentUpdatesPublic: Observable<PhoneNumberNavigationArgument>
        get() = navigationArgumentUpdates

    val inviteFinishedPublic: Consumer<Unit>
        get() = inviteFinishedEvents

    val inviteRequestsPublic: Consumer<Unit>
        get() = inviteRequestEvents

    /**
     * Delivers every failed invite's mapped error, OpaqueError included.
     */
    val countrySelectionsPublic: Observable<MappedError>
        get() = countrySelectionEvents

    val phoneNumberStatePublic: MutableLiveData<PhoneNumber>
        get() = phoneNumberState

    private val countrySelections: Observable<PhoneNumber>
        get() = chooseContactUseCase()
            .map(phoneNumberMapper::toPhoneNumber)

    /**
     * Returns an empty Maybe, so nothing is written, when the text is empty or equals the stored
     * number's displayText. Example: text '5551' with displayText '555' builds
     * PhoneNumber(countryCode, '5551') and emits the formatter's string.
     */
    private fun formatNumber(displayText: String): Maybe<String> {
        return Single.just<PhoneNumber>(phoneNumberState.value)
            .map { phoneNumber -> phoneNumber to displayText }
            .filter { (_, displayText) -> displayText.isNotEmpty() }
            .filter { (phoneNumber, displayText) -> phoneNumber.displayText != displayText }
            .map { (phoneNumber, displayText) ->
                PhoneNumber(phoneNumber.countryCode, displayText)
            }
            .flatMap { number -> phoneNumberFormatter.formatPhone(number).toMaybe() }
    }

    // An OpaqueError ends the invite without an error
    private fun sendInvite(
        phoneNumber: PhoneNumber,
    ): Completable {
        // afterInvite runs only after the send completes and the messenger event is logged.
        // doOnError comes before onErrorComplete, so every failure, including one from
        // afterInvite, is published; an OpaqueError is then completed and never reaches retryWhen.
        return inviteBySmsUseCase(phoneNumber, null)
            .doOnComplete { analytics.onInviteViaMessenger(navigationArgument.placement) }
            .andThen(afterInvite())
            .doOnError { countrySelectionSubject.accept(errorHandler.mapError(it)) }
            .onErrorComplete { it is OpaqueError }
    }
}
