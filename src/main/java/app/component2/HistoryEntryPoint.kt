/*
 * Exposes the history screen's helpers, dialog launchers, error mapper and view model factory
 * through one interface.
 */
package app.component2

import androidx.lifecycle.ViewModelProvider
import app.dialogs.CheckInDialogLauncher
import app.dialogs.InviteDialogLauncher
import app.dialogs.RewardDialogLauncher
import app.error2.ErrorMapper
import app.history3.HistoryListBuilder
import app.history3.ObserverRegistry
import app.map.markers2.TripRouteOverlays
import androidx.annotation.Keep
import scaffold.ViewModelHost

@Keep
interface HistoryEntryPoint : ViewModelHost {
    fun observerRegistry(): ObserverRegistry
    fun historyListBuilder(): HistoryListBuilder
    fun tripRouteOverlays(): TripRouteOverlays
    fun rewardDialogLauncher(): RewardDialogLauncher
    fun checkInDialogLauncher(): CheckInDialogLauncher
    fun inviteDialogLauncher(): InviteDialogLauncher
    fun errorMapper(): ErrorMapper
    override val viewModelFactory: ViewModelProvider.Factory
}
