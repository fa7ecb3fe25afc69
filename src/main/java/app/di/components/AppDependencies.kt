/*
 * Declares the objects a dependency component must supply: flow controller storage, screen
 * routing, analytics and purchase event logging, promo feature lookup, a purchase flow, a value
 * holder, a purchaser, retry events, a loading listener and an onboarding stream provider. It
 * holds no logic. Every member is a read-only property that the implementer provides.
 */
package app.di.components

import analytics.Analyst
import app.analytics4.PurchaseEventLogger
import app.billing.Purchaser
import app.flow.ScreenRouting
import app.flowcontrol.FlowControllerStorage
import app.mvi.LoadingListener
import app.network4.NetworkConnectivityChecker
import app.onboarding.providers.OnboardingStreamProvider
import app.onboarding5.RetryEvents
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow

interface AppDependencies {

    val flowControllerStorage: FlowControllerStorage
    // Navigation
    val flowRouter: ScreenRouting
    val analyst2: Analyst
    val remoteConfig: PromoFeatureRepository
    val analytics: NetworkConnectivityChecker
    val purchaseAnalytics: PurchaseEventLogger
    
    val priceFormatter: PurchaseFlow
    
    val purchaseScreenIdManager: ValueHolder
    val productPriceInfo: Purchaser
    // Network & Connectivity
    val networkAvailableProvider: RetryEvents
    
    // Loading & Providers
    val loadingConsumer: LoadingListener
    val navigationProvider6: OnboardingStreamProvider
}
