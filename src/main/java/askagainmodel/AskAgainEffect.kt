package askagainmodel

import app.analytics4.ScreenName
import com.dradario.familytracker.util.promo.feature.AskAgainPurchaseFeature
import store.Product

sealed class AskAgainEffect {

    data class FeatureLoaded(
        val feature: AskAgainPurchaseFeature,
        val placement: ScreenName
    ) : AskAgainEffect()

    data class ProductInfoLoaded(val productInfo: Product) : AskAgainEffect()

    object AskAgainAcknowledged : AskAgainEffect()

    object Loading : AskAgainEffect()

    object Idle : AskAgainEffect()

    object PurchaseLoading : AskAgainEffect()

    object PurchaseCompleted : AskAgainEffect()

    data class PurchaseFailed(val error: Throwable) : AskAgainEffect()

    data class ErrorOccurred(val error: Throwable) : AskAgainEffect()
}
