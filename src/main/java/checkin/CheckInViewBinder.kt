/*
 * Connects the places bottom sheet to the check-in presenter on each bind: view events go to the
 * presenter, states come back through a screen-state mapper, and news fans out to a relay and to
 * analytics, with the relay's stream feeding the view.
 */
package checkin

import androidx.lifecycle.LifecycleOwner

import binder.Connections

import bindings.LifecycleBindings

import checkin2.NewsRelay

import app.checkin6.CheckInAnalyticsHandler

import app.mapping.ScreenStateMapper

import app.places.sheet.PlacesBottomSheet

class CheckInViewBinder(
    lifecycleOwner: LifecycleOwner,
    private val presenter: CheckInPresenter,
    private val newsListener: NewsRelay,
    private val checkInAnalytics: CheckInAnalyticsHandler
) : LifecycleBindings<PlacesBottomSheet>(lifecycleOwner) {

    private val tracker = ScreenStateMapper()

    override fun bind(view: PlacesBottomSheet) {
        binder().bind(view to presenter)

        // States reach the view only after ScreenStateMapper converts them, unlike the news
        // bindings below, which pass values as they are.
        binder().connect(Connections.using(presenter to view, tracker))

        // Presenter news to the news listener
        binder().bind(presenter.news() to newsListener)

        // Presenter news to analytics
        binder().bind(presenter.news() to checkInAnalytics)

        // Listener news to the view
        binder().bind(newsListener.getNewsStream() to view.stateConsumer)
    }
}
