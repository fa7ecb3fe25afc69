/*
 * Declares the dependencies a consumer can obtain: a screen router, an Analyst,
 * location-permission state, group, premium and nearby-places repositories, and a network checker.
 * Each property's type, not its name, says what it provides.
 */
package app.checkin.di

import analytics.Analyst
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.location4.LocationPermissionState
import app.network4.NetworkConnectivityChecker
import nearbyplaces.NearbyPlacesRepository
import app.profile.data.PremiumRepository

interface AppDependencies {

    val flowRouter: ScreenRouting

    val analyst2 : Analyst

    val locationPermissionProvider: LocationPermissionState

    val avatarProvider: GroupRepository

    val locationRepository: PremiumRepository

    val checkInTutorialRepository: NearbyPlacesRepository

    val analytics: NetworkConnectivityChecker
}
