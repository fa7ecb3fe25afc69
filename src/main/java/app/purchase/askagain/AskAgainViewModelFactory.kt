package app.purchase.askagain

import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.di9.CompleteWithUserFlagProvider
import app.error2.ErrorMapper
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository

/**
 * Each create builds a new feature for the given placement, so every dialog view starts from the
 * initial state.
 */
class AskAgainViewModelFactory(
    private val getProductInfo: PurchaseBySku,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val markOnboardingAsPassed: CompleteWithUserFlagProvider,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val observePurchaseLoading: PremiumStatusSource,
    private val remoteConfig: PromoFeatureRepository,
    private val errorHandler: ErrorMapper
) {

    fun create(placement: ScreenName): AskAgainViewModel =
        AskAgainViewModel(
            getProductInfo,
            purchaseProduct,
            markOnboardingAsPassed,
            ensureNetworkConnection,
            observePurchaseLoading,
            remoteConfig,
            errorHandler,
            placement
        )
}
