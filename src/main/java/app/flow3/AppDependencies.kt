/*
 * Declares the services a host gives to this flow package: routers, repositories, session state,
 * analytics and login helpers, each returned by a getter with no parameters. Implementations
 * decide whether a call returns a shared instance or a new one, and the interface sets no
 * lifecycle or call order.
 */
package app.flow3

import analytics.Analyst
import app.di.factories.LinkHelper
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.invite8.InviteService
import app.onboarding.router.OnboardingRouter
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore
import app.webauth.LoginEmailFetcher
import auth.AuthRepository
import auth.SessionState

/**
 * The return type of each getter, not its name, tells which service it gives back.
 */
interface AppDependencies {

    fun getNavigationProvider4(): OnboardingRouter
    fun getNavigationCenter(): AttributionDataSource
    fun getInviteMessageProvider(): LinkHelper
    fun getUserSession(): SessionState
    fun getFlowRouter(): ScreenRouting
    fun getGroupUseCase(): UserProfileRepository
    fun getAvatarProvider(): GroupRepository
    fun getLocationRepository(): PremiumRepository
    fun getRemoteConfig(): PromoFeatureRepository
    fun getSettingsProvider(): PurchaseStore
    fun getWebUserEmailUseCase(): LoginEmailFetcher
    fun getAnalyst2(): Analyst
    fun getEventLogger(): AnalyticsEvents
    fun getWeb2WebLoginManager(): AuthRepository
    fun getNavigationStore(): InviteService

}
