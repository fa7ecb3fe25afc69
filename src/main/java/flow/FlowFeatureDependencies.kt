package flow

import analytics.Analyst
import app.di9.ProfileProgressClearAction
import app.flow.ScreenRouting
import app.limits.ActiveGroupPremium
import app.onboarding.router.OnboardingRouter
import app.promo8.PromoFeatureRepository
import auth.AuthRepository
import auth.SessionState
import feature.web2web.StartDestinationProvider

/**
 * What the web-account flow component (login, password reset, manage subscription) takes from
 * the activity component.
 */
interface FlowFeatureDependencies {
    val flowRouter: ScreenRouting
    val analyst: Analyst
    val onboardingRouter: OnboardingRouter
    fun getWeb2WebLoginManager(): AuthRepository
    val web2WebProductStorageHolder: SessionState
    val remoteConfig: PromoFeatureRepository
    val activeGroupPremium: ActiveGroupPremium
    val startDestinationProvider: StartDestinationProvider
    val markGetStartedPassedUseCase: ProfileProgressClearAction
}
