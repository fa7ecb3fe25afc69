/*
 * Turns taps and code requests into invite work: the public methods and codeEvents push Unit
 * signals into relays, and each exposed stream maps its signal to a use case call on the main
 * thread. The code stream stores the raw code in inviteCode, which the SMS and contact paths later
 * read, so it stays null until a code has arrived. A finished contact invite feeds linkStream,
 * which, like sentStream, tracks the invite and replaces the screen with the default one. Failures
 * in the SMS path are mapped onto resultStream, and retry resubscribes so later taps still work.
 */
package app.intro.flow

import app.contact.ContactConverter
import app.contacts2.ContactProviderSupplier
import app.di.factories.InviteLinkUseCase
import app.di.factories.SendInviteUseCase
import app.di9.SendInviteLinkProvider
import app.di9.SendInviteMessageAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.invite.analytics2.GroupInviteAnalytics
import app.invite6.ActiveGroupNameProvider
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import joincode.ScreenFactory
import java.util.concurrent.TimeUnit

@Suppress("LongParameterList")
class InviteFlowPresenter(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: ScreenFactory,

    private val generateInviteCode: ActiveGroupNameProvider,
    private val generateInviteMessage: InviteLinkUseCase,
    private val provideSendingInviteLink: SendInviteMessageAction,
    private val checkIfInviteLinkSent: SendInviteLinkProvider,

    private val chooseContact: ContactProviderSupplier,
    private val inviteBySmsUseCase: SendInviteUseCase,
    private val phoneNumberMapper: ContactConverter,

    private val errorHandler: ErrorMapper,

    private val analytics: GroupInviteAnalytics
) : BaseViewModel() {

    /**
     * Holds the code without the display dash, because the use cases receive it as-is.
     */
    private var inviteCode: String? = null

    /**
     * A PublishRelay keeps nothing, so a signal sent before its stream is subscribed is lost.
     */
    private val codeRequestSubject = PublishRelay.create<Unit>()
    private val smsRequestSubject = PublishRelay.create<Unit>()
    private val inviteRequestSubject = PublishRelay.create<Unit>()
    private val linkRequestSubject = PublishRelay.create<Unit>()
    private val sendResultSubject = PublishRelay.create<MappedError>()

    /**
     * Exposed only as a Consumer, so the view can request codes but not observe the requests.
     */
    val codeEvents: Consumer<Unit> = codeRequestSubject
    /**
     * These initializers run in declaration order, after the relays above, so the builders never
     * see a null relay.
     */
    val codeStream: Observable<String> = createCodeObservable()
    val smsStream: Observable<String> = createSmsObservable()
    val inviteStream: Observable<Unit> = createInviteObservable()
    val linkStream: Observable<Unit> = createLinkObservable()
    val sentStream: Observable<Unit> = createSentObservable()
    val resultStream: Observable<MappedError> = observeResults()

    fun onInviteClicked() {
        analytics.trackSelectFromContacts()
        inviteRequestSubject.accept(Unit)
    }

    fun onInviteSent(withButtonClicked: Boolean) {
        analytics.trackInviteViaMessenger(withButtonClicked)
        smsRequestSubject.accept(Unit)
    }

    fun onScreenOpened() {
        analytics.trackShowAddFirstMember()
    }

    // region Private

    private fun createInviteObservable(): Observable<Unit> {
        // throttleFirst keeps the first tap of each second: taps at 0 ms and 600 ms start one
        // contact pick.
        return inviteRequestSubject.throttleFirst(1L, TimeUnit.SECONDS)
            .flatMap {
                // onErrorComplete ends a failed pick or send quietly, so only a successful send
                // reaches linkRequestSubject.
                chooseContact()
                    .map(phoneNumberMapper::toPhoneNumber)
                    .flatMapCompletable { phoneNumber ->
                        inviteBySmsUseCase(phoneNumber, inviteCode)
                            .andThen(Completable.fromCallable { linkRequestSubject.accept(Unit) })
                    }
                    .onErrorComplete()
                    .toObservable<Unit>()
            }
            .doOnError { sendResultSubject.accept(errorHandler.mapError(it)) }
            .retry()
    }

    private fun observeResults(): Observable<MappedError> {
        return sendResultSubject.observeOn(AndroidSchedulers.mainThread())
    }

    private fun createCodeObservable(): Observable<String> {
        // flatMap lets overlapping requests run at once, and whichever result arrives last sets
        // inviteCode.
        return codeRequestSubject.flatMap {
            generateInviteCode()
                .map {
                    // For example, "ABC123" is stored as-is and shown as "ABC-123", while a code
                    // shorter than three characters makes insert throw and the stream retry.
                    inviteCode = it
                    // Displayed code is split by a dash after its first three characters
                    StringBuilder(it).insert(3, '-').toString()
                }
                .toObservable()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
    }

    private fun createSentObservable(): Observable<Unit> {
        // Each emission is tracked, but only the last of a burst navigates: emissions at 0 ms and
        // 1000 ms navigate once, at 2500 ms.
        return checkIfInviteLinkSent()
            .doOnNext { analytics.trackMemberInvited() }
            .debounce(1500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { flowRouter.replaceScreen(navigationProvider.createDefaultScreen()) }
    }

    private fun createSmsObservable(): Observable<String> {
        return smsRequestSubject.throttleFirst(1L, TimeUnit.SECONDS)
            .flatMap {
                // Sends the built message with an empty second argument and emits an empty string
                // per request, not the message.
                generateInviteMessage(inviteCode)
                    .map { provideSendingInviteLink(it, "") }
                    .map { "" }
                    .toObservable()
            }
            .doOnError { sendResultSubject.accept(errorHandler.mapError(it)) }
            .retry()
    }

    private fun createLinkObservable(): Observable<Unit> {
        // Emits only after a contact invite has been sent.
        return linkRequestSubject
            .doOnNext { analytics.trackMemberInvited() }
            .observeOn(AndroidSchedulers.mainThread())
            .map { flowRouter.replaceScreen(navigationProvider.createDefaultScreen()) }
    }

    // endregion
}
