/*
 * When the view binds, it connects a HistoryDetailsFragment to the shared presenter. Intents flow
 * in, state flows out through markerBinder, and news is relayed through newsListener back to the
 * view. The view also feeds analytics.
 */
package app.map

import androidx.lifecycle.LifecycleOwner
import app.bitmap.BitmapSet
import app.history.ui.HistoryViewStateMapper
import app.map.markers.NewsConsumer
import app.wish.analytics.AnalyticsWishHandler
import connection.using
import history.details.map.HistoryDetailsFragment
import viewbinder.LifecycleViewBinder
import wiring.link

class MapViewBinder(
    lifecycleOwner: LifecycleOwner,
    private val presenter: MapPresenter,
    private val newsListener: NewsConsumer,
    private val analytics: AnalyticsWishHandler,
    markerStore: BitmapSet
) :
    LifecycleViewBinder<HistoryDetailsFragment>(lifecycleOwner) {

    private val markerBinder = HistoryViewStateMapper(markerStore)

    override fun bindView(view: HistoryDetailsFragment) {
        binder.bind(link(view, presenter)) // intentions
        // Uses connect with a mapper rather than bind, so presenter output goes through
        // HistoryViewStateMapper before it reaches the view.
        binder.connect(using(link(presenter, view), markerBinder))

        binder.bind(link(presenter.news, newsListener))
        // The news reaches the view by way of newsListener's own subject, not directly from the
        // presenter.
        binder.bind(link(newsListener.newsSubject, view.newsConsumer))

        binder.bind(link(view, analytics))
    }
}
