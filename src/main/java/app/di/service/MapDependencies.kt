/*
 * Lists what a host must supply to build MapComponent; Dagger matches each entry by type when
 * MapModule's providers ask for inputs or when the component re-exposes one.
 */
package app.di.service

import android.content.Context
import app.promo8.PromoFeatureRepository
import app.groups.data.GroupRepository
import app.groups.data.PlaceRepository
import app.playback.PlayerControls
import app.location2.LocationCache
import app.location2.MapTypeRepository
import app.location2.SampleDataSource
import app.location2.RefreshTrigger
import app.navigation.ScreenFactory
import app.dialogs.InviteDialogLauncher
import app.flow.ScreenRouting
import app.network4.NetworkConnectivityChecker
import app.purchase2.PurchaseStore
import app.profile.data.UserProfileRepository
import analytics.Analyst

interface MapDependencies {
    val groupRepository: GroupRepository

    /**
     * MapModule passes this to the map presenter factory as mapTypeVerifier.
     */
    val refreshTrigger: RefreshTrigger

    val locationCache: LocationCache

    val placeRepository: PlaceRepository

    val analyst: Analyst

    /**
     * Reaches the map presenter factory under the name remoteConfig.
     */
    val promoFeatureRepository: PromoFeatureRepository

    val userProfileRepository: UserProfileRepository

    val playerControls: PlayerControls

    val sampleDataSource: SampleDataSource

    val mapTypeRepository: MapTypeRepository

    val flowRouter: ScreenRouting

    /**
     * Used with flowRouter to build the NewsConsumer.
     */
    val screenFactory: ScreenFactory

    /**
     * Passed as the first argument of MapPresenterFactory.
     */
    val context: Context

    val networkConnectivityChecker: NetworkConnectivityChecker

    val inviteDialogLauncher: InviteDialogLauncher

    val purchaseStore: PurchaseStore
}
