/*
 * Declares, as read-only properties, the routing, analytics, profile, invite, purchase, promo,
 * attribution and config objects that an implementer hands to consumers. It holds no logic, so
 * whether each value is shared or rebuilt on every read is up to the implementing class.
 */
package app.di6

import analytics.Analyst
import app.di.factories.LinkHelper
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressClearAction
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.invite8.InviteService
import app.onboarding7.OnboardingFlowFactory
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore

interface AppDependencies {

    val flowRouter: ScreenRouting
    val navigationProvider: OnboardingFlowFactory
    val eventLogger: AnalyticsEvents
    val analyst: Analyst

    /**
     * Callers receive the declared types; several property names use use-case wording while the
     * types are repositories or services.
     */
    val getProfileUseCase: UserProfileRepository
    val getInviteInfoUseCase: InviteService
    val getInviteIdUseCase: LinkHelper
    val getTutorialArgumentUseCase: PurchaseStore
    val getOnboardingType: PremiumRepository
    val getAvatarUseCase: GroupRepository
    val isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier

    val markGetStartedPassedUseCase: ProfileProgressClearAction

    val attributionDataSource: AttributionDataSource
    val remoteConfig: PromoFeatureRepository
}
