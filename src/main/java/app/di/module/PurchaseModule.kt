/*
 * Assembles the purchase stack. It pairs a PurchaseManager with an initialized PurchaseSdkConfig
 * and wraps a Retrofit SubscriptionApi in ApiPurchaseVerifier, together with the app's package
 * name. A TriggerSubject is exposed under two types, and a PurchaseFlow ties these to profile,
 * group, analytics and local purchase storage.
 */
package app.di.module

import android.app.Application
import android.content.Context
import app.analytics5.IaAnalytics
import app.billing.PurchaseManager
import app.billing.Purchaser
import app.groups.GetActiveGroup
import app.groups.data.GroupRepository
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.purchase.sdk.PurchaseSdkConfig
import app.purchase2.ApiPurchaseVerifier
import app.purchase2.PurchaseStore
import app.purchase2.PurchaseVerifier
import app.subscription.SubscriptionApi
import app.trigger.PurchaseFlow
import app.trigger.Trigger
import app.trigger.TriggerSource
import app.trigger.TriggerSubject
import auth.SessionState as SubInfoProvider
import retrofit2.Retrofit

object PurchaseModule {

    /**
     * web2WebProductStorageHolder is auth.SessionState under an import alias; the same type is
     * passed on to PurchaseFlow.
     */
    fun providePurchaser(
        app: Application,
        purchaseLogger: IaAnalytics,
        web2WebProductStorageHolder: SubInfoProvider
    ): Purchaser {
        // initialize(app) runs before PurchaseManager is built, so the config it receives as
        // activityProvider is already set up.
        val config = PurchaseSdkConfig().also {
            it.initialize(app)
        }
        return PurchaseManager(
            app = app,
            purchaseLogger = purchaseLogger,
            activityProvider = config,
            web2WebProductStorageHolder = web2WebProductStorageHolder
        )
    }


    fun providePurchaseApiService(retrofit: Retrofit): SubscriptionApi =
        retrofit.create(SubscriptionApi::class.java)

    /**
     * context.packageName is read on each call and passed to the verifier.
     */
    fun providePurchasesRemoteDataSource(
        apiService: SubscriptionApi,
        context: Context
    ): PurchaseVerifier =
        ApiPurchaseVerifier(
            apiService = apiService,
            packageName = context.packageName
        )

    /**
     * Each call creates a new TriggerSubject.
     */
    fun providePurchaseCompleteInterceptor(): Trigger =
        TriggerSubject()

    /**
     * Returns its argument unchanged, so the Trigger and TriggerSource are one object only if the
     * caller passes in the instance from providePurchaseCompleteInterceptor; calling that provider
     * twice would give two unrelated subjects.
     */
    fun bindPurchaseCompleteInterceptor(purchaseCompleteInterceptor: Trigger): TriggerSource =
        purchaseCompleteInterceptor

    /**
     * All ten arguments are passed by position in the same order as this method's parameters, so
     * this list must follow PurchaseFlow's constructor order.
     */
    fun providePurchaseFlow(
        purchaser: Purchaser,
        purchasesRemoteDataSource: PurchaseVerifier,
        profileRepository: UserProfileRepository,
        groupsRepository: GroupRepository,
        getActiveGroupUseCase: GetActiveGroup,
        userPropertiesDataSource: AnalyticsEvents,
        purchaseCompleteInterceptor: Trigger,
        profileProgressRepository: PremiumRepository,
        web2WebProductStorageHolder: SubInfoProvider,
        purchaseLocalDataSource: PurchaseStore
    ): PurchaseFlow = PurchaseFlow(
        purchaser,
        purchasesRemoteDataSource,
        profileRepository,
        groupsRepository,
        getActiveGroupUseCase,
        userPropertiesDataSource,
        purchaseCompleteInterceptor,
        profileProgressRepository,
        web2WebProductStorageHolder,
        purchaseLocalDataSource
    )

}
