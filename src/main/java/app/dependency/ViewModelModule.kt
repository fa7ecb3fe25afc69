/*
 * Builds the invitation analytics helper and the two onboarding view models from injected
 * collaborators. The result of provideAcceptInviteAnalytics is what the acceptInviteAnalytics
 * parameter of provideAcceptInviteViewModelFactory needs, so it has to exist first. Both
 * view-model providers return the base ViewModel type and construct a new instance on every call.
 * The object itself keeps no state.
 */
package app.dependency

import analytics.Analyst
import app.invitation.InvitationAnalytics
import android.content.Context
import androidx.lifecycle.ViewModel
import app.avatar2.AvatarColorPicker
import app.common.InitialsMapper
import app.error2.DefaultErrorMapper
import app.network.error2.ErrorMappingHandler
import events.ApiClient
import app.di.factories.AcceptInviteUseCase
import app.mvi.LoadingListener
import app.onboarding6.OnboardingScreenFactory
import app.onboarding8.AcceptInviteViewModel
import app.onboarding8.OnboardingViewModel
import app.onboarding3.OnboardingTypeProvider
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.di9.CompleteWithUserFlagProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileWithCacheFallbackAlt

object ViewModelModule {

    /**
     * Wraps the analyst and the API client in one InvitationAnalytics and does no other setup.
     */
    fun provideAcceptInviteAnalytics(
        analyst: Analyst,
        commonEventHandler: ApiClient
    ): InvitationAnalytics = InvitationAnalytics(analyst, commonEventHandler)

    /**
     * Takes fourteen collaborators. Thirteen are forwarded to the view model; context is used only
     * here, to build the avatar color picker.
     */
    fun provideAcceptInviteViewModelFactory(
        acceptInviteUseCase: AcceptInviteUseCase,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        appRouter: FlowNavigator,
        flowRouter: ScreenRouting,
        context: Context,
        getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
        acceptInviteNavigationProvider: OnboardingScreenFactory,
        getUserInitialsUseCase: InitialsMapper,
        markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
        acceptInviteAnalytics: InvitationAnalytics,
        loadingConsumer: LoadingListener,
        getOnboardingTypeUseCase: OnboardingTypeProvider,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        markIntroFlowAsPassedUseCase: ProfileProgressSubscribeAction
    ): ViewModel {
        // Parameter names map onto differently named constructor arguments, for example
        // getTutorialNavigationArgumentUseCase becomes getTutorialNavigationArgument. The
        // AvatarColorPicker and the ErrorMappingHandler around a DefaultErrorMapper are created
        // here rather than injected, so each view model gets its own fresh pair.
        return AcceptInviteViewModel(
            acceptInviteUseCase = acceptInviteUseCase,
            getProfileUseCase = getProfileUseCase,
            getTutorialNavigationArgument = getTutorialNavigationArgumentUseCase,
            getInitials = getUserInitialsUseCase,
            markOnboardingAsPassed = markOnboardingAsPassedUseCase,
            avatarColorProvider = AvatarColorPicker(context),
            appRouter = appRouter,
            flowRouter = flowRouter,
            navigationProvider = acceptInviteNavigationProvider,
            errorHandler = ErrorMappingHandler(DefaultErrorMapper()),
            analytics = acceptInviteAnalytics,
            loadingConsumer = loadingConsumer,
            getOnboardingType = getOnboardingTypeUseCase,
            isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase,
            markIntroFlowAsPassed = markIntroFlowAsPassedUseCase
        )
    }

    /**
     * Needs fewer collaborators than the accept-invite path. It has no flow router, analytics,
     * loading listener or intro-flow completion action, and it adds a ProfileFlagSync that is
     * passed as checkOnboardingPassed.
     */
    fun provideOnboardingViewModelFactory(
        appRouter: FlowNavigator,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
        navigationProvider: OnboardingScreenFactory,
        checkOnboardingPassedUseCase: ProfileFlagSync,
        getOnboardingTypeUseCase: OnboardingTypeProvider,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier
    ): ViewModel {
        return OnboardingViewModel(
            appRouter = appRouter,
            getProfile = getProfileUseCase,
            getTutorialNavigationArgument = getTutorialNavigationArgumentUseCase,
            checkOnboardingPassed = checkOnboardingPassedUseCase,
            navigationProvider = navigationProvider,
            getOnboardingType = getOnboardingTypeUseCase,
            isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase
        )
    }

}
