/*
 * A Consumer of MapIntent values whose accept ignores every intent, so no analytics event is ever
 * logged.
 */
package app.wish.analytics

import analytics.Analyst
import app.trips.action.MapIntent
import io.reactivex.functions.Consumer

class AnalyticsWishHandler(private val analyst: Analyst) : Consumer<MapIntent> {

    override fun accept(wish: MapIntent) {
        // No wish is tracked.
    }
}
