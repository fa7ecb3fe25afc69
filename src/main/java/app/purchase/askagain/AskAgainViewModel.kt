package app.purchase.askagain

import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.di9.CompleteWithUserFlagProvider
import app.error2.ErrorMapper
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository
import askagainmodel.AskAgainAction
import askagainmodel.AskAgainEffect
import askagainmodel.AskAgainEvent
import askagainmodel.AskAgainState
import askagainmodel.AskAgainWish
import com.badoo.mvicore.feature.BaseFeature

/**
 * The ask-again purchase feature: starts from InitialActionSource, wraps every wish in
 * AskAgainAction.Wish, runs actions through AskAgainPurchaseEpic, folds effects with StateReducer,
 * chains follow-up actions with EffectToActionMapper and publishes news through
 * FeedbackResultMapper.
 */
class AskAgainViewModel(
    getProductInfo: PurchaseBySku,
    purchaseProduct: SkuPurchaseUseCase,
    markOnboardingAsPassed: CompleteWithUserFlagProvider,
    ensureNetworkConnection: NetworkSyncAction,
    observePurchaseLoading: PremiumStatusSource,
    remoteConfig: PromoFeatureRepository,
    errorHandler: ErrorMapper,
    placement: ScreenName
) : BaseFeature<AskAgainWish, AskAgainAction, AskAgainEffect, AskAgainState, AskAgainEvent>(
    AskAgainState(),
    InitialActionSource(),
    { AskAgainAction.Wish(it) },
    AskAgainPurchaseEpic(
        getProductInfo,
        purchaseProduct,
        markOnboardingAsPassed,
        ensureNetworkConnection,
        observePurchaseLoading,
        remoteConfig,
        placement
    ),
    StateReducer(),
    EffectToActionMapper(),
    FeedbackResultMapper(errorHandler)
)
