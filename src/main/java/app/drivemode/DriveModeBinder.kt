/*
 * Wires the drive-mode selection fragment to its presenter while the lifecycle owner is active.
 * View events go into the presenter, and presenter states are mapped into UI models for the view.
 * Presenter news fans out to the news consumer and to analytics. Purchase-completion signals are
 * turned into presenter input.
 */
package app.drivemode

import androidx.lifecycle.LifecycleOwner
import app.alertsettings.DriveModeNewsConsumer
import app.driveinfo.analytics.DriveInfoAnalyticsTracker
import app.drivemode2.DriveModeState
import app.drivemode2.DriveModeUpdate
import app.drivemode3.PurchaseCompleteRelay
import app.trips.mapping.ScreenModelMapper
import app.trips.mapping.UnitToEventMapper
import com.badoo.mvicore.android.AndroidBindings
import com.badoo.mvicore.binder.using
import drivemode.DriveModeSelectionFragment
import drivemode.settings.DriveModeUiModel

class DriveModeBinder(
    lifecycleOwner: LifecycleOwner,
    private val presenter: DriveModePresenter,
    private val newsListener: DriveModeNewsConsumer,
    private val analytics: DriveInfoAnalyticsTracker,
    private val purchaseResultSaver: PurchaseCompleteRelay
) : AndroidBindings<DriveModeSelectionFragment>(lifecycleOwner) {

    /**
     * Converts every presenter state into the UI model the fragment renders; used only on the
     * presenter-to-view binding.
     */
    private val stateMapper: (DriveModeState) -> DriveModeUiModel = ScreenModelMapper()
    /**
     * Turns each bare Unit signal from the purchase relay into a DriveModeUpdate, so the presenter
     * receives it like any view wish.
     */
    private val eventSource: (Unit) -> DriveModeUpdate = UnitToEventMapper()

    override fun setup(view: DriveModeSelectionFragment) {
        binder.bind(view to presenter)
        binder.bind(presenter to view using stateMapper)

        binder.bind(presenter.news to newsListener)
        // The same news stream is bound twice, so every news item reaches both the listener and
        // the tracker.
        binder.bind(presenter.news to analytics)

        binder.bind(purchaseResultSaver.events to presenter using eventSource)
    }
}
