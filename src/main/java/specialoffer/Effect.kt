/*
 * A closed set of one-off outcomes: error effects carry a MappedError, the retry variant also
 * holds a Wish, and ConfigLoaded pairs a feature with a ScreenName.
 */
package specialoffer

import app.analytics4.ScreenName
import app.error2.MappedError
import com.dradario.familytracker.util.promo.feature.SpecialOfferFeature

sealed class Effect {
    data class ShowNoConnectionError(val error: MappedError) : Effect()
    data class ShowErrorWithRetry(val error: MappedError, val retryWish: Wish) : Effect()
    data class ConfigLoaded(val feature: SpecialOfferFeature, val placement: ScreenName) : Effect()
    object Dismiss : Effect()
}
