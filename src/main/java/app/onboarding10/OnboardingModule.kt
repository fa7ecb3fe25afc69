/*
 * Builds the onboarding screens' view models and their helper objects from collaborators handed in
 * by the caller. createOnboardingAnalytics, createOnboardingNotificationLatch,
 * createOnboardingNotificationConfig and createOnboardingPageManager produce values that the
 * onboarding, phone number and attribution view model factories take as parameters, so callers
 * build those helpers first. Each function constructs a new instance per call, and view models are
 * returned under the ViewModel base type, hiding their concrete class. Only the phone number path
 * builds an extra helper itself, a TrialFlowCoordinator used as that presenter's router.
 */
package app.onboarding10

import analytics.Analyst
import android.content.Context
import androidx.lifecycle.ViewModel
import app.activity.ActivityHost
import app.attribution.OnboardingAttributionProvider
import app.common.AttributionMapProvider
import app.common.NetworkSyncAction
import app.common.OrganicInstallSourceProvider
import app.contact.ContactConverter
import app.contact.PhoneFormatter
import app.contacts2.ContactProviderSupplier
import app.contacts2.PhoneNumberValidationFunction
import app.di9.CompleteWithUserFlagProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileWithCacheFallbackAlt
import app.error2.DefaultErrorMapper
import app.events2.CodeErrorRelay
import app.analytics4.PurchaseEventLogger
import app.flow.ScreenRouting
import app.limits.PremiumAndProfileZip
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.PurchaserStatusSource
import app.limits.SkuPurchaseUseCase
import app.location3.LocationAnalytics
import app.location4.LocationPermissionState
import app.locationsetup.LocationPermissionRequester
import app.locationsetup.LocationPermissionSetter
import app.locationsetup.LocationPermissionSupplier
import app.mvi.LoadingListener
import app.onboarding.purchase.PurchaseOnboardingAnalytics
import app.onboarding3.OnboardingTypeProvider
import app.onboarding4.OnboardingPresenter
import app.onboarding4.OnboardingViewModel
import app.onboarding4.PhoneNumberPresenter
import app.onboarding4.ProductInfoViewModel
import app.onboarding4.ProductPricePresenter
import app.onboarding4.PurchasePricePresenter
import app.onboarding4.PurchaseViewModel
import app.onboarding5.RetryEvents
import app.permission2.LocationPermissionViewModel
import app.error3.FallbackErrorHandler as PhoneNumberHelper
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.webauth.LocalLoginStateProvider
import events.ApiClient
import onboarding.notification.BooleanLatch
import onboarding.notification.OnboardingReturnNotifier
import onboarding.notification.ReturnNotificationRequestProvider
import onboarding.ui.ActionSource
import onboarding2.OnboardingPagesRepository
import app.onboarding2.TrialFlowCoordinator
import app.onboarding2.OnboardingNavigationProvider

/**
 * Has no fields, so sharing one helper instance between several view models depends entirely on
 * the caller passing the same object to each factory.
 */
object OnboardingModule {

    // ---------- Accept Location Permission ----------

    fun createAccessLocationAnalytics(
        analyst: Analyst
    ): LocationAnalytics = LocationAnalytics(
        analyst = analyst
    )

    /**
     * The analytics argument is expected to come from createAccessLocationAnalytics;
     * markAsGrantedAllowAccessLocationUseCase is passed on under the shorter name markAsGranted,
     * and the other inputs go through unchanged.
     */
    fun createLocationPermissionViewModel(
        accessLocationAnalytics: LocationAnalytics,
        markAsGrantedAllowAccessLocationUseCase: LocationPermissionSetter,
        requestSystemPermission: LocationPermissionRequester,
        observeLocationPermissionResult: LocationPermissionSupplier,
        locationPermissionChecker: LocationPermissionState,
        router: ScreenRouting,
    ): ViewModel = LocationPermissionViewModel(
        markAsGranted = markAsGrantedAllowAccessLocationUseCase,
        requestSystemPermission = requestSystemPermission,
        observeLocationPermissionResult = observeLocationPermissionResult,
        locationPermissionChecker = locationPermissionChecker,
        analytics = accessLocationAnalytics,
        router = router,
    )

    // ---------- Phone Number ----------

    fun createPhoneNumberViewModel(
        phoneNumberMapper: ContactConverter,
        navigationProvider: OnboardingNavigationProvider,
        flowRouter: ScreenRouting,
        activityHolder: ActivityHost,
        countryCodeRepository: CodeErrorRelay,
        phoneNumberFormatter: PhoneFormatter,
        chooseContactUseCase: ContactProviderSupplier,
        validateNumberUseCase: PhoneNumberValidationFunction,
        onboardingAnalytics: PurchaseOnboardingAnalytics,
        onboardingNotificationLatch: BooleanLatch,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
    ): ViewModel {
        // A new coordinator per call that bundles the activity holder, flowRouter, navigation
        // provider and analytics; the presenter never receives flowRouter directly, so its routing
        // goes through this coordinator.
        val trialFlowCoordinator = TrialFlowCoordinator(
            activityHolder = activityHolder,
            flowRouter = flowRouter,
            navigationProvider = navigationProvider,
            onboardingAnalytics = onboardingAnalytics
        )
        // The error handler is created here rather than injected: a PhoneNumberHelper wrapping a
        // fresh DefaultErrorMapper, whereas createOnboardingViewModel passes a bare
        // DefaultErrorMapper. The latch given as onboardingLatch must be the same instance given
        // to createOnboardingNotificationConfig if the two are to share state.
        return PhoneNumberPresenter(
            phoneNumberMapper = phoneNumberMapper,
            router = trialFlowCoordinator,
            countryCodeRepository = countryCodeRepository,
            phoneNumberFormatter = phoneNumberFormatter,
            errorHandler = PhoneNumberHelper(DefaultErrorMapper()),
            chooseContact = chooseContactUseCase,
            validatePhoneNumber = validateNumberUseCase,
            onboardingLatch = onboardingNotificationLatch,
            ensureEnsureNetworkConnection = ensureNetworkConnectionUseCase,
        )
    }

    // ---------- Onboarding ----------

    fun createOnboardingAnalytics(
        commonEventHandler: ApiClient,
        purchaseAnalytics: PurchaseEventLogger,
        analyst: Analyst,
        purchaseScreenIdManager: ValueHolder
    ): PurchaseOnboardingAnalytics = PurchaseOnboardingAnalytics(
        commonEventsHandler = commonEventHandler,
        purchaseAnalytics = purchaseAnalytics,
        analyst = analyst,
        purchaseScreenIdManager = purchaseScreenIdManager
    )

    /**
     * No arguments and no caching: two calls return two independent latches, so callers that want
     * the notifier and the phone number presenter to use one latch must create it once and pass it
     * to both.
     */
    fun createOnboardingNotificationLatch(): BooleanLatch = BooleanLatch()

    /**
     * Passes both arguments positionally, request provider first and latch second; the result
     * feeds createOnboardingViewModel and createOnboardingAttributionViewModel as
     * onboardingNotificationConfig.
     */
    fun createOnboardingNotificationConfig(
        returnNotificationRequestProvider: ReturnNotificationRequestProvider,
        latch: BooleanLatch
    ): OnboardingReturnNotifier = OnboardingReturnNotifier(returnNotificationRequestProvider, latch)

    /**
     * The resulting repository is consumed only by createOnboardingAttributionViewModel, where it
     * becomes the pageManager argument.
     */
    fun createOnboardingPageManager(
        context: Context,
        remoteConfig: PromoFeatureRepository,
        getOnboardingTypeUseCase: OnboardingTypeProvider,
    ): OnboardingPagesRepository = OnboardingPagesRepository(
        context = context,
        remoteConfig = remoteConfig,
        getOnboardingType = getOnboardingTypeUseCase,
    )

    /**
     * Wires seventeen inputs into OnboardingPresenter, dropping the UseCase suffix from several
     * names, and adds one of its own, a new DefaultErrorMapper as errorHandler. The
     * purchaseProductUseCase type is written fully qualified but names the same SkuPurchaseUseCase
     * already imported. onboardingAnalytics and onboardingNotificationConfig should come from the
     * helper factories above.
     */
    fun createOnboardingViewModel(
        markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
        purchaseProductUseCase: app.limits.SkuPurchaseUseCase,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        getTutorialNavigationArgument: ProfileProgressStateProvider,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        observePurchaseLoadingUseCase: PremiumStatusSource,
        observePurchaserReinitializingUseCase: PurchaserStatusSource,
        flowRouter: ScreenRouting,
        onboardingNavigationProvider: OnboardingNavigationProvider,
        onboardingAnalytics: PurchaseOnboardingAnalytics,
        loadingConsumer: LoadingListener,
        getProductInfoUseCase: PurchaseBySku,
        onboardingNotificationConfig: OnboardingReturnNotifier,
        resumeEventProvider: ActionSource,
        remoteConfig: PromoFeatureRepository,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
    ): ViewModel = OnboardingPresenter(
        markOnboardingAsPassedUseCase = markOnboardingAsPassedUseCase,
        purchaseProduct = purchaseProductUseCase,
        getProfileUseCase = getProfileUseCase,
        getTutorialNavigationArgument = getTutorialNavigationArgument,
        ensureNetworkConnection = ensureNetworkConnectionUseCase,
        flowRouter = flowRouter,
        navigationProvider = onboardingNavigationProvider,
        errorHandler = DefaultErrorMapper(),
        onboardingAnalytics = onboardingAnalytics,
        observePurchaseLoading = observePurchaseLoadingUseCase,
        observePurchaserReinitializing = observePurchaserReinitializingUseCase,
        getProductInfo = getProductInfoUseCase,
        loadingConsumer = loadingConsumer,
        onboardingNotificationConfig = onboardingNotificationConfig,
        resumeEventProvider = resumeEventProvider,
        remoteConfig = remoteConfig,
        isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase,
        checkOnlyGroupSubscription = checkOnlyGroupSubscriptionUseCase,
    )

    // ---------- Purchase Screen ----------

    fun createPurchaseScreenViewModel(
        purchaseScreenIdManager: ValueHolder,
        getProductInfoUseCase: PurchaseBySku,
        networkAvailableProvider: RetryEvents,
    ): ViewModel = PurchaseViewModel(
        screenIdManager = purchaseScreenIdManager,
        getProductInfo = getProductInfoUseCase,
        networkAvailableProvider = networkAvailableProvider
    )

    /**
     * Takes exactly the inputs of createPurchaseScreenViewModel but builds ProductInfoViewModel,
     * so the factory function chosen, not its arguments, decides which screen model the caller
     * gets.
     */
    fun createPurchaseRetryViewModel(
        purchaseScreenIdManager: ValueHolder,
        getProductInfoUseCase: PurchaseBySku,
        networkAvailableProvider: RetryEvents
    ): ViewModel = ProductInfoViewModel(
        screenIdManager = purchaseScreenIdManager,
        getProductInfo = getProductInfoUseCase,
        networkAvailableProvider = networkAvailableProvider
    )

    /**
     * Same three inputs again, building PurchasePricePresenter; here the product lookup is passed
     * under the name productInfo instead of getProductInfo.
     */
    fun createPurchaseWaitingViewModel(
        purchaseScreenIdManager: ValueHolder,
        getProductInfoUseCase: PurchaseBySku,
        networkAvailableProvider: RetryEvents,
    ): ViewModel = PurchasePricePresenter(
        screenIdManager = purchaseScreenIdManager,
        productInfo = getProductInfoUseCase,
        networkAvailableProvider = networkAvailableProvider
    )

    /**
     * The only purchase factory without a screen id holder: ProductPricePresenter gets just the
     * product lookup and the network retry events.
     */
    fun createProductInfoViewModel(
        getProductInfoUseCase: PurchaseBySku,
        networkAvailableProvider: RetryEvents
    ): ViewModel = ProductPricePresenter(
        productInfo = getProductInfoUseCase,
        networkAvailableProvider = networkAvailableProvider
    )

    /**
     * Builds OnboardingViewModel from sixteen inputs, several shared with
     * createOnboardingViewModel, including the passed-onboarding marker, profile lookup, tutorial
     * argument, notifier, new-intro flag and group subscription check. It also needs the page
     * repository from createOnboardingPageManager and a ValueHolder, the type the purchase screens
     * take as screenIdManager; isUserLoggedInUseCase is handed over as observeIsUserLoggedIn.
     */
    fun createOnboardingAttributionViewModel(
        markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
        onboardingNavigationProvider: OnboardingNavigationProvider,
        flowRouter: ScreenRouting,
        remoteConfig: PromoFeatureRepository,
        onboardingAnalytics: PurchaseOnboardingAnalytics,
        getAttributionValuesUseCase: AttributionMapProvider,
        getAttributionMediaSourceUseCase: OrganicInstallSourceProvider,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        getTutorialNavigationArgument: ProfileProgressStateProvider,
        onboardingNotificationConfig: OnboardingReturnNotifier,
        purchaseScreenIdManager: ValueHolder,
        onboardingPageManager: OnboardingPagesRepository,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        getOnboardingAttributionInfoUseCase: OnboardingAttributionProvider,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
        isUserLoggedInUseCase: LocalLoginStateProvider,
    ): ViewModel = OnboardingViewModel(
        markOnboardingAsPassedUseCase = markOnboardingAsPassedUseCase,
        navigationProvider = onboardingNavigationProvider,
        flowRouter = flowRouter,
        remoteConfig = remoteConfig,
        onboardingAnalytics = onboardingAnalytics,
        getAttributionValues = getAttributionValuesUseCase,
        getAttributionMediaSource = getAttributionMediaSourceUseCase,
        getOnboardingAttributionInfo = getOnboardingAttributionInfoUseCase,
        getProfileUseCase = getProfileUseCase,
        getTutorialNavigationArgument = getTutorialNavigationArgument,
        onboardingNotificationConfig = onboardingNotificationConfig,
        purchaseScreenIdManager = purchaseScreenIdManager,
        pageManager = onboardingPageManager,
        isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase,
        checkOnlyGroupSubscription = checkOnlyGroupSubscriptionUseCase,
        observeIsUserLoggedIn = isUserLoggedInUseCase,
    )
}
