/*
 * Builds objects for the get-started flow. One function wraps an Analyst in WelcomeAnalytics; the
 * other assembles an OnboardingPresenter from the injected suppliers and returns it typed as
 * ViewModel. That presenter takes a WelcomeAnalytics, which the first function can supply, so a
 * caller can create the analytics first and then pass it in.
 */
package app.di6

import analytics.Analyst
import androidx.lifecycle.ViewModel
import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver
import app.di9.CachedProfileProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.OpenContactFormAction
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressClearAction
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressStateSupplier
import app.di9.ProfileWithCacheFallbackAlt
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.invitation2.InvitationResultReporter
import app.limits.ActiveGroupPremium
import app.onboarding3.OnboardingTypeProvider
import app.onboarding7.OnboardingFlowFactory
import app.welcome.analytics.WelcomeAnalytics
import data.error.HttpErrorMapper
import data.error.OnboardingPresenter

object GetStartedModule {


    /**
     * Each call builds a new WelcomeAnalytics around the given analyst; nothing is cached in this
     * object.
     */
    fun createWeb2WebStartAnalytics(analyst: Analyst) = WelcomeAnalytics(analyst)

    /**
     * Returns one new OnboardingPresenter per call, typed as ViewModel, not a
     * ViewModelProvider.Factory, so each call yields a separate presenter with its own error
     * mapper.
     */
    fun createViewModelFactory(
        flowRouter: ScreenRouting,
        analyst: Analyst,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        getProfileFromCache: CachedProfileProvider,
        getInviteIdUseCase: InviteLinkProvider,
        getInviteInfoUseCase: InviteResolver,
        navigationProvider: OnboardingFlowFactory,
        getTutorialNavigationArgument: ProfileProgressStateProvider,
        getOnboardingType: OnboardingTypeProvider,
        checkOnboardingPassed: ProfileFlagSync,
        isProfilePremium: ActiveGroupPremium,
        isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
        markGetStartedPassedUseCase: ProfileProgressClearAction,
        web2WebStartAnalytics: WelcomeAnalytics,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        openContactUsWebPageUseCase: OpenContactFormAction,
    ): ViewModel {
        // DefaultErrorMapper is wrapped by HttpErrorMapper, and the pair is created fresh for
        // every presenter and passed as errorHandler.
        val errorMapper = HttpErrorMapper(DefaultErrorMapper())
        // Arguments are passed by name, so reordering parameters is harmless; analyst reaches the
        // presenter only through the InvitationResultReporter built here, while start analytics
        // arrives ready-made.
        return OnboardingPresenter(
            flowRouter = flowRouter,
            getProfile = getProfileUseCase,
            getProfileFromCache = getProfileFromCache,
            getInviteIdUseCase = getInviteIdUseCase,
            getInviteInfo = getInviteInfoUseCase,
            navigationProvider = navigationProvider,
            getTutorialNavigationArgument = getTutorialNavigationArgument,
            getOnboardingType = getOnboardingType,
            checkOnboardingPassed = checkOnboardingPassed,
            isProfilePremium = isProfilePremium,
            isFakeSubscriptionUnlocked = isFakeSubscriptionUnlocked,
            markGetStartedPassed = markGetStartedPassedUseCase,
            web2WebStartAnalytics = web2WebStartAnalytics,
            errorHandler = errorMapper,
            acceptInviteAnalytics = InvitationResultReporter(analyst),
            isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase,
            openContactUsWebPage = openContactUsWebPageUseCase,
        )
    }


}
