/*
 * Wires the special-offer purchase screen into an MVICore BaseFeature that starts from a default
 * SpecialOfferState, takes startup actions from InitialActionSupplier and wraps each incoming Wish
 * as SpecialOfferAction.Execute.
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
import com.badoo.mvicore.feature.BaseFeature
import specialoffer.store.InitialActionSupplier
import specialoffer.store.SpecialOfferEffectToAction
import specialoffer.store.SpecialOfferEpic
import specialoffer.store.SpecialOfferMessageMapper
import specialoffer.store.SpecialOfferReducer
import specialoffer.Effect
import specialoffer.SpecialOfferAction
import specialoffer.SpecialOfferEvent
import specialoffer.SpecialOfferState
import specialoffer.Wish

/**
 * The constructor only forwards dependencies: the use cases, remote config and placement go to the
 * epic acting as actor, the reducer turns its effects into state, the effect-to-action
 * post-processor can issue follow-up actions, and errorHandler feeds the message mapper that
 * publishes news.
 */
class PurchasePresenter(
    getProductInfoUseCase: PurchaseBySku,
    purchaseProduct: SkuPurchaseUseCase,
    markOnboardingAsPassed: CompleteWithUserFlagProvider,
    ensureNetworkConnection: NetworkSyncAction,
    observePurchaseLoadingUseCase: PremiumStatusSource,
    remoteConfig: PromoFeatureRepository,
    errorHandler: ErrorMapper,
    placement: ScreenName
) : BaseFeature<Wish, SpecialOfferAction, SpecialOfferEvent, SpecialOfferState, Effect>(
    SpecialOfferState(),
    InitialActionSupplier(),
    { SpecialOfferAction.Execute(it) },
    SpecialOfferEpic(
        getProductInfoUseCase,
        purchaseProduct,
        markOnboardingAsPassed,
        ensureNetworkConnection,
        observePurchaseLoadingUseCase,
        remoteConfig,
        placement
    ),
    SpecialOfferReducer(),
    SpecialOfferEffectToAction(),
    SpecialOfferMessageMapper(errorHandler)
)
