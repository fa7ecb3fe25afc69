/*
 * Declares the progress-flag contract. The mark* and set* writes return Completable and the is*
 * reads return Single<Boolean>, except for the location-permission pair, which works
 * synchronously.
 */
package app.preferences

import io.reactivex.Completable
import io.reactivex.Single

interface ProgressRepository {
    fun markPeopleDialogShown(): Completable
    fun markIntroFlowPassed(): Completable
    fun markTutorialPassed(): Completable
    fun isPeopleDialogShown(): Single<Boolean>
    fun isCheckInTutorialPassed(): Single<Boolean>
    /**
     * Returns nothing, so callers cannot wait for or observe the write.
     * isLocationPermissionRequested is its plain Boolean counterpart.
     */
    fun setLocationPermissionRequested()
    fun isLocationPermissionRequested(): Boolean
    fun isOnboardingPassed(): Single<Boolean>
    fun isGetStartedPassed(): Single<Boolean>
    fun isFakeSubscriptionUnlocked(): Single<Boolean>
    /**
     * The set* methods take the value to store. The mark* methods take none, and in
     * ProgressPreferences they only ever record true.
     */
    fun setShouldHideMyLocation(shouldHide: Boolean): Completable
    fun setShouldCheckGpsEnabled(shouldCheck: Boolean): Completable
    fun markOnboardingPassed(): Completable
    fun isShouldHideMyLocation(): Single<Boolean>
    fun isShouldCheckGpsEnabled(): Single<Boolean>
    fun markPlacesTutorialPassed(): Completable
    fun isPlacesTutorialPassed(): Single<Boolean>
    fun markGetStartedPassed(): Completable
    fun isIntroFlowPassed(): Single<Boolean>
    fun isConversionTracked(): Single<Boolean>
    fun isTutorialPassed(): Single<Boolean>
    fun markCheckInTutorialPassed(): Completable
    fun markConversionTracked(): Completable
    fun setFakeSubscriptionUnlocked(isUnlocked: Boolean): Completable
}
