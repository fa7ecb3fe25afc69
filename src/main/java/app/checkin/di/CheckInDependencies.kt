/*
 * Dagger component exposing a NewsRelay, a CheckInAnalyticsHandler and a CheckInPresenter.
 */
package app.checkin.di

import checkin2.NewsRelay
import app.checkin6.CheckInAnalyticsHandler
import checkin.CheckInPresenter

@dagger.Component
interface CheckInDependencies {

    val flowRouter: NewsRelay

    val analyticsTracker: CheckInAnalyticsHandler

    val checkInViewModel: CheckInPresenter
}
