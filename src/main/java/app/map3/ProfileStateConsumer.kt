/*
 * Logs at most one analytics event for each emitted profile, chosen by placement.
 */
package app.map3

import app.analytics4.ScreenName
import app.groups.data2.Profile
import app.map.analytics.HistoryAnalyticsEvent

internal class ProfileStateConsumer(
    private val analytics: HistoryAnalyticsEvent,
    private val presenter: HistoryPresenter
) : (Profile) -> Unit {
    override fun invoke(p1: Profile) {
        // The first check reads the event's placement and the second reads the presenter's;
        // MemberMenu wins, and any other case with a Tutorial presenter placement logs nothing.
        when {
            analytics.placement == ScreenName.MemberMenu -> presenter.analytics.tapMemberGeolocation()
            presenter.placement != ScreenName.Tutorial -> presenter.analytics.showHistory(p1.id == presenter.userId)
            /* NOOP */
        }
    }
}
