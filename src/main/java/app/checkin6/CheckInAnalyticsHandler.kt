/*
 * Logs check_in_action with the place name for each ShowSuccess effect; null or any other effect
 * does nothing.
 */
package app.checkin6

import analytics.Analyst
import checkin.state.PlacesEffect
import io.reactivex.functions.Consumer

class CheckInAnalyticsHandler(
    private val analyst: Analyst,
) : Consumer<PlacesEffect> {

    override fun accept(news: PlacesEffect?) = when (news) {
        is PlacesEffect.ShowSuccess -> {
            val params = mapOf(
                "place_name" to news.placeName,
            )
            analyst.logEvent("check_in_action", params)
        }
        else -> {}
    }

}
