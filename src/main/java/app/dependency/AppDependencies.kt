/*
 * Declares what a host component must supply so feature code can reach shared collaborators: the
 * application Context, two routers, analytics, intro-flow use cases, several repositories, the API
 * client and a loading listener. Each member is a property or a no-argument function that returns
 * one object. The interface holds no state and does not say whether repeated calls return the same
 * instance.
 */
package app.dependency

import analytics.Analyst
import android.content.Context
import events.ApiClient
import app.invite8.InviteService
import app.mvi.LoadingListener
import app.onboarding6.OnboardingScreenFactory
import app.groups.data.GroupRepository
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo8.PromoFeatureRepository
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressSubscribeAction

interface AppDependencies {
    val context: Context
    fun flowRouter(): ScreenRouting
    fun appRouter(): FlowNavigator
    fun eventLogger(): AnalyticsEvents
    fun analyst(): Analyst
    /**
     * This member is a property while its sibling markIntroFlowAsPassedUseCase is a function, so
     * an implementer overrides it with val or a getter rather than fun.
     */
    val isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier
    fun markIntroFlowAsPassedUseCase(): ProfileProgressSubscribeAction
    fun navigationProvider(): OnboardingScreenFactory
    fun groupUseCase(): UserProfileRepository
    fun remoteConfig(): PromoFeatureRepository
    fun locationRepository(): PremiumRepository
    fun avatarProvider(): GroupRepository
    fun commonEventHandler(): ApiClient
    fun navigationCenter(): AttributionDataSource
    fun navigationStore(): InviteService
    fun loadingConsumer(): LoadingListener
}
