/*
 * Runs the onboarding purchase screens on RxJava relays: screens push SKUs, retry taps and
 * purchase outcomes into Consumer inputs, and read loading, error and navigation streams back. A
 * chosen SKU goes through a throttle, a network check that waits for a retry input after each
 * failure, the purchase, marking onboarding passed, and picking the next screen. An outcome sent
 * to the promo input is checked against the special-offer feature, then against the ask-again
 * feature, before navigation. The next screen is a paywall when the profile has no name and the
 * tutorial otherwise. Resume events can navigate directly when the premium promo notification is
 * active.
 */
package app.onboarding4

import app.util.addTo
import app.onboarding2.OnboardingNavigationProvider
import onboarding.notification.OnboardingReturnNotifier
import app.limits.PremiumAndProfileZip
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.PurchaserStatusSource
import app.limits.SkuPurchaseUseCase
import app.flow.AppScreen
import app.flow.ScreenRouting
import onboarding.ui.ActionSource
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import store.Product
import app.analytics4.PurchaseSource
import returnnotification.ReturnNotificationFlag
import app.promo8.PromoFeatureRepository
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.groups.data2.Profile
import app.onboarding.purchase.PurchaseOnboardingAnalytics
import app.di9.CompleteWithUserFlagProvider
import app.di9.ProfileProgressStateProvider as GetTutorialNavigationArgumentUseCase
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileWithCacheFallbackAlt
import billing.exception.ProductPurchaseException
import billing.exception.PurchaseCanceledException
import java.util.concurrent.TimeUnit

/**
 * The two status sources are invoked once, at construction, and merged; the other use cases are
 * invoked lazily each time a flow runs.
 */
class OnboardingPresenter(
    private val markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val getProfileUseCase: ProfileWithCacheFallbackAlt,
    private val getTutorialNavigationArgument: GetTutorialNavigationArgumentUseCase,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: OnboardingNavigationProvider,
    private val errorHandler: ErrorMapper,
    private val onboardingAnalytics: PurchaseOnboardingAnalytics,
    observePurchaseLoading: PremiumStatusSource,
    observePurchaserReinitializing: PurchaserStatusSource,
    private val getProductInfo: PurchaseBySku,
    private val loadingConsumer: LoadingListener,
    private val onboardingNotificationConfig: OnboardingReturnNotifier,
    private val resumeEventProvider: ActionSource,
    private val remoteConfig: PromoFeatureRepository,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip
) : BaseViewModel() {

    /**
     * Publish relays keep no last value and never terminate, so an input accepted while nothing is
     * subscribed downstream is lost.
     */
    private val premiumStatusSubject: Relay<Boolean> = PublishRelay.create()
    private val promoStatusSubject: Relay<Boolean> = PublishRelay.create()
    private val skuSubject: Relay<String> = PublishRelay.create()
    private val subscriptionIdSubject: Relay<String> = PublishRelay.create()
    /**
     * Receives mapped network-check errors only; purchase failures are handled in
     * handlePurchaseError and never arrive here.
     */
    private val purchaseResultSubject: Relay<MappedError> = PublishRelay.create()
    /**
     * Fed by the retry inputs; each emission resubscribes a network check that is parked in
     * retryWhen.
     */
    private val purchaseLoadingSubject: Relay<Unit> = PublishRelay.create()
    /**
     * Fed when the ask-again feature applies, and read back through askAgainEvents and
     * getPurchaseLoadingFlow.
     */
    private val purchaserReinitSubject: Relay<Unit> = PublishRelay.create()
    /**
     * Emits when the special offer should be shown instead of navigating.
     */
    private val purchaseCompleteSubject: Relay<Unit> = PublishRelay.create()

    private val purchaseResults: Observable<MappedError> = purchaseResultSubject
    private val purchaseLoadingFlow: Observable<Unit> = purchaserReinitSubject
    private val purchaseDoneFlow: Observable<Unit> = purchaseCompleteSubject
    /**
     * Merges both sources, so an emission from either one reaches every subscriber of
     * purchaserLoadingState.
     */
    private val premiumStatusFlow: Observable<Boolean> =
        Observable.merge(observePurchaseLoading(), observePurchaserReinitializing())
    private val subscriptionIdObservable: Consumer<String> = subscriptionIdSubject
    private val premiumStatusObservable: Consumer<Boolean> = premiumStatusSubject
    private val promoStatusObservable: Consumer<Boolean> = promoStatusSubject
    private val skuObservable: Consumer<String> = skuSubject
    /**
     * Retry inputs land in purchaseLoadingSubject, not in purchaseCompleteSubject.
     */
    private val purchaseCompleteObservable: Consumer<Unit> = purchaseLoadingSubject

    private val promoOfferFlow = createPromoOfferFlow()
    /**
     * These initializers read the relays above, so they must stay below those declarations, or
     * they would see null fields during construction.
     */
    private val skuPurchaseFlow = createSkuPurchaseFlow()
    private val askAgainFlow = createAskAgainFlow()
    private val purchaseRestoreFlow = createPurchaseRestoreFlow()

    // The names the trial screens read these streams and inputs under.
    val purchaserLoadingState: Observable<Boolean> get() = premiumStatusFlow
    /**
     * The same purchase pipeline is exposed again as purchaseFlow and getPromoOfferFlow; it emits
     * no items, so subscribing is what runs it.
     */
    val isLoadingStream: Observable<Unit> get() = skuPurchaseFlow
    val isErrorStream: Observable<MappedError> get() = purchaseResults
    val isPurchaseCompleteStream: Observable<Unit> get() = purchaseRestoreFlow
    val isTransactionCompleteStream: Observable<Unit> get() = askAgainFlow
    /**
     * Both retry consumers feed one relay.
     */
    val retryStream: Consumer<Unit> get() = purchaseCompleteObservable
    val purchaseStream: Consumer<String> get() = skuObservable
    /**
     * Values sent here go straight to the ask-again check, while purchasedInput first passes the
     * special-offer check in init.
     */
    val dismissStream: Consumer<Boolean> get() = premiumStatusObservable
    val purchaseFlow: Observable<Unit> get() = skuPurchaseFlow
    val errorStream: Observable<MappedError> get() = purchaseResults
    val purchaseResultFlow: Observable<Unit> get() = purchaseRestoreFlow
    val askAgainEvents: Observable<Unit> get() = purchaseLoadingFlow
    val specialOfferEvents: Observable<Unit> get() = purchaseDoneFlow
    val retryInput: Consumer<Unit> get() = purchaseCompleteObservable
    val purchasedInput: Consumer<Boolean> get() = promoStatusObservable

    fun setPurchaserLoading(isLoading: Boolean) = setLoading2(isLoading)

    fun trackError(error: Throwable) = showError(error)

    fun setSubscriptionIds(skusList: List<String>) = purchaseSkus(skusList)

    /**
     * For example, purchased = false with the offer enabled fires the special-offer event, while
     * purchased = true (or the offer disabled) forwards the value into the ask-again flow.
     * flatMapSingle runs lookups concurrently, so quick inputs resolve in the order their lookups
     * finish.
     */
    init {
        promoStatusSubject
            .flatMapSingle { purchased ->
                remoteConfig.getSpecialOfferFeature()
                    .map { purchased to it.enabled }
            }
            .subscribeBy(onNext = { (purchased, specialOfferEnabled) ->
                // Without a purchase the special offer is shown first, if it is enabled
                if (!purchased && specialOfferEnabled) {
                    purchaseCompleteSubject.accept(Unit)
                } else {
                    getPurchaseStatusObservable().accept(purchased)
                }
            })
            .addTo(disposables)
    }

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    /**
     * A null params value makes the comparison false, so the promo counts as active only when the
     * flag is on and the screen matches.
     */
    private fun isPremiumPromoActive(): Boolean {
        return ReturnNotificationFlag.enabled &&
                onboardingNotificationConfig.params?.openScreen == "premium_promo"
    }

    /**
     * Loading is cleared before routing, so the next screen never starts with the spinner still
     * set.
     */
    private fun completeOnboarding(nextScreen: AppScreen, withPurchase: Boolean) {
        trackPurchaseResult(withPurchase)
        onboardingNotificationConfig.onOnboardingPassed()
        setLoading2(false)
        flowRouter.navigateTo(nextScreen)
    }

    /**
     * switchMap drops a pending feature lookup when a newer status arrives. Only the ask-again
     * branch emits an item; the navigation branch completes without one.
     */
    private fun createAskAgainFlow(): Observable<Unit> =
        premiumStatusSubject.switchMap { withPurchase ->
            remoteConfig.getAskAgainPurchaseFeature()
                .map { it.enabled }
                .flatMapObservable { showAskAgain ->
                    if (showAskAgain) {
                        // The ask-again event is pushed before returning, so the screen hears it
                        // even though navigation is skipped.
                        purchaserReinitSubject.accept(Unit)
                        Observable.just(Unit)
                    } else {
                        createNavigationFlow(withPurchase)
                    }
                }
        }

    private fun createPromoOfferFlow(): Observable<Product> =
        subscriptionIdSubject.switchMapSingle { subscriptionId ->
            getProductInfo.invoke(subscriptionId)
                .retryWhen { errors -> errors.delay(3L, TimeUnit.SECONDS) }
        }

    /**
     * throttleFirst passes a tap at 0 ms, drops one at 600 ms and passes one at 1100 ms; switchMap
     * then cancels the first pipeline if it is still running. After the network check, the SKU is
     * purchased, onboarding is marked passed and the next screen is chosen on the main thread.
     * onErrorComplete stops a failed purchase from ending the outer stream.
     */
    private fun createSkuPurchaseFlow(): Observable<Unit> =
        skuSubject.throttleFirst(1L, TimeUnit.SECONDS)
            .doOnNext { onboardingAnalytics.trackPurchaseScreenOpened() }
            .switchMap { sku ->
                ensureNetworkConnection()
                    .doOnError { onboardingAnalytics.trackSubscriptionError(sku, it) }
                    .doOnError { error -> purchaseResultSubject.accept(errorHandler.mapError(error)) }
                    // Retried each time the user asks for it
                    .retryWhen { errors ->
                        errors.flatMap { throwable ->
                            errorHandler.mapError(throwable)
                            // Each failure waits for the latest retry input, then the check
                            // resubscribes, so both doOnError steps run again on every failure.
                            purchaseLoadingSubject.toFlowable(BackpressureStrategy.LATEST)
                        }
                    }
                    .andThen(
                        Single.just(sku)
                            .flatMapCompletable { subscriptionId -> purchaseSubscription(subscriptionId) }
                            .doOnError { handlePurchaseError(it) }
                            .andThen(markOnboardingAsPassedUseCase())
                            .andThen(createNextScreenFlow())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess { screen -> completeOnboarding(screen, true) }
                            .ignoreElement()
                            .onErrorComplete()
                            .toObservable()
                    )
            }

    /**
     * Each resume re-reads the promo state; a new resume cancels a navigation that is still
     * running.
     */
    private fun createPurchaseRestoreFlow(): Observable<Unit> =
        resumeEventProvider.observeResumeEvents()
            .map { isPremiumPromoActive() }
            .filter { it }
            .switchMap { createNavigationFlow(false) }

    /**
     * Errors from marking or screen lookup are swallowed, so the caller sees only completion and
     * no navigation happens.
     */
    private fun createNavigationFlow(withPurchase: Boolean): Observable<Unit> =
        markOnboardingAsPassedUseCase()
            .andThen(createNextScreenFlow())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { screen -> completeOnboarding(screen, withPurchase) }
            .ignoreElement()
            .onErrorComplete()
            .toObservable()

    /**
     * A failed profile load falls back to the default profile. A null or empty name keeps the item
     * and leads to the paywall; a non-empty name empties the Maybe, and switchIfEmpty picks the
     * tutorial.
     */
    private fun createNextScreenFlow(): Single<AppScreen> =
        getProfileUseCase()
            .onErrorReturnItem(Profile.createDefault())
            .filter { it.name.isNullOrEmpty() }
            .flatMap { createScreenFallbackFlow().toMaybe() }
            .switchIfEmpty(createTutorialScreenFlow())

    /**
     * Works asynchronously alongside the failing pipeline: only when ask-again is enabled and the
     * failure wraps a user cancellation does the ask-again event fire.
     */
    private fun handlePurchaseError(throwable: Throwable) {
        remoteConfig.getAskAgainPurchaseFeature()
            .map { it.enabled }
            .filter { it }
            .subscribeBy(onSuccess = {
                if (throwable is ProductPurchaseException && throwable.causeException is PurchaseCanceledException) {
                    purchaserReinitSubject.accept(Unit)
                }
            })
            .addTo(disposables)
    }

    /**
     * Records the finish with or without a purchase for analytics.
     */
    private fun trackPurchaseResult(withPurchase: Boolean) {
        onboardingAnalytics.trackOnboardingFinished(withPurchase)
    }

    /**
     * Both lookups must succeed for zip to produce the paywall screen; the promo flag is read when
     * the zip emits.
     */
    private fun createScreenFallbackFlow(): Single<AppScreen> =
        Singles.zip(
            isNewIntroFlowEnabled(),
            checkOnlyGroupSubscription()
        ).map { (newIntroFlowEnabled, onlyGroupSubscription) ->
            navigationProvider.createPaywallScreen(
                isPremiumPromoActive(),
                newIntroFlowEnabled,
                onlyGroupSubscription
            )
        }

    private fun createTutorialScreenFlow(): Single<AppScreen> =
        getTutorialNavigationArgument()
            .map { navigationProvider.createTutorialScreen(it) }

    /**
     * Every purchase started here is tagged with the onboarding purchase source.
     */
    private fun purchaseSubscription(subscriptionId: String): Completable =
        purchaseProduct(SkuPurchaseUseCase.PurchaseArgs(subscriptionId, PurchaseSource.ONBOADRING))

    fun getPurchaseResults(): Observable<MappedError> = purchaseResults

    fun getAskAgainFlow(): Observable<Unit> = askAgainFlow

    fun getPurchaseStatusObservable(): Consumer<Boolean> = premiumStatusObservable

    fun getPromoOfferFlow(): Observable<Unit> = skuPurchaseFlow

    fun getSkuObservable(): Consumer<String> = skuObservable

    fun getPremiumStatusFlow(): Observable<Boolean> = premiumStatusFlow

    fun getPromoStatusObservable(): Consumer<Boolean> = promoStatusObservable

    fun getPurchaseRestoreFlow(): Observable<Unit> = purchaseRestoreFlow

    fun getPurchaseCompleteObservable(): Consumer<Unit> = purchaseCompleteObservable

    fun getPurchaseLoadingFlow(): Observable<Unit> = purchaseLoadingFlow

    fun getPurchaseDoneFlow(): Observable<Unit> = purchaseDoneFlow

    /**
     * Delegates to the base view model's loading state, which reaches the injected
     * LoadingListener.
     */
    fun setLoading2(isLoading: Boolean) {
        setLoading(isLoading)
    }

    fun showError(error: Throwable) {
        onboardingAnalytics.onError(error)
    }

    /**
     * Only reports the loaded SKUs to analytics; nothing here starts a purchase.
     */
    fun purchaseSkus(skusList: List<String>) {
        onboardingAnalytics.trackSkusLoaded(skusList)
    }
}
