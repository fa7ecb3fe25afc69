/*
 * Drives an invite screen with RxJava: the view pushes taps and values into PublishRelays through
 * the exposed Consumers, and each relay feeds a chain that checks network or invite allowance,
 * routes to another screen through ScreenRouting, or removes a group member. Failures in these
 * chains are mapped by ErrorMapper and pushed to optionSubject, and the failed chain then waits
 * for a tap on retrySubject before resubscribing. The placement read by analytics and by the phone
 * argument comes from navigationArgument, which is set only while navigationStream is subscribed.
 * That stream must therefore have emitted before any chain reads the placement.
 */
package app.rxadapter

import app.groups.GetActiveGroupId
import app.groups.CbDispatcher as ObserveGroupMembers
import app.groups.RefreshGroupsCompletable
import app.groups.RemoveGroupMember
import app.groups.mapping.FriendsListMapper
import app.di.factories.InviteLinkUseCase
import app.di9.ClearProfileCacheIfMissing
import app.di9.ProfileStreamProvider
import app.di9.SendInviteLinkProvider
import app.di9.SendInviteMessageAction
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.invite.model.InviteItem
import app.invite13.InviteFlowFactory
import app.invite.res.InviteImages
import app.invite.res.InviteStrings
import app.limits.FriendsAllowance
import app.limits.PremiumAndProfileZip
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import analytics.invite.InviteAnalytics
import navigation2.PhoneNumberNavigationArgument
import navigation2.PhoneNumberNavigationType
import navigation2.PlacementNavigationArgument

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables

private typealias OptionItem = InviteItem.OptionItem

/**
 * Use cases passed without val are invoked once while the properties are initialized. The streams
 * they return run only when the view subscribes to the exposed observables.
 */
class InvitePresenter(
    private val flowRouter: ScreenRouting,
    private val generateInviteMessage: InviteLinkUseCase,
    private val navigationProvider: InviteFlowFactory,
    private val isAllowedToInviteFriends: FriendsAllowance,
    updateProfileIfEmpty: ClearProfileCacheIfMissing,
    observeGroupMembers: ObserveGroupMembers,
    itemsMapper: FriendsListMapper,
    updateGroupsUseCase: RefreshGroupsCompletable,
    observeProfile: ProfileStreamProvider,
    private val errorHandler: ErrorMapper,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val analytics: InviteAnalytics,
    private val loadingConsumer: LoadingListener,
    private val removeGroupMemberUseCase: RemoveGroupMember,
    private val provideSendingInviteLink: SendInviteMessageAction,
    checkInviteLinkSent: SendInviteLinkProvider,
    private val getActiveGroupIdUseCase: GetActiveGroupId,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip
) : BaseViewModel() {

    /**
     * Reading this before navigationStream has emitted throws
     * UninitializedPropertyAccessException, which affects phone, messenger and link-shared
     * analytics and the phone argument.
     */
    private lateinit var navigationArgument: PlacementNavigationArgument

    /**
     * Relays never complete or error. An event accepted while nothing downstream is subscribed is
     * dropped, not buffered.
     */
    private val firstTapSubject = PublishRelay.create<Unit>()
    private val phoneInviteSubject = PublishRelay.create<Unit>()
    private val messengerInviteSubject = PublishRelay.create<Unit>()
    private val codeInviteSubject = PublishRelay.create<Unit>()
    /**
     * Carries mapped failures from every retrying chain to the view.
     */
    private val optionSubject = PublishRelay.create<MappedError>()
    private val retrySubject = PublishRelay.create<Unit>()
    private val navigationSubject = PublishRelay.create<PlacementNavigationArgument>()

    /**
     * These typed views let the view only read errors and only push into the other relays.
     */
    private val optionEvents: Observable<MappedError> = optionSubject
    private val firstTapEvents: Consumer<Unit> = firstTapSubject
    private val retryEvents: Consumer<Unit> = retrySubject
    private val navigationEvents: Consumer<PlacementNavigationArgument> = navigationSubject

    private val activeGroupIdSubject = PublishRelay.create<String>()
    private val isAllowedSubject = PublishRelay.create<Boolean>()

    private val activeGroupIdEvents: Consumer<String> = activeGroupIdSubject
    private val isAllowedEvents: Consumer<Boolean> = isAllowedSubject

    /**
     * The assignment runs per subscriber per emission, so navigationArgument stays unset until
     * something subscribes here.
     */
    private val navigationStream: Observable<PlacementNavigationArgument> = navigationSubject
        .doOnNext { navigationArgument = it }

    /**
     * Each first tap starts a refresh. flatMapCompletable lets refreshes from several taps
     * overlap, and the Completable never completes because the relay never ends.
     */
    val updateGroupsCompletable: Completable = firstTapSubject.flatMapCompletable {
        updateGroupsUseCase()
            .doOnError { optionSubject.accept(errorHandler.mapError(it)) }
            // Waits for the user to ask for a retry before subscribing again
            .retryWhen { errors ->
                errors.flatMap { ex ->
                    errorHandler.mapError(ex)
                    // retryWhen on a Completable needs a Flowable. LATEST keeps only the newest
                    // retry tap, and take(1) makes one tap cause one resubscription per error.
                    retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                }
            }
    }

    /**
     * Errors from clearing the profile cache are swallowed, so this only completes and emits no
     * items.
     */
    val profileUpdates: Observable<Unit> = updateProfileIfEmpty()
        .onErrorComplete()
        .toObservable<Unit>()

    /**
     * Nothing is emitted until members and profile have each emitted once, then the list is
     * rebuilt on every change. distinctUntilChanged stops equal profiles from rebuilding it.
     */
    private val groupItems: Observable<List<InviteItem>> = Observables
        .combineLatest(
            observeGroupMembers(),
            observeProfile().toObservable().distinctUntilChanged()
        )
        .map { itemsMapper(it.first, it.second) }

    /**
     * The tap is logged before the allowance check. switchMapSingle drops a check still in flight
     * when the user taps again, so only the latest tap navigates.
     */
    private val phoneInviteResults: Observable<Unit> = phoneInviteSubject
        .doOnNext { analytics.trackNumberInvite(navigationArgument.placement) }
        .switchMapSingle {
            withNetworkCheck { inviteViaPhone() }
        }

    /**
     * Loading is switched on only after the network check passes, and it is switched off at each
     * message emitted.
     */
    private val joinResults: Observable<String> = messengerInviteSubject
        .doOnNext { analytics.trackMessengerInvite(navigationArgument.placement) }
        .switchMap {
            // On failure the error goes to optionSubject and nothing continues until a retry tap.
            // A new messenger tap cancels this whole inner chain through switchMap.
            ensureNetworkConnection()
                .doOnError { optionSubject.accept(errorHandler.mapError(it)) }
                .retryWhen { errors ->
                    errors.flatMap { ex ->
                        errorHandler.mapError(ex)
                        retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
                .doOnComplete { setLoading(true) }
                .andThen(observeInviteStatus())
        }
        .doOnNext { setLoading(false) }

    /**
     * This works like the phone flow but without analytics, and it ends on the invite code screen.
     */
    private val codeInviteResults: Observable<Unit> = codeInviteSubject.switchMapSingle {
        withNetworkCheck { inviteViaCode() }
    }

    /**
     * The relay value is passed as memberId, and the group id is fetched fresh for each removal. A
     * newer id cancels the pending removal. This stream emits no items, because the removal
     * Completable is converted to an empty observable.
     */
    private val removeMemberResults: Observable<Unit> = activeGroupIdSubject
        .doOnNext { setLoading(true) }
        .switchMap { memberId ->
            getActiveGroupIdUseCase()
                .toObservable()
                .flatMap { activeGroupId ->
                    removeGroupMemberUseCase(activeGroupId, memberId)
                        .doOnError { setLoading(false) }
                        .doOnError { optionSubject.accept(errorHandler.mapError(it)) }
                        .retryWhen { errors ->
                            errors.flatMap { ex ->
                                errorHandler.mapError(ex)
                                // Loading was cleared by the error handlers above, so it is off
                                // while the chain waits for a retry.
                                retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                            }
                        }
                        .doOnComplete { setLoading(false) }
                        .toObservable<Unit>()
                }
        }

    /**
     * Emits Unit for every pushed boolean, true or false alike.
     */
    val isAllowedStates: Observable<Unit> = isAllowedSubject
        .map { }

    /**
     * Each sent signal is logged with the current placement and reduced to Unit.
     */
    private val inviteLinkSent: Observable<Unit> = checkInviteLinkSent()
        .map { analytics.trackLinkShared(navigationArgument.placement) }

    override fun getLoadingListener(): LoadingListener {
        return loadingConsumer
    }

    fun onBack() {
        flowRouter.exit()
    }

    fun onError(error: Throwable) {
        analytics.onError(error)
    }

    /**
     * Only four option types act, and any other is ignored. JOIN_VIA_CODE routes immediately,
     * while INVITE_VIA_CODE reaches the same screen only after the allowance check.
     */
    fun onOptionSelected(option: OptionItem) {
        when (option.type) {
            InviteItem.OptionItem.InviteMethod.INVITE_VIA_PHONE -> phoneInviteSubject.accept(Unit)
            InviteItem.OptionItem.InviteMethod.INVITE_VIA_CODE -> codeInviteSubject.accept(Unit)
            InviteItem.OptionItem.InviteMethod.INVITE_VIA_MESSENGER -> messengerInviteSubject.accept(Unit)
            InviteItem.OptionItem.InviteMethod.JOIN_VIA_CODE -> flowRouter.replaceScreen(
                navigationProvider.createInviteCodeScreen()
            )
            else -> Unit
        }
    }

    fun showDialog(message: String, title: String) {
        provideSendingInviteLink(message, title)
    }

    /**
     * The gate is the allowance Single. True runs block, and false sends the user to the
     * subscription screen. Errors wait for a retry tap.
     */
    private fun withNetworkCheck(block: () -> Single<Unit>): Single<Unit> =
        isAllowedToInviteFriends()
            .doOnError { optionSubject.accept(errorHandler.mapError(it)) }
            .retryWhen { errors ->
                errors.flatMap { ex ->
                    errorHandler.mapError(ex)
                    retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                }
            }
            .flatMap { isAllowed ->
                if (isAllowed) {
                    block()
                } else {
                    subscriptionRequired()
                }
            }

    /**
     * observeOn puts replaceScreen on the main thread.
     */
    private fun inviteViaCode(): Single<Unit> =
        Single.just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                flowRouter.replaceScreen(navigationProvider.createInviteCodeScreen())
            }

    /**
     * fromCallable defers reading navigationArgument until subscription, after the allowance check
     * has passed.
     */
    private fun inviteViaPhone(): Single<Unit> =
        Single.fromCallable { createPhoneNumberArgument() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                flowRouter.replaceScreen(navigationProvider.createInviteResultScreen(it))
            }
            .map { }

    /**
     * The boolean and string arguments are passed as they stand. The placement comes from
     * navigationArgument, so this needs navigationStream to have emitted.
     */
    private fun createPhoneNumberArgument(): PhoneNumberNavigationArgument =
        PhoneNumberNavigationArgument(
            "white",
            InviteStrings.phoneTitle,
            InviteImages.phoneIcon,
            false,
            true,
            PhoneNumberNavigationType.RELOAD,
            navigationArgument.placement
        )

    private fun observeInviteMessage(): Observable<String> = generateInviteMessage(null)
        .toObservable()
        .doOnError { setLoading(false) }
        .doOnError { optionSubject.accept(errorHandler.mapError(it)) }
        .retryWhen { errors ->
            errors.switchMap { ex ->
                errorHandler.mapError(ex)
                // This retry uses switchMap over the retry relay, so a newer error replaces the
                // wait started for an earlier one.
                retrySubject.toFlowable(BackpressureStrategy.LATEST).toObservable()
            }
        }

    /**
     * Loading is cleared on the upstream thread, and only the screen change is moved to the main
     * thread. The zipped value selects the invite screen.
     */
    private fun subscriptionRequired(): Single<Unit> = checkOnlyGroupSubscription()
        .map {
            navigationProvider.createInviteScreen(it)
        }
        .doOnSuccess {
            setLoading(false)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
            flowRouter.replaceScreen(it)
        }
        .map {}

    /**
     * When invites are not allowed, this returns an empty observable. joinResults then emits
     * nothing, and loading is cleared inside subscriptionRequired instead of by joinResults'
     * trailing step.
     */
    private fun observeInviteStatus(): Observable<String> = isAllowedToInviteFriends()
        .doOnError { setLoading(false) }
        .doOnError { optionSubject.accept(errorHandler.mapError(it)) }
        .retryWhen { errors ->
            errors.flatMap { ex ->
                errorHandler.mapError(ex)
                retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
            }
        }
        .flatMapObservable { isAllowed ->
            if (isAllowed) {
                observeInviteMessage()
            } else {
                subscriptionRequired().ignoreElement().toObservable<String>()
            }
        }

    /**
     * joinResults is the same instance behind observeJoinResultsValue and inviteLinkMessages.
     * Subscribing through both runs the network check and message generation once for each
     * subscriber.
     */
    fun isAllowedEventsValue(): Consumer<Boolean> = isAllowedEvents

    fun navigationEventsValue(): Consumer<PlacementNavigationArgument> = navigationEvents

    fun navigationStreamValue(): Observable<PlacementNavigationArgument> = navigationStream

    fun observeOptionEventsValue(): Observable<MappedError> = optionEvents

    fun observeJoinResultsValue(): Observable<String> = joinResults

    // The messenger invite's messages, as the invite screen reads them.
    val inviteLinkMessages: Observable<String> get() = joinResults

    fun observePhoneInviteResultsValue(): Observable<Unit> = phoneInviteResults

    fun observeCodeInviteResultsValue(): Observable<Unit> = codeInviteResults

    fun observeRemoveMemberResultsValue(): Observable<Unit> = removeMemberResults

    fun observeInviteLinkSentValue(): Observable<Unit> = inviteLinkSent

    fun observeGroupItemsValue(): Observable<List<InviteItem>> = groupItems

    /**
     * One push here resubscribes every chain currently waiting in retryWhen, since all of them
     * listen to this same relay.
     */
    fun getRetryEventsValue(): Consumer<Unit> = retryEvents

    fun observeActiveGroupIdEventsValue(): Consumer<String> = activeGroupIdEvents

    fun observeFirstTapEventsValue(): Consumer<Unit> = firstTapEvents
}
