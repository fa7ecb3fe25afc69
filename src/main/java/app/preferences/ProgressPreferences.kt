/*
 * Stores onboarding, tutorial and location-related progress flags as booleans in a private
 * SharedPreferences file, implementing ProgressRepository. The mark* and set* writes that return a
 * value go through putBooleanAsync and return its Completable. Each is* read wraps one key lookup
 * in a Callable and runs it with Single.fromCallable on the io scheduler. The location-permission
 * flag works differently: it is written with a plain edit and read synchronously on the caller's
 * thread. Every flag reads as false until it is first written.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.util.putBooleanAsync
import java.util.concurrent.Callable

class ProgressPreferences(context: Context) : ProgressRepository {
    /**
     * Keys inside the profile_progress file. If a key is renamed, its stored value can no longer
     * be reached and its reads fall back to false.
     */
    private companion object {
        private const val ONBOARDING_PASSED = "onboarding_passed"
        private const val PLACES_TUTORIAL_PASSED = "places_tutorial_passed"
        private const val GET_STARTED_PASSED = "get_started_passed"
        private const val INTRO_FLOW_PASSED = "intro_flow_passed"
        private const val CHECK_IN_TUTORIAL_PASSED = "check_in_tutorial_passed"
        private const val FAKE_SUBSCRIPTION_UNLOCKED = "fake_subscription_unlocked"
        private const val CONVERSION_TRACKED = "conversion_tracked"
        private const val PEOPLE_DIALOG_SHOWN = "people_dialog_shown"
        private const val TUTORIAL_PASSED = "tutorial_passed"
        private const val SHOULD_HIDE_MY_LOCATION = "should_hide_my_location"
        private const val SHOULD_CHECK_GPS_ENABLED = "should_check_gps_enabled"
        private const val LOCATION_PERMISSION_REQUESTED = "location_permission_requested"
    }

    /**
     * Opened once at construction and shared by every read and write below. MODE_PRIVATE keeps the
     * file to this app.
     */
    private val prefs = context.getSharedPreferences("profile_progress", Context.MODE_PRIVATE)

    /**
     * The mark* writes only ever set true, and no method here clears them, so a flag stays set
     * once it is marked.
     */
    override fun markPeopleDialogShown() = prefs.putBooleanAsync(PEOPLE_DIALOG_SHOWN, true)
    override fun markIntroFlowPassed() = prefs.putBooleanAsync(INTRO_FLOW_PASSED, true)
    override fun markTutorialPassed() = prefs.putBooleanAsync(TUTORIAL_PASSED, true)

    /**
     * fromCallable defers the read until subscription, and subscribeOn moves it to io, so the
     * first load of the file does not block the subscriber's thread.
     */
    override fun isPeopleDialogShown(): Single<Boolean> {
        return Single.fromCallable(PeopleDialogShownCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun isCheckInTutorialPassed(): Single<Boolean> {
        return Single.fromCallable(CheckInTutorialPassedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    /**
     * The androidx edit helper applies the change rather than committing it. It returns before the
     * write reaches disk, but later reads in this process already see the new value.
     */
    override fun setLocationPermissionRequested() {
        prefs.edit { putBoolean(LOCATION_PERMISSION_REQUESTED, true) }
    }

    override fun isOnboardingPassed(): Single<Boolean> {
        return Single.fromCallable(OnboardingPassedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun isGetStartedPassed(): Single<Boolean> {
        return Single.fromCallable(GetStartedPassedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun isFakeSubscriptionUnlocked(): Single<Boolean> {
        return Single.fromCallable(FakeSubscriptionUnlockedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the mark* writes, this stores the caller's value, so the flag can be switched back to
     * false.
     */
    override fun setShouldHideMyLocation(shouldHide: Boolean) =
        prefs.putBooleanAsync(SHOULD_HIDE_MY_LOCATION, shouldHide)

    override fun markOnboardingPassed() = prefs.putBooleanAsync(ONBOARDING_PASSED, true)

    override fun isShouldCheckGpsEnabled(): Single<Boolean> {
        return Single.fromCallable(ShouldCheckGpsEnabledCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun markPlacesTutorialPassed() = prefs.putBooleanAsync(PLACES_TUTORIAL_PASSED, true)

    /**
     * Synchronous read on the calling thread. The first call may wait for the preferences file to
     * load.
     */
    override fun isLocationPermissionRequested(): Boolean {
        return prefs.getBoolean(LOCATION_PERMISSION_REQUESTED, false)
    }

    /**
     * Same pattern as setShouldHideMyLocation: passing false resets the flag.
     */
    override fun setShouldCheckGpsEnabled(shouldCheck: Boolean) =
        prefs.putBooleanAsync(SHOULD_CHECK_GPS_ENABLED, shouldCheck)

    override fun isPlacesTutorialPassed(): Single<Boolean> {
        return Single.fromCallable(PlacesTutorialPassedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun isShouldHideMyLocation(): Single<Boolean> {
        return Single.fromCallable(ShouldHideMyLocationCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun markGetStartedPassed() = prefs.putBooleanAsync(GET_STARTED_PASSED, true)

    override fun isIntroFlowPassed(): Single<Boolean> {
        return Single.fromCallable(IntroFlowPassedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    /**
     * Once markConversionTracked has run, every later subscription emits true.
     */
    override fun isConversionTracked(): Single<Boolean> {
        return Single.fromCallable(ConversionTrackedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun isTutorialPassed(): Single<Boolean> {
        return Single.fromCallable(TutorialPassedCallable(prefs)).subscribeOn(Schedulers.io())
    }

    override fun markCheckInTutorialPassed() = prefs.putBooleanAsync(CHECK_IN_TUTORIAL_PASSED, true)
    override fun markConversionTracked() = prefs.putBooleanAsync(CONVERSION_TRACKED, true)

    /**
     * Stores isUnlocked as given. isFakeSubscriptionUnlocked reads it back and defaults to false.
     */
    override fun setFakeSubscriptionUnlocked(isUnlocked: Boolean) =
        prefs.putBooleanAsync(FAKE_SUBSCRIPTION_UNLOCKED, isUnlocked)

    /**
     * Each of these callables holds the shared prefs and reads exactly one key with a false
     * default, so callers cannot tell a missing key from an explicit false.
     */
    private class PlacesTutorialPassedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(PLACES_TUTORIAL_PASSED, false)
    }

    private class GetStartedPassedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(GET_STARTED_PASSED, false)
    }

    private class IntroFlowPassedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(INTRO_FLOW_PASSED, false)
    }

    private class CheckInTutorialPassedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(CHECK_IN_TUTORIAL_PASSED, false)
    }

    private class FakeSubscriptionUnlockedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(FAKE_SUBSCRIPTION_UNLOCKED, false)
    }

    private class ConversionTrackedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(CONVERSION_TRACKED, false)
    }

    private class PeopleDialogShownCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(PEOPLE_DIALOG_SHOWN, false)
    }

    private class TutorialPassedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(TUTORIAL_PASSED, false)
    }

    private class ShouldHideMyLocationCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(SHOULD_HIDE_MY_LOCATION, false)
    }

    private class ShouldCheckGpsEnabledCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(SHOULD_CHECK_GPS_ENABLED, false)
    }

    /**
     * Read by isOnboardingPassed and written true by markOnboardingPassed.
     */
    private class OnboardingPassedCallable(private val prefs: SharedPreferences) : Callable<Boolean> {
        override fun call(): Boolean = prefs.getBoolean(ONBOARDING_PASSED, false)
    }
}
