/*
 * Lists the objects a host must supply to build DriveModeComponent; Dagger looks them up by type,
 * so property names matter only to the implementer.
 */
package app.di.main

import app.drivemode3.DriveModeController
import app.drivemode3.PurchaseCompletable
import app.driveinfo.analytics.DriveInfoAnalyticsTracker
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.location4.LocationPermissionState
import app.playback.PlayerControls
import app.profile.data.UserProfileRepository
import navigation.FragmentProviderFactory
import app.purchase2.PurchaseStore
import app.trigger.Trigger

interface DriveModeDependencies {
    val flowRouter: ScreenRouting

    /**
     * DriveModeModule receives this under the parameter name stopDriveModeDispatcher, and receives
     * purchaseCompletable under driveModeController, because matching is by type.
     */
    val driveModeController: DriveModeController

    val purchaseCompletable: PurchaseCompletable

    val playerControls: PlayerControls

    val groupRepository: GroupRepository

    val locationPermissionState: LocationPermissionState

    val purchaseStore: PurchaseStore

    val userProfileRepository: UserProfileRepository

    val driveInfoAnalyticsTracker: DriveInfoAnalyticsTracker

    val trigger: Trigger

    val fragmentProviderFactory: FragmentProviderFactory
}
