/*
 * Drives a profile edit screen for name and avatar. Public Consumer relays feed private
 * PublishRelays, and each public Observable is built once from one of those relays and the
 * injected profile providers. Name changes and avatar uploads both go through the private
 * updateProfile. That method toggles loading, publishes mapped errors on planEvents and, after a
 * failure, waits for the retry relay. The fields avatarUri, currentName and avatarSet carry state
 * between the streams: map seeds them from the live profile, uploads set the avatar ones, and a
 * completed update records the name.
 */
package app.notifications.settings

import android.net.Uri
import app.analytics7.ProfileAnalytics
import app.common.InitialsMapper
import app.di9.AvatarFileProvider
import app.di9.AvatarUpdateProvider
import app.di9.CachedProfileProvider
import app.di9.HasAvatarSupplier
import app.di9.ProfileStreamProvider
import app.di9.ProfileUpdateAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.groups.data2.Profile
import app.groups.data2.isSameAs
import app.limits.CheckSuperPremiumSubscription
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.profile.PremiumStatus
import app.profile.ProfileInfoState
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import java.io.File

class EditProfilePresenter(
    private val updateProfile: ProfileUpdateAction,
    private val provideAvatar: AvatarFileProvider,
    private val checkAvatarClosed: AvatarUpdateProvider,
    private val isAvatarTakenFromCamera: HasAvatarSupplier,
    private val getProfileFromCache: CachedProfileProvider,
    private val checkSuperPremiumSubscription: CheckSuperPremiumSubscription,
    private val getInitials: InitialsMapper,
    private val flowRouter: ScreenRouting,
    private val errorHandler: ErrorMapper,
    private val loadingConsumer: LoadingListener,
    private val observeProfileUseCase: ProfileStreamProvider,
    private val analytics: ProfileAnalytics,
) : BaseViewModel() {

    companion object {
        /**
         * Fallback plan used in the error states of both profile streams.
         */
        private val freePlan = PremiumStatus.FREE
    }

    private val profileLoadSubject: Relay<Unit> = PublishRelay.create()

    /**
     * Each accept on closeRelay reloads the cached profile through observeProfileLoad.
     */
    val closeRelay: Consumer<Unit> = profileLoadSubject
    /**
     * Fed by observeAvatarClicks when an avatar is already set, and exposed as closeEvents.
     */
    private val closeSubject: Relay<Unit> = PublishRelay.create()
    private val retrySubject: Relay<Unit> = PublishRelay.create()

    private val nameSubject: Relay<String> = PublishRelay.create()
    val nameRelay: Consumer<String> = nameSubject

    private val avatarRemoveSubject: Relay<Unit> = PublishRelay.create()
    /**
     * Accepting here starts observeAvatarUploads; observeAvatarClicks also pushes into it when no
     * avatar is set.
     */
    val cameraRelay: Consumer<Unit> = avatarRemoveSubject

    private val avatarPickSubject: Relay<Unit> = PublishRelay.create()
    val avatarPickRelay: Consumer<Unit> = avatarPickSubject
    /**
     * Receives the mapped error of every failed update attempt.
     */
    private val planSubject: Relay<MappedError> = PublishRelay.create()
    /**
     * removeAvatarRelay and retryRelay both push into retrySubject, so either one resumes an
     * update waiting in retryWhen.
     */
    val removeAvatarRelay: Consumer<Unit> = retrySubject
    // The snackbar's retry resumes the failed name update.
    val retryRelay: Consumer<Unit> get() = retrySubject

    val planEvents: Observable<MappedError> = planSubject
    val closeEvents: Observable<Unit> = closeSubject
    /**
     * These streams are assembled during construction, so the relays they chain from must be
     * declared above them; Kotlin runs property initializers in order.
     */
    val profileStates: Observable<ProfileInfoState> = observeProfileState()
    val avatarPickEvents: Observable<Unit> = observeAvatarClicks()
    val avatarUriEvents: Observable<Uri> = observeAvatarUploads()
    val profileUpdates: Observable<ProfileInfoState> = observeProfileLoad()

    val avatarClosedEvents: Observable<Unit> = observeAvatarClosed()
    val profileUpdatedEvents: Observable<Unit> = observeNameChanges()

    private var avatarUri: Uri? = null
    private var currentName: String = ""
    private var avatarSet: Boolean = false

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    private fun observeAvatarClosed(): Observable<Unit> {
        return checkAvatarClosed()
    }

    private fun observeAvatarClicks(): Observable<Unit> {
        return avatarPickSubject
            .doOnNext {
                // With avatarSet true, a tap emits on closeEvents; with it false, the tap feeds
                // cameraRelay and starts an upload.
                if (avatarSet) closeSubject.accept(Unit) else cameraRelay.accept(Unit)
            }
    }

    private fun observeAvatarUploads(): Observable<Uri> {
        return avatarRemoveSubject
            .switchMapCompletable {
                provideAvatarUri()
                    .doOnNext {
                        // avatarSet turns true before updateProfile is called, so this update
                        // passes false as its third argument.
                        avatarSet = true
                        analytics.trackAvatarCompleted(isAvatarTakenFromCamera())
                    }
                    .flatMapCompletable { avatarUri -> updateProfile(currentName, avatarUri) }
            }
            .toObservable()
    }

    private fun observeNameChanges(): Observable<Unit> {
        return nameSubject
            .switchMapCompletable { newName ->
                if (newName != currentName) {
                    analytics.trackProfileCompleted()
                    updateProfile(newName, avatarUri)
                }
                else Completable.complete()
            }
            .toObservable()
    }

    private fun observeProfileLoad(): Observable<ProfileInfoState> {
        return profileLoadSubject
            .switchMapSingle {
                Singles.zip(
                    getProfileFromCache(),
                    checkSuperPremiumSubscription()
                ) { profile, isSuperPremium ->
                    val initials = profile.name?.let(getInitials::invoke)

                    // imageUrl is left null here even when the cached profile has an avatar.
                    ProfileInfoState(
                        name = profile.name,
                        imageUrl = null,
                        backgroundColor = profile.backgroundColor,
                        initials = initials,
                        premiumStatus = resolvePlan(profile, isSuperPremium)
                    )
                }
                    .onErrorReturnItem(ProfileInfoState(backgroundColor = 0, premiumStatus = freePlan))
            }
            .doOnNext { avatarSet = false }
    }

    private fun observeProfileState(): Observable<ProfileInfoState> {
        return observeProfileUseCase()
            .distinctUntilChanged(Profile::isSameAs)
            .toObservable()
            .flatMap { profile -> checkSuperPremiumSubscription().map { profile to it }.toObservable() }
            .map(::map)
            .onErrorReturnItem(ProfileInfoState(backgroundColor = 0, premiumStatus = freePlan))
    }

    fun closeScreen() {
        flowRouter.exit()
    }

    private fun updateProfile(name: String, uri: Uri?): Completable {
        // Only the Uri's path is used; a null uri or path gives a null file.
        val path = uri?.path?.let(::File)
        // The flag is read when this method is called, not when the Completable is subscribed.
        return updateProfile(name, path, !avatarSet)
            .doOnError { setLoading(false) }
            .doOnError {
                planSubject.accept(errorHandler.mapError(it))
            }
            // Each failure is reported, then the update waits for the retry relay before running again
            .retryWhen { errors ->
                errors.flatMap {
                    errorHandler.mapError(it)
                    retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                }
            }
            .doOnSubscribe { setLoading(true) }
            .doOnComplete {
                setLoading(false)
                // The name is recorded only on success, so resending a name that failed still
                // passes the check in observeNameChanges.
                currentName = name
            }
            .doOnError { setLoading(false) }
    }

    private fun provideAvatarUri(): Observable<Uri> {
        return provideAvatar()
            .map(Uri::fromFile)
            .doOnNext { avatarUri = it }
    }

    private fun resolvePlan(profile: Profile, isSuperPremium: Boolean) =
        when {
            isSuperPremium -> PremiumStatus.SUPER_PREMIUM
            profile.isPremium -> PremiumStatus.PREMIUM
            else -> PremiumStatus.FREE
        }

    private fun map(data: Pair<Profile, Boolean>): ProfileInfoState {
        val (profile, isSuperPremium) = data
        val initials = profile.name?.let(getInitials::invoke)

        // The profile can set avatarSet but never clears it, even when avatar is null.
        if (profile.avatar != null) avatarSet = true
        profile.name?.let { currentName = it }

        return ProfileInfoState(
            name = profile.name,
            imageUrl = profile.avatar,
            backgroundColor = profile.backgroundColor,
            initials = initials,
            premiumStatus = resolvePlan(profile, isSuperPremium)
        )
    }
}
