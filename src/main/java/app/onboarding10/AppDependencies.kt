/*
 * Declares a flat set of read-only collaborators, from the Android Context to routing, purchase,
 * contact, location and login pieces, that an implementation must supply for onboarding wiring.
 * Property names often differ from their declared types, so go by the type when deciding what a
 * property provides.
 */
package app.onboarding10

import analytics.Analyst
import android.content.Context
import app.activity.ActivityHost
import app.analytics4.PurchaseEventLogger
import app.auth5.LoginStateStore
import app.billing.Purchaser
import app.contact.ContactConverter
import app.contacts2.ContactProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.dialogs.ClosableDialogLauncher
import app.dialogs.PlacementDialogLauncher
import app.events2.CodeErrorRelay
import app.flow.ScreenRouting
import app.location4.LocationPermissionController
import app.location4.LocationPermissionState
import app.mvi.LoadingListener
import app.network4.NetworkConnectivityChecker
import app.onboarding2.OnboardingNavigationProvider
import app.onboarding5.RetryEvents
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow
import events.ApiClient
import onboarding.notification.ReturnNotificationRequestProvider
import onboarding.ui.ActionSource

interface AppDependencies {
    val context: Context
    /**
     * Typed as NetworkConnectivityChecker, not as an analytics object; the properties below follow
     * the same rule of trusting the type over the name.
     */
    val analytics: NetworkConnectivityChecker
    val analyst2: Analyst
    val locationRepository: PremiumRepository
    val countryCodeRepository: CodeErrorRelay
    val remoteConfig: PromoFeatureRepository
    val eventLogger: AnalyticsEvents
    val groupUseCase: UserProfileRepository
    val navigationCenter: AttributionDataSource
    /**
     * The PlacementDialogLauncher and ClosableDialogLauncher types used here and in
     * navigationArguments also appear in ViewModelComponent2, there as navigationDestinations and
     * closableDialogLauncher.
     */
    val navigationDestinations: PlacementDialogLauncher
    val settingsProvider: PurchaseStore
    val purchaseAnalytics: PurchaseEventLogger
    val purchaseScreenIdManager: ValueHolder
    val contactRepository: ContactProvider
    /**
     * Typed as PurchaseFlow, not as a price formatter.
     */
    val priceFormatter: PurchaseFlow
    val flowRouter: ScreenRouting
    val isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier
    val providePhoneNumberMapper: ContactConverter
    val locationPermissionProvider: LocationPermissionState
    val activityHolder: ActivityHost
    val resumeEventProvider: ActionSource
    val commonEventHandler: ApiClient
    val productPriceInfo: Purchaser
    val returnNotificationRequestProvider: ReturnNotificationRequestProvider
    val updateProfileUseCase: LocationPermissionController
    val onboardingNavigationProvider: OnboardingNavigationProvider
    /**
     * Typed as RetryEvents, the type OnboardingModule passes to each purchase screen view model as
     * networkAvailableProvider.
     */
    val networkAvailableProvider: RetryEvents
    val loadingConsumer: LoadingListener
    val navigationArguments: ClosableDialogLauncher
    val loginStateStore: LoginStateStore
}
