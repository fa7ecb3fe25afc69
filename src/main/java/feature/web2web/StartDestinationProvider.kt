/*
 * Picks the screen the app starts on and returns it as a Single<AppScreen>. invoke zips the invite
 * id, which is empty when its lookup fails, with three profile flags, and StartParamsCombiner ORs
 * the flags into one boolean. With no invite id, that boolean routes to a profile-based screen or
 * an onboarding-type screen. With an invite id, the invite is resolved, and any failure is mapped
 * to an error class that picks a reported fallback route. Several fallbacks go through
 * premiumDestination, which shows the tutorial when the fetched profile has a name and the
 * new-intro screen otherwise.
 */
package feature.web2web

import analytics.Analyst
import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver
import app.di9.CachedProfileProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressStateSupplier
import app.di9.ProfileWithCacheFallbackAlt
import app.error2.DefaultErrorMapper
import app.error2.MappedError
import app.errors.DefaultNetworkException
import app.errors.InviteExpiredError
import app.errors.RequestFailedException
import app.errors.ResponseEmptyException
import app.flow.AppScreen
import app.groups.data2.Profile
import app.invitation2.InvitationResultListener
import app.invitation2.InvitationResultListener.InvitationError
import app.invitation2.InvitationResultReporter
import app.limits.ActiveGroupPremium
import app.network2.FallbackErrorHandler
import app.onboarding.router.OnboardingRouter
import app.onboarding3.OnboardingTypeProvider
import app.util.emptyString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4

class StartDestinationProvider(
    private val checkOnboardingPassed: ProfileFlagSync,
    private val isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
    private val isProfilePremium: ActiveGroupPremium,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val getProfileFromCache: CachedProfileProvider,
    private val navigationProvider: OnboardingRouter,
    private val getTutorialNavigationArgument: ProfileProgressStateProvider,
    private val getOnboardingType: OnboardingTypeProvider,
    private val getInviteIdUseCase: InviteLinkProvider,
    private val getInviteInfo: InviteResolver,
    analyst: Analyst,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
) : () -> Single<AppScreen> {

    private val errorHandler = FallbackErrorHandler(DefaultErrorMapper())
    private val analytics: InvitationResultListener = InvitationResultReporter(analyst)

    override fun invoke(): Single<AppScreen> {
        // zip emits only after all four sources succeed. Only the invite id source recovers from
        // errors, so a failure in any of the three flag sources fails the whole result.
        return Single.zip(
            inviteIdOrEmpty(),
            checkOnboardingPassed(),
            isFakeSubscriptionUnlocked(),
            isProfilePremium(),
            StartParamsCombiner()
        ).flatMap { pair ->
            val (inviteId, onboardingCompleted) = pair
            // An invite id always wins over onboarding state. For example, ("abc", false) takes
            // the invite path and never looks at onboarding.
            if (inviteId.isEmpty()) {
                if (onboardingCompleted) {
                    profileDestination()
                } else {
                    onboardingTypeDestination()
                }
            } else {
                inviteDestinationFor(inviteId)
            }
        }
    }

    /**
     * A failed invite lookup becomes an empty id. zip then treats it as "no invite" instead of
     * failing.
     */
    private fun inviteIdOrEmpty() = getInviteIdUseCase().onErrorReturnItem(String.emptyString())

    private fun profileDestination(): Single<AppScreen> {
        return getProfile()
            .doOnSuccess {
                // Runs only when the remote fetch succeeds, so the default profile used after an
                // error never sets the Crashlytics user id.
                FirebaseCrashlytics.getInstance().setUserId(it.id)
            }
            .onErrorReturnItem(Profile.createDefault())
            .filter { profile -> profile.name.isNullOrEmpty() }
            .flatMap {
                // Reached only for a profile whose name is null or empty, including the default
                // profile after a failed fetch. It leads to the invited-user screen with false. A
                // named profile empties the Maybe, so switchIfEmpty uses the cached profile and
                // the tutorial route instead.
                isNewIntroFlowEnabled()
                    .map { navigationProvider.observeInvitedUser(false, it) }.toMaybe()
            }
            .switchIfEmpty(
                getProfileFromCache().onErrorReturnItem(Profile.createDefault())
                    .flatMap(::tutorialDestinationForProfile)
            )
    }

    /**
     * Fetches the profile once to test its name and again for the tutorial route. A named profile
     * gives the tutorial; otherwise it gives the new-intro screen built with isInvitedUser.
     */
    private fun premiumDestination(isInvitedUser: Boolean): Single<AppScreen> {
        return profileHasContent()
            .filter { it }
            .flatMapSingleElement {
                getProfile().flatMap(::tutorialDestinationForProfile)
            }.switchIfEmpty(newIntroDestination(isInvitedUser))
    }

    /**
     * A failed fetch counts as no content, so premiumDestination then falls back to the new-intro
     * screen.
     */
    private fun profileHasContent(): Single<Boolean> {
        return getProfile()
            .map { profile ->
                with(profile.name) {
                    !isNullOrEmpty()
                }
            }
            .onErrorReturnItem(false)
    }

    private fun onboardingTypeDestination() =
        getOnboardingType()
            .map(navigationProvider::observeOnboardingType)

    private fun inviteDestinationFor(inviteId: String) =
        getInviteInfo(inviteId)
            .map { navigationProvider.observeInvite(inviteId, it) }
            .onErrorResumeNext {
                // The mapped error's throwable picks the fallback route, and the fallback result
                // is delivered on the Android main thread.
                destinationForError(errorHandler.mapError(it))
                    .observeOn(AndroidSchedulers.mainThread())
            }

    private fun destinationForError(error: MappedError): Single<AppScreen> {
        // Routing by error class: an empty response gives the premium route with false, and a
        // failed request gives it with true. Expired invites and default network errors both
        // report an event and return the start screen. Anything else is reported with its
        // throwable and then takes the premium route with false.
        return when (error.throwable) {
            is ResponseEmptyException -> authErrorDestination()
            is RequestFailedException -> networkErrorDestination()
            is InviteExpiredError -> fallbackDestination()
            is DefaultNetworkException -> unknownFallback()
            else -> unknownErrorDestination(error)
        }
    }

    private fun authErrorDestination() =
        Single.fromCallable(::markAuthError)
            .flatMap { premiumDestination(false) }

    private fun markAuthError() {
        analytics.onInvitationError(InvitationError.SameGroupError)
    }

    private fun networkErrorDestination() =
        Single.fromCallable(::markSameGroupError)
            .flatMap { premiumDestination(true) }

    private fun markSameGroupError() {
        analytics.onInvitationError(InvitationError.SameGroupError)
    }

    private fun unknownFallback(): Single<AppScreen> =
        Single.fromCallable(::trackUnknownFallback)

    /**
     * Because it is wrapped in fromCallable, the analytics event and the start-screen lookup run
     * only when the Single is subscribed.
     */
    private fun trackUnknownFallback(): AppScreen {
        analytics.onInvitationError(InvitationError.WrongLinkError)
        return navigationProvider.observeStart()
    }

    private fun fallbackDestination(): Single<AppScreen> =
        Single.fromCallable(::fallbackAfterTrack)

    private fun fallbackAfterTrack(): AppScreen {
        analytics.onInvitationError(InvitationError.ExpiredLinkError)
        return navigationProvider.observeStart()
    }

    private fun unknownErrorDestination(error: MappedError): Single<AppScreen> {
        // The callable yields Unit. flatMap ignores it and only sequences the two reports before
        // the premium route.
        return Single.fromCallable {
            analytics.onError(error.throwable)
            analytics.onInvitationError(InvitationError.InternetIssueError)
        }.flatMap {
            premiumDestination(false)
        }
    }

    private fun tutorialDestinationForProfile(profile: Profile): Single<AppScreen> {
        return getTutorialNavigationArgument().map(navigationProvider::observeTutorialState)
    }

    private fun newIntroDestination(isInvitedUser: Boolean): Single<AppScreen> {
        return isNewIntroFlowEnabled().map { navigationProvider.observeInvitedUser(isInvitedUser, it) }
    }

    // First element is invite id, second indicates if onboarding has passed, a fake subscription is unlocked or the profile is premium
    private class StartParamsCombiner : Function4<String, Boolean, Boolean, Boolean, Pair<String, Boolean>> {
        override fun apply(t1: String, t2: Boolean, t3: Boolean, t4: Boolean): Pair<String, Boolean> {
            // Any true flag counts as onboarding completed. For example, ("", false, false, true)
            // gives ("", true), so a premium profile goes to profileDestination.
            return t1 to (t2 || t3 || t4)
        }
    }
}
