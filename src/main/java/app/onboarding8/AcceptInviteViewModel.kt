package app.onboarding8

import app.groups.ui.Avatar
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.avatar2.AvatarColorPicker
import app.error2.ErrorMapper as ErrorHandler
import app.error2.MappedError
import app.common.InitialsMapper
import app.invite10.InviteInfo
import app.di.factories.AcceptInviteUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.flow.AppScreen
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.errors.DefaultNetworkException
import app.onboarding6.OnboardingScreenFactory
import app.onboarding3.OnboardingTypeProvider
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import app.invitation.InvitationAnalytics
import app.invitation2.InvitationResultListener.InvitationError
import navigation2.TutorialArgument
import app.di9.CompleteWithUserFlagProvider
import app.di9.ProfileProgressStateProvider as GetTutorialNavigationArgumentUseCase
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileWithCacheFallbackAlt

/**
 * Turns invite input into navigation: the view pushes values through the four Consumer relays and
 * subscribes to the Observable streams, and each stream does its work only while subscribed.
 * Because PublishRelay keeps no value, anything pushed before the matching stream is subscribed is
 * lost.
 */
class AcceptInviteViewModel(
    private val acceptInviteUseCase: AcceptInviteUseCase,
    private val getProfileUseCase: ProfileWithCacheFallbackAlt,
    private val getTutorialNavigationArgument: GetTutorialNavigationArgumentUseCase,
    private val getInitials: InitialsMapper,
    private val markOnboardingAsPassed: CompleteWithUserFlagProvider,
    private val avatarColorProvider: AvatarColorPicker,
    private val appRouter: FlowNavigator,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: OnboardingScreenFactory,
    private val errorHandler: ErrorHandler,
    private val analytics: InvitationAnalytics,
    private val loadingConsumer: LoadingListener,
    private val getOnboardingType: OnboardingTypeProvider,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
    private val markIntroFlowAsPassed: ProfileProgressSubscribeAction
) : BaseViewModel() {

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    private val inviteInfoSubject: Relay<InviteInfo> = PublishRelay.create<InviteInfo>()
    private val acceptedSubject: Relay<Boolean> = PublishRelay.create<Boolean>()
    private val inviteIdSubject: Relay<String> = PublishRelay.create<String>()
    private val errorSubject: Relay<MappedError> = PublishRelay.create<MappedError>()
    private val dismissSubject: Relay<Unit> = PublishRelay.create<Unit>()

    /**
     * Exposed only as a Consumer, so callers can push values but cannot observe them.
     */
    val inviteInfoRelay: Consumer<InviteInfo> = inviteInfoSubject

    val acceptedRelay: Consumer<Boolean> = acceptedSubject

    val inviteIdRelay: Consumer<String> = inviteIdSubject

    val dismissRelay: Consumer<Unit> = dismissSubject

    /**
     * Written only inside the inviteItemEvents map, so it stays null until that stream is
     * subscribed and receives an invite; acceptInvite then sends the analytics fallback instead of
     * a sender id.
     */
    private var inviteInfo: InviteInfo? = null

    /**
     * The map runs once per subscriber for each emission, so every subscriber overwrites the
     * cached invite and builds its own Avatar.
     */
    val inviteItemEvents: Observable<Avatar> =
        inviteInfoSubject.map {
            inviteInfo = it
            toInviteItem(it)
        }

    /**
     * Initials come from the sender name, and the colour comes from the picker rather than from
     * the invite data.
     */
    private fun toInviteItem(data: InviteInfo): Avatar {
        return Avatar(
            data.senderName,
            data.senderAvatar,
            getInitials.invoke(data.senderName),
            avatarColorProvider.invoke()
        )
    }

    val errorEvents: Observable<MappedError> = errorSubject

    /* Mapped errors are pushed to the error relay; accepting is retried each time the dismiss relay emits,
    * unless the mapped error is a DefaultNetworkException. Any error that ends the retries is swallowed. */
    val finishedEvents: Observable<Unit> = inviteIdSubject.doOnNext {
        // Loading turns on before the chain starts. It is turned off on each error, when the
        // profile loads inside acceptInvite, and again just before navigating.
        setLoading(true)
        analytics.acceptInvitation()
    }.flatMap { inviteId ->
        acceptInviteUseCase(inviteId).andThen(markOnboardingAsPassed()).andThen(markIntroFlowAsPassed()).andThen(acceptInvite(true)).doOnError { setLoading(false) }
            .doOnError { errorSubject.accept(errorHandler.mapError(it)) }
            .retryWhen { errors ->
                errors.flatMap { ex ->
                    if (errorHandler.mapError(ex).throwable is DefaultNetworkException) {
                        // Ending retryWhen with this error sends it on to onErrorResumeNext. The
                        // inner stream then completes without navigating, after the loading flag
                        // was cleared and the mapped error pushed.
                        Flowable.error<Unit>(ex)
                    } else {
                        // take(1) means one dismiss resubscribes the whole chain once, including
                        // the accept call. Each failure is mapped twice, once for the error relay
                        // and once here.
                        dismissSubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread()).toObservable().doOnNext { screen ->
                setLoading(false)
                // flatMap runs a separate chain for each invite id, so ids pushed close together
                // can each navigate.
                appRouter.navigateTo(screen)
            }.onErrorResumeNext(Observable.empty<AppScreen>()).map { }
    }

    /**
     * finishedEvents always passes true, while tutorialEvents passes whatever the accepted relay
     * received. For example, an empty profile name with true leads to createScreenForUser(true,
     * flag), while a name such as "Ann" leads to the tutorial screen whatever the flag.
     */
    private fun acceptInvite(wasInvited: Boolean): Single<AppScreen> =
        getProfileUseCase().doOnSuccess { setLoading(false) }.flatMap { profile ->
            if (wasInvited) {
                analytics.sendMemberConnected(this@AcceptInviteViewModel.inviteInfo?.senderId ?: "")
            }

            // A null or empty name counts as an unfinished profile and goes to the intro or
            // onboarding route.
            if (profile.name.isNullOrEmpty()) {
                navigateAfterAccept(wasInvited)
            } else {
                loadTutorialFlow()
            }
        }

    private fun loadTutorialFlow(): Single<AppScreen> {
        return getTutorialNavigationArgument().map { args: TutorialArgument ->
            navigationProvider.createTutorialScreen(args)
        }
    }

    private fun navigateAfterAccept(wasInvited: Boolean): Single<AppScreen> {
        // Only invited users consult the new-intro flag; everyone else gets a screen built from
        // the onboarding type.
        return if (wasInvited) {
            isNewIntroFlowEnabled().map { isNewFlowEnabled ->
                navigationProvider.createScreenForUser(wasInvited, isNewFlowEnabled)
            }
        } else {
            getOnboardingType().map { onboardingType ->
                navigationProvider.createOnboardingScreen(onboardingType)
            }
        }
    }

    /**
     * switchMapSingle drops a pending profile lookup when a newer value arrives. No error handling
     * is attached, so an error from acceptInvite reaches the subscriber and ends this stream.
     */
    val tutorialEvents: Observable<Unit> = acceptedSubject.switchMapSingle { wasInviteAccepted ->
        acceptInvite(wasInviteAccepted)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { appRouter.navigateTo(it) }
            .map { }
    }

    fun trackSkip() {
        analytics.declineInvitation()
    }

    /**
     * Leaves the current flow through the screen router, not the app router.
     */
    fun navigateBack() {
        flowRouter.exit()
    }

    /**
     * Records the throwable, then reports it as an internet issue whatever the error actually was.
     */
    fun showError(error: MappedError) {
        analytics.onError(error.throwable)
        analytics.onInvitationError(InvitationError.InternetIssueError)
    }

    fun trackRetry() {
        analytics.showInvitationScreen()
    }

    fun trackContinue() {
        // Reports a wrong-link error, then swaps the current screen for the default screen without
        // adding to the back stack.
        analytics.onInvitationError(InvitationError.WrongLinkError)
        flowRouter.replaceScreen(navigationProvider.createDefaultScreen())
    }
}
