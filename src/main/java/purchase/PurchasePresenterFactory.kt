/*
 * Holds the purchase screen's dependencies and hands out one PurchasePresenter, so a caller asking
 * again gets the same feature with its state kept instead of a new one.
 */
package purchase

import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.di9.CompleteWithUserFlagProvider
import app.error2.ErrorMapper
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository

class PurchasePresenterFactory(
    private val getProductInfoUseCase: PurchaseBySku,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val markOnboardingAsPassed: CompleteWithUserFlagProvider,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val observePurchaseLoadingUseCase: PremiumStatusSource,
    private val remoteConfig: PromoFeatureRepository,
    private val errorHandler: ErrorMapper
) {

    /**
     * Null until the first getPresenter call and never cleared here, so it lasts as long as the
     * factory.
     */
    private var cachedPresenter: PurchasePresenter? = null

    // The first presenter created is reused for later calls, whatever placement they pass
    fun getPresenter(placement: ScreenName): PurchasePresenter {
        // The elvis operator takes the cached instance or builds one, and also stores the result
        // back in either case.
        return (cachedPresenter ?: PurchasePresenter(
            getProductInfoUseCase,
            purchaseProduct,
            markOnboardingAsPassed,
            ensureNetworkConnection,
            observePurchaseLoadingUseCase,
            remoteConfig,
            errorHandler,
            placement
        )).also { cachedPresenter = it }
    }
}
