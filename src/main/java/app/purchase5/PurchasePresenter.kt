/*
 * Builds an MVICore BaseFeature from the given use cases without keeping any of them as fields.
 * Going by the constructor's argument order, InitialActionProvider is the bootstrapper and
 * PromoOfferReducer is the actor that receives the use cases. StateReducer is the reducer,
 * ActionMapper the post-processor and NewsMapper the news publisher. Each wish reaches the actor
 * unchanged, wrapped in Action.Execute.
 */
package app.purchase5

import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.promo4.ActionMapper
import app.promo4.InitialActionProvider
import app.promo4.NewsMapper
import app.promo4.PromoOfferReducer
import app.promo4.StateReducer
import app.promo8.PromoFeatureRepository
import com.badoo.mvicore.feature.BaseFeature
import alvano.Action
import alvano.Effect
import alvano.LtoState
import alvano.State
import alvano.Wish

class PurchasePresenter(
	getProductInfoUseCase: PurchaseBySku,
	purchaseProduct: SkuPurchaseUseCase,
	ensureNetworkConnection: NetworkSyncAction,
	remoteConfig: PromoFeatureRepository,
	errorHandler: ErrorMapper
) : BaseFeature<Wish, Action, Effect, LtoState, State>(
		LtoState(),
		InitialActionProvider(),
		StateFactory,
		PromoOfferReducer(getProductInfoUseCase, purchaseProduct, ensureNetworkConnection, remoteConfig),
		StateReducer(),
		ActionMapper(),
		NewsMapper(errorHandler)
	){

	// Turns every wish into an action that executes it.
	private object StateFactory: (Wish) -> Action {
		override fun invoke(wish: Wish): Action {
			return Action.Execute(wish)
		}
	}
}
