/*
 * Thin Rx facade over stored flags. Most methods forward to one ProgressRepository getter or
 * setter, and the flag touched is set by that delegated call, not by the method's own name. Some
 * flags are reached through more than one method, such as isPeopleDialogShown and
 * markPeopleDialogShown. The unlock timestamp is read from PremiumStorage, and VersionCodeStore
 * supplies the stored and current version codes compared in canUnlockPremium.
 */
package app.profile.data

import app.preferences.ProgressRepository
import app.preferences.VersionCodeStore
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import premium.PremiumStorage

class PremiumRepository(
    private val dataSource: ProgressRepository,
    private val onboardingDataSource: VersionCodeStore,
    private val premiumUnlockPreferences: PremiumStorage
) {
    fun isReviewPending(): Single<Boolean> {
        return dataSource.isTutorialPassed()
    }

    fun completeOnboarding(): Completable {
        return dataSource.markCheckInTutorialPassed()
    }

    fun resetOnboarding(): Completable {
        return dataSource.markGetStartedPassed()
    }

    fun isOnboardingShown(): Single<Boolean> {
        return dataSource.isPlacesTutorialPassed()
    }

    /**
     * Same write as observeProfileStatusFor5Seconds, but without the delay.
     */
    fun clearTrial(): Completable {
        return dataSource.markPeopleDialogShown()
    }

    fun startTrial(): Completable {
        return dataSource.markPlacesTutorialPassed()
    }

    fun cancelTrial(): Completable {
        return dataSource.markTutorialPassed()
    }

    fun isSubscribed(): Single<Boolean> {
        return dataSource.isCheckInTutorialPassed()
    }

    fun setUnlocked(isUnlocked: Boolean): Completable {
        return dataSource.setFakeSubscriptionUnlocked(isUnlocked)
    }

    fun isPremiumUnlocked(): Single<Boolean> {
        return dataSource.isFakeSubscriptionUnlocked()
    }

    fun getPremiumUnlockTimestamp(): Single<Long> {
        // fromCallable reads the stored timestamp at each subscription, not when this method is
        // called.
        return Single.fromCallable { premiumUnlockPreferences.premiumExpirationTimestamp }
    }

    fun isTrialActive(): Single<Boolean> {
        return dataSource.isGetStartedPassed()
    }

    fun isPremiumPending(): Single<Boolean> {
        return dataSource.isShouldHideMyLocation()
    }

    fun setShouldCheck(shouldCheck: Boolean): Completable {
        return dataSource.setShouldCheckGpsEnabled(shouldCheck)
    }

    fun isPremiumFlagSet(): Single<Boolean> {
        return dataSource.isShouldCheckGpsEnabled()
    }

    fun setHidden(shouldHide: Boolean): Completable {
        return dataSource.setShouldHideMyLocation(shouldHide)
    }

    /**
     * Reads the same flag as observeProfileStatus.
     */
    fun getIsPremiumExpired(): Single<Boolean> {
        return dataSource.isPeopleDialogShown()
    }

    /**
     * The version code is saved only after the onboarding flag is written; if that write fails,
     * the save is skipped.
     */
    fun syncUnlockState(): Completable {
        return dataSource.markOnboardingPassed()
            .andThen(onboardingDataSource.saveVersionCode())
    }

    fun clearUnlockState(): Completable {
        return dataSource.markIntroFlowPassed()
    }

    fun isAdsDisabled(): Single<Boolean> {
        return dataSource.isIntroFlowPassed()
    }

    /**
     * @return false until onboarding is passed, then whether the current version code
     * does not exceed the stored one
     */
    fun canUnlockPremium(): Single<Boolean> {
        return dataSource.isOnboardingPassed().flatMap { isOnBoardingPassed: Boolean ->
            if (isOnBoardingPassed) {
                // Example: current 42 and stored 42 give true, while current 43 and stored 42 give
                // false. Both version reads run only on this branch.
                Single.zip(
                    onboardingDataSource.getCurrentVersionCode(),
                    onboardingDataSource.getStoredVersionCode()
                ) { current: Long, stored: Long ->
                    current <= stored
                }
            } else {
                // Always false here, since this branch runs only when onboarding is not passed.
                Single.just(isOnBoardingPassed)
            }
        }
    }

    /** Whether the group members dialog was shown before; false means this is its first show. */
    fun observeProfileStatus(): Single<Boolean> {
        return dataSource.isPeopleDialogShown()
    }

    /** Marks the group members dialog as shown once it has stayed open for five seconds. */
    fun observeProfileStatusFor5Seconds(): Completable {
        // If the subscription is disposed before the five seconds pass, the flag is not written.
        // Completable.timer runs on the computation scheduler by default.
        return Completable.timer(5, TimeUnit.SECONDS)
            .andThen(dataSource.markPeopleDialogShown())
    }
}
