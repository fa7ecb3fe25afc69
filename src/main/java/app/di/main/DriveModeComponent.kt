/*
 * Dagger component for drive mode that hands out objects built by DriveModeModule from what
 * DriveModeDependencies supplies.
 */
package app.di.main

import app.alertsettings.DriveModeNewsConsumer
import androidx.annotation.Keep
import app.driveinfo.analytics.DriveInfoAnalyticsTracker
import app.drivemode.DriveModePresenter
import app.drivemode3.PurchaseCompleteRelay
import app.flow.ScreenRouting
import dagger.Component

@Keep
@Component(modules = [DriveModeModule::class], dependencies = [DriveModeDependencies::class])
interface DriveModeComponent {
    val purchaseRouter: PurchaseCompleteRelay

    val driveModeViewModel: DriveModePresenter

    val mapRouter: DriveModeNewsConsumer

    val flowRouter: ScreenRouting

    val routeCache: DriveInfoAnalyticsTracker
}
