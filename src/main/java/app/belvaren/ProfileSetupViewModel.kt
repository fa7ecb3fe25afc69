/*
 * Drives a profile setup screen, taking user events through relays exposed as Consumer inputs and
 * returning Observable outputs built from those relays. When a name is submitted, it either
 * creates a profile or confirms an existing one. Creation runs the network, login, profile,
 * premium, analytics and group steps in order, then routes to a tutorial or an invite screen. The
 * fields avatarChanged, avatarUri and navigationArgument are shared state that the output streams
 * write and the submit paths read. navigationArgumentOutput must be subscribed and must emit
 * before any path reads navigationArgument.
 */
package app.belvaren

import android.net.Uri
import app.util.addTo
import app.groups.RenameDefaultGroupUseCase as SetDefaultNameToDefaultGroupUseCase
import app.groups.RefreshGroupsCompletable as UpdateGroupsUseCase
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import app.limits.RefreshTimeoutCompletable as RefreshPremiumStatus
import app.flow.AppScreen
import app.flow.ScreenRouting
import navigation2.ProfileNavigationArgument
import navigation2.ConfirmNavigationType as ProfileNavigationType
import app.auth4.AuthCompletableProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.analytics.profile.ProfileAnalytics
import app.profile.avatar.CreateProfileAvatar
import app.invite.navigation.InviteNavigator
import app.common.InitialsMapper
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.di9.AddFirstConnectionTypeSupplier
import app.di9.AvatarUpdateProvider
import app.di9.ProfileUpdateWithToken as CreateProfileUseCase
import app.di9.CachedProfileProvider as GetProfileFromCacheUseCase
import app.di9.ProfileProgressStateProvider as GetTutorialNavigationArgumentUseCase
import app.di9.HasAvatarSupplier
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.AvatarFileProvider as ProvideAvatarUseCase
import app.di9.SyncProfileAnalytics as UpdateAnalyticsIdUseCase
import app.di9.ProfileUpdateAction as UpdateProfileUseCase
import java.io.File

class ProfileSetupViewModel(
    private val createProfile: CreateProfileUseCase,
    private val updateProfile: UpdateProfileUseCase,
    private val provideAvatar: ProvideAvatarUseCase,
    private val checkAvatarClosed: AvatarUpdateProvider,
    private val isAvatarTakenFromCamera: HasAvatarSupplier,
    private val updateGroupsUseCase: UpdateGroupsUseCase,
    private val login: AuthCompletableProvider,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val getProfileFromCache: GetProfileFromCacheUseCase,
    private val getInitials: InitialsMapper,
    private val getTutorialNavigationArgument: GetTutorialNavigationArgumentUseCase,
    private val updateAnalyticsId: UpdateAnalyticsIdUseCase,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: InviteNavigator,
    private val errorHandler: ErrorMapper,
    private val analytics: ProfileAnalytics,
    loadingConsumer: LoadingListener,
    private val refreshPremiumStatus: RefreshPremiumStatus,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
    private val setDefaultNameToDefaultGroup: SetDefaultNameToDefaultGroupUseCase,
    private val getAddFirstConnectionScreenType: AddFirstConnectionTypeSupplier,
) : BaseViewModel() {

    /**
     * True once an avatar exists, either from the cached profile or from an avatar file emitted by
     * the skip stream; each profileRequestOutput emission resets it to false. It decides whether
     * next requests an avatar or loads one, and confirmProfile passes its negation.
     */
    private var avatarChanged: Boolean = false
    /**
     * Assigned only in createNavigationArgumentOutput's doOnNext, so reading it before that output
     * has emitted throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationArgument: ProfileNavigationArgument
    /**
     * Holds the most recent avatar file Uri from createAvatarUriStream; onNameEntered submits it,
     * or null if no avatar was produced.
     */
    private var avatarUri: Uri? = null

    private val loadingTracker = loadingConsumer

    /**
     * PublishRelays keep no replay, so events accepted before a view subscribes are dropped;
     * relays never emit terminal events.
     */
    private val errorSubject: Relay<MappedError> = PublishRelay.create()
    private val retrySubject: Relay<Unit> = PublishRelay.create()
    private val navigationArgumentSubject: Relay<ProfileNavigationArgument> = PublishRelay.create()
    private val nextSubject: Relay<Unit> = PublishRelay.create()
    private val skipSubject: Relay<Unit> = PublishRelay.create()
    private val profileRequestSubject: Relay<Unit> = PublishRelay.create()
    private val avatarRequestSubject: Relay<Unit> = PublishRelay.create()
    private val tutorialNavigationInput: Relay<AppScreen> = PublishRelay.create()

    val navigationArgumentInput: Consumer<ProfileNavigationArgument> = navigationArgumentSubject
    val nextInput: Consumer<Unit> = nextSubject
    val skipInput: Consumer<Unit> = skipSubject
    val profileRequestInput: Consumer<Unit> = profileRequestSubject
    val retryInput: Consumer<Unit> = retrySubject
    val screenInput: Consumer<AppScreen> = tutorialNavigationInput

    val errorOutput: Observable<MappedError> = errorSubject
    val avatarRequestOutput: Observable<Unit> = avatarRequestSubject
    /**
     * Kotlin initializes properties in declaration order, so these outputs must stay below the
     * relays they read, or they would capture null relays.
     */
    val navigationArgumentOutput: Observable<ProfileNavigationArgument> = createNavigationArgumentOutput()
    val navigationProfileOutput: Observable<CreateProfileAvatar> = createNavigationProfileOutput()
    val nextOutput: Observable<Unit> = createNextOutput()
    val avatarUriOutput: Observable<Uri> = createSkipOutput()
    val profileRequestOutput: Observable<CreateProfileAvatar> = createProfileRequestOutput()
    val tutorialNavigationOutput: Observable<Unit> = createTutorialNavigationOutput()
    val avatarClosedOutput: Observable<Unit> = createAvatarClosedOutput()

    private fun createAvatarUriStream(): Observable<Uri> =
        provideAvatar.invoke().map { it: File -> Uri.fromFile(it) }.doOnNext {
            avatarUri = it
        }

    private fun createTutorialNavigationStream(): Single<AppScreen> =
        getTutorialNavigationArgument.invoke().map {
            navigationProvider.getTutorialScreen(it)
        }

    /**
     * FORWARD creates a new profile and CONFIRM updates the existing one; any other navigation
     * type ignores the submission.
     */
    private fun submitProfile(name: String, avatarUri: Uri?) {
        when (navigationArgument.navigationType) {
            ProfileNavigationType.FORWARD -> createNewProfile(name, avatarUri)
            ProfileNavigationType.CONFIRM -> confirmProfile(name, avatarUri)
            else -> Unit
        }
    }

    /**
     * A null Uri or a Uri without a path yields a null file, so the update runs without an avatar.
     */
    private fun confirmProfile(name: String, avatarUri: Uri?) {
        val file = avatarUri?.path?.let { File(it) }
        updateProfile.invoke(name, file, !avatarChanged)
            .doOnError { setLoading(false) }
            .doOnError { errorSubject.accept(errorHandler.mapError(it)) }
            // resubscribes once the user asks for a retry
            .retryWhen { errors ->
                errors.flatMap { error ->
                    errorHandler.mapError(error)
                    // Each failure clears loading and publishes a mapped error, then waits for
                    // exactly one retryInput event before resubscribing the update.
                    retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                }
            }
            .doOnSubscribe { setLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { setLoading(false) },
                onComplete = {
                    setLoading(false)
                    analytics.onProfileCompleted(navigationArgument, name)
                    flowRouter.exit()
                }
            )
            .addTo(disposables)
    }

    private fun createNewProfile(name: String, avatarUri: Uri?) {
        val file = avatarUri?.path?.let { File(it) }
        // These steps run strictly in sequence, and a failure at any step skips the rest. A retry
        // resubscribes the whole chain above retryWhen, so it runs again from the network check,
        // login and profile creation included.
        ensureNetworkConnection.invoke()
            .andThen(login.invoke())
            .andThen(createProfile.invoke(name, file))
            .andThen(refreshPremiumStatus.invoke())
            .andThen(updateAnalyticsId.invoke())
            .andThen(updateGroupsUseCase.invoke())
            .doOnComplete {
                // Fires on every successful run of the creation steps, before the default group
                // rename, which sits outside the retry loop.
                analytics.onProfileCompleted(navigationArgument, name)
            }
            .doOnError { setLoading(false) }
            .doOnError { errorSubject.accept(errorHandler.mapError(it)) }
            // resubscribes once the user asks for a retry
            .retryWhen { errors ->
                errors.flatMap { error ->
                    errorHandler.mapError(error)
                    // Loading is switched on in doOnSubscribe below the retry, so it fires when
                    // the chain is first subscribed, not on each resubscription.
                    retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                }
            }
            .doOnSubscribe { setLoading(true) }
            .andThen(
                getProfileFromCache.invoke().flatMapCompletable { profile ->
                    setDefaultNameToDefaultGroup.invoke(profile)
                }
            )
            .toSingleDefault(navigationArgument.showTutorial)
            .filter { it }
            // tutorial screen when it is required, otherwise the first connection screen
            .flatMapSingleElement {
                // The cached profile value is unused here; its Single only has to succeed before
                // the tutorial screen is resolved from the progress state.
                getProfileFromCache.invoke().flatMap { createTutorialNavigationStream() }
            }
            .switchIfEmpty(
                Singles.zip(
                    isNewIntroFlowEnabled.invoke(),
                    getAddFirstConnectionScreenType.invoke()
                ) { enabled, screenType ->
                    navigationProvider.getInviteScreen(enabled, screenType)
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { setLoading(false) },
                onSuccess = {
                    setLoading(false)
                    flowRouter.newRootChain(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Each avatar-closed event is recorded in analytics together with the current navigation
     * argument, then emitted as Unit.
     */
    private fun createAvatarClosedOutput(): Observable<Unit> = checkAvatarClosed.invoke().map {
        analytics.trackAvatarClosed(navigationArgument)
    }

    /**
     * When an avatar already exists, a tap asks the view for an avatar; otherwise it feeds
     * skipInput, which loads the avatar file.
     */
    private fun createNextOutput(): Observable<Unit> = nextSubject
        .doOnNext {
            analytics.onAvatarTapped(navigationArgument)
            if (avatarChanged) {
                avatarRequestSubject.accept(Unit)
            } else {
                skipInput.accept(Unit)
            }
        }

    /**
     * switchMap drops an avatar stream that is still running when a new skip event arrives, so
     * only the latest avatar updates avatarUri and analytics.
     */
    private fun createSkipOutput(): Observable<Uri> = skipSubject
        .switchMap {
            createAvatarUriStream().doOnNext {
                avatarChanged = true
                analytics.trackAvatarCompleted(navigationArgument, isAvatarTakenFromCamera.invoke())
            }
        }

    /**
     * Builds an avatar model from the cached name and colour with no image URL. If the cache
     * fails, only backgroundColor 0 is set.
     */
    private fun createProfileRequestOutput(): Observable<CreateProfileAvatar> = profileRequestSubject
        .switchMapSingle {
            getProfileFromCache.invoke()
                .map {
                    val profileName = it.name
                    // Initials are computed only for a non-null name; a null name leaves initials
                    // null.
                    val initials = if (profileName != null) getInitials.invoke(profileName) else null
                    CreateProfileAvatar(
                        name = it.name,
                        imageUrl = null,
                        initials = initials,
                        backgroundColor = it.backgroundColor,
                    )
                }
                .onErrorReturnItem(
                    CreateProfileAvatar(
                        backgroundColor = 0,
                    )
                )
        }
        .doOnNext {
            // Runs after the error fallback, so avatarChanged is reset even when the cached
            // profile could not be read.
            avatarChanged = false
        }

    /**
     * Each incoming screen is pushed onto the router on the main thread, and only a Unit signal is
     * emitted.
     */
    private fun createTutorialNavigationOutput(): Observable<Unit> = tutorialNavigationInput
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(flowRouter::addScreen)
        .map { }

    /**
     * Shares navigationArgumentSubject with navigationArgumentOutput, so each argument both
     * updates the stored argument and reloads the cached profile. switchMapSingle discards an
     * earlier load that has not finished.
     */
    private fun createNavigationProfileOutput(): Observable<CreateProfileAvatar> =
        navigationArgumentSubject
            .switchMapSingle {
                getProfileFromCache.invoke()
                    .map {
                        val profileName = it.name
                        val initials = if (profileName != null) getInitials.invoke(profileName) else null
                        // A cached avatar URL counts as an existing avatar, so the next tap
                        // requests an avatar rather than loading one.
                        if (it.avatar != null) {
                            avatarChanged = true
                        }
                        CreateProfileAvatar(
                            name = it.name,
                            imageUrl = it.avatar,
                            initials = initials,
                            backgroundColor = it.backgroundColor,
                        )
                    }
                    .onErrorReturnItem(
                        CreateProfileAvatar(
                            backgroundColor = 0,
                        )
                    )
            }

    private fun createNavigationArgumentOutput(): Observable<ProfileNavigationArgument> =
        navigationArgumentSubject.doOnNext {
            navigationArgument = it
        }

    fun closeScreen() {
        flowRouter.exit()
    }

    fun onLinkClicked(
        termsOfUse: String,
        privacyPolicy: String,
        link: String,
    ) {
        // Terms are checked first, so a link that contains both strings is counted only as a terms
        // tap; a link matching neither is not tracked.
        if (link.contains(termsOfUse, ignoreCase = true)) {
            analytics.onTermsTapped(navigationArgument)
        } else if (link.contains(privacyPolicy, ignoreCase = true)) {
            analytics.onPrivacyPolicyTapped(navigationArgument)
        }
    }

    fun onNameEntered(name: String) {
        submitProfile(name, avatarUri)
    }

    fun reportError(error: Throwable) {
        analytics.onError(error)
    }

    /**
     * Only records analytics; the stored argument comes from navigationArgumentInput.
     */
    fun onNavigationArgumentReceived(navigationArgument: ProfileNavigationArgument) {
        analytics.onProfileCreationShown(navigationArgument)
    }

    override fun getLoadingListener(): LoadingListener = loadingTracker
}
