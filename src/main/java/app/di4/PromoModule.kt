/*
 * Builds the promo subsystem by hand: each provide function constructs one collaborator from the
 * ones passed in, so the caller owns the dependency graph. At the centre, providePromoConfigHelper
 * builds a ConfigManager with fixed settings and wraps it in a ConfigHelper. It then attaches the
 * analytics listener, routes custom promos to the four promo handlers and sends the config's user
 * segments to the purchaser as products. The loading use case and feature provider take that same
 * ConfigHelper, so the handlers must be built before it and those consumers after it.
 */
package app.di4

import app.activity.ActivityHost
import analytics.Analyst
import analyticsevents.EventForwarder
import android.annotation.SuppressLint
import android.app.Application
import app.promo6.AttributionDataSource
import app.billing.PremiumStatusTracker
import app.billing.Purchaser
import com.dradario.custompromos.promos.promo.PromoType
import lanvitec.tracking.AppsFlyerLanviTecTracker
import app.promo8.FeatureProvider
import app.promo8.OrganicInstallAttribute
import app.promo8.PromoFeatureProvider
import app.promo8.PromoFeatureRepository
import promo.handler.PromoRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.limits.ActiveGroupPremium
import app.limits.CheckSuperPremiumSubscription
import app.flow.FlowNavigator
import app.nps.NpsScoreFlow
import app.onboarding.providers.OnboardingStreamProvider
import app.premium2.PremiumPromoController
import app.premium2.PremiumPromoShowResolver
import app.premium2.SuperPremiumPromoController
import store.Product
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateSupplier
import app.promo5.ConfigHelper
import app.promo5.ConfigLoadMode
import app.promo7.AbSegmentTracker
import app.promo7.PromoEventsGate
import app.flowcontrol.FlowControllerStorage
import app.promo.PromoAnalyticsListener
import pushpermission.PushRequestPermissionResultHandler
import app.rating.RatingPromptFactory
import app.rating2.ShouldShowRatingUseCase
import remoteconfig.ConfigManager
import app.review.InAppReviewFlow
import app.review.analytics.ReviewAlertAnalytics
import app.config.LogLevel
import app.config.ScreenOrientation
import app.common.AttributionSetupAction
import app.config2.ConfigStringProvider
import app.tracking2.UserPropertyTracker
import app.unsubscribe.UnsubscribeOfferShowingProvider
import usecases.LoadingUseCase
import usecases.StoreOrganicInstallUseCase

/**
 * Keeps no state, and every function returns a new instance on each call, so a single shared
 * ConfigHelper or OrganicInstallAttribute exists only if the caller caches what these functions
 * return.
 */
class PromoModule {

    /**
     * Collects the premium, super premium, review and NPS handlers into one router, which is
     * registered below as the ConfigHelper's interceptor for custom promos.
     */
    private fun createPromoRouter(
        premiumPromoHandler: PremiumPromoController,
        superPremiumPromoHandler: SuperPremiumPromoController,
        reviewPromoHandler: InAppReviewFlow,
        npsScorePromoHandler: NpsScoreFlow
    ): PromoRouter {
        // apply hands back the router itself once all four handlers are registered in this order.
        return PromoRouter().apply {
            registerHandler(premiumPromoHandler)
            registerHandler(superPremiumPromoHandler)
            registerHandler(reviewPromoHandler)
            registerHandler(npsScorePromoHandler)
        }
    }

    /**
     * Always SILENT, and this is the only value given to ConfigManager's logLevel.
     */
    private fun logLevel(): LogLevel {
        return LogLevel.SILENT
    }

    // Hands the products built from the config segments to the purchaser.
    @SuppressLint("CheckResult")
    private fun bindPurchaser(configHelper: ConfigHelper, purchaser: Purchaser) {
        // Reading userSegments inside fromCallable puts the read off until subscription, and
        // subscribeOn moves it onto the io scheduler. Each key/value entry becomes one Product,
        // toSet drops equal duplicates, and the set reaches setProductsAndGetSkus on the main
        // thread. The subscription handle is discarded, which is what the CheckResult suppression
        // covers.
        Single.fromCallable {
            configHelper.userSegments
        }
            .map { segments ->
                segments.map { entry -> Product(entry.key, entry.value) }.toSet()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { purchaser.setProductsAndGetSkus(it) }
            )
    }

    /**
     * The config address is the api.base.url system property with applications/88/config appended
     * by plain concatenation, so the base must end with a slash. A base of host/api/ gives
     * host/api/applications/88/config. When the property is unset, a fixed default address is
     * used. Analytics events go through an EventForwarder that pairs the analyst with the segment
     * tracker.
     */
    fun providePromoConfigHelper(
        app: Application,
        analyst: Analyst,
        promoAnalyticsListener: PromoAnalyticsListener,
        eventsLatch: PromoEventsGate,
        premiumPromoHandler: PremiumPromoController,
        superPremiumPromoHandler: SuperPremiumPromoController,
        reviewPromoHandler: InAppReviewFlow,
        npsScorePromoHandler: NpsScoreFlow,
        segmentEventInterceptor: AbSegmentTracker,
        billingController: PremiumStatusTracker,
        purchaser: Purchaser,
        famioUserPropertiesProvider: OrganicInstallAttribute,
        pushRequestPermissionResultHandler: PushRequestPermissionResultHandler
    ): ConfigHelper = ConfigHelper(
        configManager = ConfigManager(
            app,
            configUrl = System.getProperty("api.base.url")?.let { it + "applications/88/config" } ?: "https://subscription-config.example/applications/88/config",
            eventsInterceptor = EventForwarder(analyst, segmentEventInterceptor),
            billingController = billingController,
            lanviTecEventsTracker = AppsFlyerLanviTecTracker(app),
            promoFileName = "data/promos.json",
            logLevel = logLevel(),
            configLoadMode = ConfigLoadMode.MANUAL,
            screenOrientation = ScreenOrientation.PORTRAIT,
            userPropertyInterceptor = famioUserPropertiesProvider,
            stringProvider = ConfigStringProvider(),
            pushRequestPermissionResultHandler = pushRequestPermissionResultHandler
        ),
        eventsLatch = eventsLatch.getObservable()
    ).also { configHelper ->
        promoAnalyticsListener.attach(configHelper)
        // Only PromoType.CUSTOM_PROMO is routed to the handler router, and the promo analytics
        // listener is attached just before this.
        configHelper.registerPromoInterceptor(
            promoType = PromoType.CUSTOM_PROMO,
            interceptor = createPromoRouter(
                premiumPromoHandler,
                superPremiumPromoHandler,
                reviewPromoHandler,
                npsScorePromoHandler
            )
        )
        // Runs last, after the listener and interceptor are set up. Because it is asynchronous,
        // this provider returns before the purchaser receives its products.
        bindPurchaser(configHelper, purchaser)
    }

    fun provideOrganicInstallAttribute(): OrganicInstallAttribute = OrganicInstallAttribute()

    /**
     * Wraps the ConfigHelper passed in, which should be the same instance built by
     * providePromoConfigHelper.
     */
    fun provideLoadingUseCase(configHelper: ConfigHelper): LoadingUseCase = LoadingUseCase(configHelper)

    /**
     * Plain pass-through construction, with the arguments given in the same order as the
     * parameters.
     */
    fun provideNpsScoreFlow(
        flowControllerStorage: FlowControllerStorage,
        appRouter: FlowNavigator,
        navigationProvider: RatingPromptFactory,
        shouldShowNpsScoreScreenUseCase: ShouldShowRatingUseCase
    ): NpsScoreFlow = NpsScoreFlow(flowControllerStorage, appRouter, navigationProvider, shouldShowNpsScoreScreenUseCase)

    /**
     * The same arguments as the super premium controller, except premiumPromoShowResolver and
     * checkIsGroupPremiumUseCase take the place of isSuperPremium.
     */
    fun providePremiumPromoController(
        flowControllerStorage: FlowControllerStorage,
        appRouter: FlowNavigator,
        navigationProvider: OnboardingStreamProvider,
        checkOnboardingPassed: ProfileFlagSync,
        isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
        premiumPromoShowResolver: PremiumPromoShowResolver,
        checkIsGroupPremiumUseCase: ActiveGroupPremium
    ): PremiumPromoController = PremiumPromoController(
        flowControllerStorage,
        appRouter,
        navigationProvider,
        checkOnboardingPassed,
        isFakeSubscriptionUnlocked,
        premiumPromoShowResolver,
        checkIsGroupPremiumUseCase,
    )

    /**
     * isUnsubscribeOfferShowing is invoked once, when the resolver is built, and every
     * observePromoEligibility call returns that one negated Single. A provider emitting true
     * yields false, and false yields true.
     */
    fun providePremiumPromoShowResolver(
        isUnsubscribeOfferShowing: UnsubscribeOfferShowingProvider
    ): PremiumPromoShowResolver = object : PremiumPromoShowResolver {

        // The premium promo is allowed only while the unsubscribe offer is not showing.
        private val eligibility = isUnsubscribeOfferShowing.invoke().map { showing -> !showing }

        override fun observePromoEligibility(): Single<Boolean> = eligibility
    }

    /**
     * The tracker built here is also the segment interceptor that providePromoConfigHelper
     * expects, and it receives the UserPropertyTracker passed in.
     */
    fun provideAbSegmentTracker(amplitudeAnalytics: UserPropertyTracker): AbSegmentTracker = AbSegmentTracker(amplitudeAnalytics)

    /**
     * The return type is inferred as PromoFeatureRepository.
     */
    fun providePromoFeatureRepository(
        featureProvider: FeatureProvider
    ) = PromoFeatureRepository(featureProvider)

    fun provideReviewAlertAnalytics(analyst: Analyst) = ReviewAlertAnalytics(analyst)

    /**
     * Produces the review handler that createPromoRouter registers as the third handler.
     */
    fun provideInAppReviewFlow(
        activityHolder: ActivityHost,
        analytics: ReviewAlertAnalytics,
    ): InAppReviewFlow = InAppReviewFlow(activityHolder, analytics)

    /**
     * Needs the same OrganicInstallAttribute that providePromoConfigHelper hands to ConfigManager
     * as its user property interceptor.
     */
    fun provideStoreOrganicInstallUseCase(
        famioUserPropertiesProvider: OrganicInstallAttribute,
    ): StoreOrganicInstallUseCase = StoreOrganicInstallUseCase(famioUserPropertiesProvider)

    fun provideSuperPremiumPromoController(
        flowControllerStorage: FlowControllerStorage,
        appRouter: FlowNavigator,
        navigationProvider: OnboardingStreamProvider,
        checkOnboardingPassed: ProfileFlagSync,
        isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
        isSuperPremium: CheckSuperPremiumSubscription
    ): SuperPremiumPromoController = SuperPremiumPromoController(
        flowControllerStorage,
        appRouter,
        navigationProvider,
        checkOnboardingPassed,
        isFakeSubscriptionUnlocked,
        isSuperPremium,
    )

    /**
     * Returns PromoFeatureProvider behind the FeatureProvider type, backed by the given
     * ConfigHelper.
     */
    fun provideFeatureProvider(
        configHelper: ConfigHelper
    ): FeatureProvider = PromoFeatureProvider(configHelper)

    /**
     * Brings the attribution source, the config loading use case and the organic install store use
     * case together in one action, in that argument order.
     */
    fun provideAttributionSetupAction(
        attributionDataSource: AttributionDataSource,
        loadConfigUseCase: LoadingUseCase,
        storeIsOrganicInstallToUsePropertiesUseCase: StoreOrganicInstallUseCase
    ): AttributionSetupAction = AttributionSetupAction(
        attributionDataSource,
        loadConfigUseCase,
        storeIsOrganicInstallToUsePropertiesUseCase
    )
}
