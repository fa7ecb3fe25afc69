/*
 * Turns the user's profile into a map avatar bitmap, and inherits location-permission handling
 * from LocationPermissionPresenter. Each profile emission, or a default profile when the stream is
 * empty, goes through buildMarker and then to the marker provider. That provider's bitmap is what
 * markerImage emits.
 */
package app.map3

import android.graphics.Bitmap
import app.avatar.MarkerProvider
import app.common.InitialsMapper
import app.di9.ProfileStreamProvider
import app.groups.data2.Profile
import app.location.permission.LocationPermissionPresenter
import app.location3.LocationAnalytics
import app.location4.LocationPermissionState
import app.locationsetup.LocationPermissionRequester
import app.locationsetup.LocationPermissionSetter
import app.locationsetup.LocationPermissionSupplier
import app.map6.MarkerModel
import app.marker.MarkerStatus
import io.reactivex.Observable

/**
 * Five constructor parameters are passed to the superclass. Analytics is both passed up and kept
 * as a field.
 */
class LocationMarkerViewModel(
    markAsGranted: LocationPermissionSetter,
    observeProfile: ProfileStreamProvider,
    requestSystemPermission: LocationPermissionRequester,
    observeLocationPermissionResult: LocationPermissionSupplier,
    locationPermissionChecker: LocationPermissionState,
    private val getInitials: InitialsMapper,
    private val markerImageProvider: MarkerProvider,
    private val analytics: LocationAnalytics
) : LocationPermissionPresenter(markAsGranted, requestSystemPermission, observeLocationPermissionResult, locationPermissionChecker, analytics) {

    /**
     * These four fields alias the superclass inputs under local names, and the names differ from
     * the originals.
     */
    private val markAsGrantedAction = grantedInput
    private val requestPermissionAction = requestInput
    private val locationResultAction = settingsInput
    private val permissionCheckAction = retryInput

    // Marker bitmap rebuilt for every profile emission.
    val markerImage: Observable<Bitmap> = observeProfile()
        .defaultIfEmpty(Profile.createDefault())
        .map { profile ->
            buildMarker(profile, getInitials(profile.name.orEmpty()))
        }
        .toObservable()
        .switchMapSingle { markerImageProvider.provide(it) }

    /**
     * The coordinates are fixed at 0.0, 0.0 and the status at DEFAULT. Only identity, name,
     * initials, colour and avatar come from the profile, and a null name becomes empty.
     */
    private fun buildMarker(profile: Profile, initials: String): MarkerModel.AvatarMarker = MarkerModel.AvatarMarker.FreeAvatarMarker(
        memberId = profile.id,
        latitude = 0.0,
        longitude = 0.0,
        iconRes = MarkerStatus.DEFAULT,
        name = profile.name.orEmpty(),
        initials = initials,
        backgroundColor = profile.backgroundColor,
        avatarUrl = profile.avatar)
}
