/*
 * Picks the onboarding screen each time a trigger arrives and passes it to the navigator. A Unit
 * pushed into triggerEvents starts a chain in states that reads the profile. The intro flow is
 * chosen when the name check fails, including when the read fails, and it branches on whether
 * onboarding was passed. Nothing runs until states is subscribed, and navigation happens on the
 * Android main thread.
 */
package app.onboarding8

import app.flow.AppScreen
import app.flow.FlowNavigator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.mvi.BaseViewModel
import navigation2.TutorialArgument
import app.onboarding3.OnboardingTypeProvider
import app.groups.data2.Profile
import com.jakewharton.rxrelay2.PublishRelay
import app.onboarding6.OnboardingScreenFactory
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileWithCacheFallbackAlt

class OnboardingViewModel(
    private val appRouter: FlowNavigator,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val getTutorialNavigationArgument: ProfileProgressStateProvider,
    private val checkOnboardingPassed: ProfileFlagSync,
    private val navigationProvider: OnboardingScreenFactory,
    private val getOnboardingType: OnboardingTypeProvider,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier
) : BaseViewModel() {

    /**
     * PublishRelay keeps no history, so triggers sent before states is subscribed are lost.
     */
    private val triggerRelay = PublishRelay.create<Unit>()

    /**
     * Typed as Consumer so callers can push triggers but not observe them.
     */
    val triggerEvents: Consumer<Unit> = triggerRelay

    // A profile with a name leads to the tutorial, otherwise the intro flow is chosen
    val states: Observable<Unit> = triggerRelay
        .switchMapSingle {
            // A new trigger disposes the previous trigger's chain. A true flag passes the filter
            // into the tutorial branch, while false empties the Maybe so that switchIfEmpty
            // subscribes to the intro Single. That Single is built for every trigger but only
            // subscribed on the false path.
            fetchProfileFlag()
                .filter(BooleanIdentity)
                .flatMapSingleElement(ProfileFlowMapper())
                .switchIfEmpty(buildIntroFlow())
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { appRouter.navigateTo(it) }
        .map(NoOpIntroConsumer)

    /**
     * An error here is not caught, so it ends the states stream.
     */
    private fun buildIntroFlow(): Single<AppScreen> = checkOnboardingPassed()
        .flatMap(IntroDestinationFlow())


    private object IsNotEmptyCheck : (Profile) -> Boolean {
        override fun invoke(it: Profile): Boolean {
            // A null or empty name gives false.
            return it.name?.isNotEmpty() == true
        }
    }

    private object BooleanIdentity : (Boolean) -> Boolean {
        override fun invoke(it: Boolean): Boolean {
            return it
        }
    }

    private inner class ProfileFlowMapper : (Boolean) -> SingleSource<out AppScreen> {
        /**
         * The flag is always true here. The profile is fetched again but its value is dropped, so
         * only a successful fetch leads to the tutorial screen.
         */
        override fun invoke(it: Boolean): SingleSource<out AppScreen> {
            return getProfile()
                .flatMap(TutorialNavigationMapper())
        }

        private inner class TutorialNavigationMapper : (Profile) -> SingleSource<out AppScreen> {
            override fun invoke(it: Profile): SingleSource<out AppScreen> {
                return buildTutorialNavigation()
            }
        }
    }

    private inner class IntroDestinationFlow : (Boolean) -> SingleSource<out AppScreen> {
        override fun invoke(isPassed: Boolean): SingleSource<out AppScreen> {
            // If onboarding was passed, the new-intro flag picks the screen; otherwise the
            // onboarding type string does.
            return if (isPassed) {
                isNewIntroFlowEnabled().map(NewFlowNavigation())
            } else {
                getOnboardingType().map(LegacyFlowNavigation())
            }
        }
    }

    private fun buildTutorialNavigation(): Single<AppScreen> {
        return getTutorialNavigationArgument().map(::TutorialArgumentMapper)
    }

    private fun TutorialArgumentMapper(it: TutorialArgument): AppScreen {
        return navigationProvider.createTutorialScreen(it);
    }

    private fun fetchProfileFlag(): Single<Boolean> {
        // A failed read becomes false, which routes to the intro flow.
        return getProfile()
            .map(IsNotEmptyCheck)
            .onErrorReturnItem(false)
    }


    private inner class NewFlowNavigation : (Boolean) -> AppScreen {
        override fun invoke(isNewIntroFlow: Boolean): AppScreen {
            return navigationProvider.createScreenForUser(false, isNewIntroFlow)
        }
    }

    private inner class LegacyFlowNavigation : (String) -> AppScreen {
        override fun invoke(it: String): AppScreen {
            return navigationProvider.createOnboardingScreen(it)
        }
    }

    /**
     * Maps each screen to Unit, so states only signals that navigation happened.
     */
    private object NoOpIntroConsumer : (AppScreen) -> Unit {
        override fun invoke(it: AppScreen) {

        }
    }
}
