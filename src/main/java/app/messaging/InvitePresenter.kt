/*
 * Turns invite clicks into a sent invite message and, separately, reacts to a sent-link signal by
 * moving the flow forward. Each click logs analytics with the navigation placement, asks
 * generateInviteCode for a code, passes the code to generateInviteMessage, and hands the resulting
 * text to provideSendingInviteLink. sendingLinkResults listens to checkIfInviteLinkSent, logs a
 * second analytics event, and runs createNavigationCompletable on the main thread. Neither chain
 * does anything until it is subscribed.
 */
package app.messaging

import app.di.factories.InviteLinkUseCase
import app.di9.SendInviteLinkProvider
import app.di9.SendInviteMessageAction
import app.flow.ScreenRouting
import app.invite.analytics.AddFirstMemberAnalytics
import app.invite6.ActiveGroupNameProvider
import app.tutorial.TutorialStateProvider
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class InvitePresenter(
    flowRouter: ScreenRouting,
    navigationProvider: TutorialStateProvider,
    private val analytics: AddFirstMemberAnalytics,
    private val generateInviteCode: ActiveGroupNameProvider,
    private val generateInviteMessage: InviteLinkUseCase,
    private val provideSendingInviteLink: SendInviteMessageAction,
    private val checkIfInviteLinkSent: SendInviteLinkProvider
) : FlowPresenter(flowRouter, navigationProvider, analytics) {

    /**
     * One relay is both the click input, exposed as a Consumer, and the source that
     * inviteCodeResults reads; a PublishRelay keeps no history, so clicks sent before subscription
     * are lost.
     */
    private val clickSubject: PublishRelay<Unit> = PublishRelay.create()
    val clickEvents: Consumer<Unit> = clickSubject

    // The edit button's clicks skip adding a member, as FlowPresenter.unitConsumer does.
    val editClickEvents: Consumer<Unit> get() = unitConsumer

    /**
     * Maps a code to its generated message and sends it, so the inner single emits Unit only after
     * the send call returns.
     */
    private inner class RequestInviteMessage : (String) -> SingleSource<Unit> {

        override fun invoke(code: String): SingleSource<Unit> =
            generateInviteMessage(code)
                .map(SendInviteMessage())

        private inner class SendInviteMessage : (String) -> Unit {
            override fun invoke(message: String) {
                provideSendingInviteLink(message, "")
            }
        }
    }

    /**
     * The cast holds because clickEvents is the PublishRelay itself, which is an Observable;
     * flatMap lets two quick clicks run two requests at once.
     */
    @Suppress("UNCHECKED_CAST")
    val inviteCodeResults: Observable<Unit> = (clickEvents as Observable<Unit>)
        .doOnNext { analytics.onInviteViaMessenger(navigationArgument.placement) }
        .flatMap {
            generateInviteCode()
                .flatMap(RequestInviteMessage())
                .toObservable()
        }
    /**
     * flatMapCompletable emits no items: the result only completes or errors, and each sent-link
     * signal starts one navigation.
     */
    val sendingLinkResults: Observable<Unit> = checkIfInviteLinkSent()
        .doOnNext { analytics.onMemberInvitedLink(navigationArgument.placement) }
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapCompletable{ createNavigationCompletable()}
        .toObservable()
}
