/*
 * Turns an action and its reduced result into one-shot news for the screen, or null when nothing
 * should happen. A RequestLoad wish takes precedence over any result. Otherwise the result type
 * picks one of three outcomes: map centering, an error with a retry intent mapped through
 * errorHandler, or the place-allowance outcome from resultToNews. Results with no case of their
 * own produce ShowMapLoading only when the action carried a Refresh wish.
 */
package app.map.markers

import app.belrirel.BelriRelItem
import app.error2.ErrorMapper
import app.limits.PlacesAllowance
import app.trips.action.Action
import app.trips.action.HistoryDetailsState
import app.trips.action.MapEffect
import app.trips.action.MapIntent
import app.trips.action.MapResult
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import kotlin.Function3

class EffectToNewsMapper(private val errorHandler: ErrorMapper) : Function3<Action, MapResult, HistoryDetailsState, MapEffect?> {
    override fun invoke(action: Action, effect: MapResult, state: HistoryDetailsState): MapEffect? =
        when {
            // Checked before the result, so for a RequestLoad wish the result is ignored and the
            // screen always navigates back.
            action is Action.Execute && action.wish is MapIntent.RequestLoad -> MapEffect.NavigateBack
            else -> when (effect) {
                is MapResult.TripLoadSuccess             -> MapEffect.CenterMapAtBounds(effect.locations)

                is MapResult.TripLoading                 -> state.historyDetails.let {
                    // TripLoading assumes the history item is a place: the cast throws
                    // ClassCastException otherwise, and after it the compiler smart-casts it so
                    // lat and lng can be read.
                    it as BelriRelItem.Place2
                    MapEffect.CenterMapAtPoint(it.lat, it.lng)
                }
                is MapResult.DriveModeTripLoadSuccess    -> MapEffect.CenterMapAtDriveModeBounds(effect.locations)
                is MapResult.CreatePlaceResult           -> resultToNews(state, effect.result, effect.placesFeature, effect.hasOnlyGroupPremium)
                is MapResult.CreatePlaceFailure          -> MapEffect.ShowErrorWithRetry(
                    errorHandler.mapError(effect.throwable),
                    MapIntent.ToggleDriveMode
                )
                is MapResult.TripLoadFailed              -> MapEffect.ShowErrorWithRetry(
                    errorHandler.mapError(effect.throwable),
                    MapIntent.RetryClicked
                )
                is MapResult.PlaceLoadFailed             -> MapEffect.ShowErrorWithRetry(
                    errorHandler.mapError(effect.throwable),
                    MapIntent.CreatePlaceClicked
                )
                is MapResult.DriveModeTripLoadFailed     -> MapEffect.ShowErrorWithRetry(
                    errorHandler.mapError(effect.throwable),
                    MapIntent.PremiumPromoClicked
                )
                else                                     -> if (action is Action.Execute && action.wish is MapIntent.Refresh) MapEffect.ShowMapLoading else null
            }
        }

    /**
     * Maps the allowance check to the next screen. ALLOWED prefills the create-place screen with
     * the item's coordinates and name, while both ALLOWED_REWARDED and TOO_MANY_PLACES open the
     * premium promo.
     */
    private fun resultToNews(
        state: HistoryDetailsState,
        result: PlacesAllowance.Result,
        placesFeature: PlacesFeature,
        hasOnlyGroupPremium: Boolean
    ): MapEffect {
        // A when used as a value over an enum must be exhaustive, so a new Result constant will
        // not compile until it is handled here.
        val news = when (result) {
            PlacesAllowance.Result.NOT_ENOUGH_FRIENDS                                      -> MapEffect.ShowMapContent
            PlacesAllowance.Result.ALLOWED                                                 -> state.historyDetails.let {
                it as BelriRelItem.Place2
                MapEffect.OpenCreatePlaceScreen(it.lat, it.lng, it.name, placesFeature)
            }
            PlacesAllowance.Result.ALLOWED_REWARDED, PlacesAllowance.Result.TOO_MANY_PLACES -> MapEffect.OpenPremiumPromoScreen(hasOnlyGroupPremium)
        }
        return news
    }
}
