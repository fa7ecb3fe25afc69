/*
 * Converts place data for the map screen. Saved places and navigation arguments become the initial
 * details state, place types map to label and icon resources, and a looked-up address becomes the
 * address model.
 */
package app.places.map

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.groups.model.PlaceType
import app.groups.model.Place as SavedPlace
import app.belrirel.PlaceAddress
import app.place.Address2 as AddressModel
import app.place.DetailsInitialState as InitialPlaceState
import app.resources2.PlaceIconRes
import app.resources2.PlaceLabelRes
import navigation2.PlaceDetailsNavigationArgument
import com.google.android.gms.maps.model.LatLng

private fun PlaceDetailsNavigationArgument.toLatLng(): LatLng? {
    val lat = this.lat
    val lng = this.lng
    // A position is built only when both coordinates are present; otherwise the state gets a null
    // LatLng.
    return if (lat != null && lng != null) {
        LatLng(lat, lng)
    } else {
        null
    }
}

/**
 * Marks the state as an existing place and carries over its id and radius, which the
 * navigation-argument path leaves at their defaults.
 */
internal fun SavedPlace.toPlaceModel(): InitialPlaceState {
    return InitialPlaceState(
        id = id, placeName = name, placeType = type, placeAddress = address,
        placeRadius = radius,
        latLng = LatLng(latitude, longitude),
        existedPlace = true
    )
}

/**
 * A missing place type label falls back to OTHER.
 */
internal fun PlaceDetailsNavigationArgument.toInitialPlaceState(): InitialPlaceState {
    return InitialPlaceState(
        placeName = placeName,
        placeAddress = placeAddress,
        placeType = placeType?.let { PlaceType.fromLabel(it) } ?: PlaceType.OTHER,
        latLng = this.toLatLng(),
    )
}

@StringRes
internal fun PlaceType.toLabelRes(): Int {
    // The when has no else branch, so adding a PlaceType stops compilation until this mapping and
    // the icon mapping below each gain a case.
    return when (this) {
        PlaceType.HOME -> PlaceLabelRes.home
        PlaceType.WORK -> PlaceLabelRes.work
        PlaceType.SCHOOL -> PlaceLabelRes.school
        PlaceType.STORE -> PlaceLabelRes.store
        PlaceType.OTHER -> PlaceLabelRes.other
    }
}

@DrawableRes
internal fun PlaceType.toIconRes(): Int {
    return when (this) {
        PlaceType.HOME -> PlaceIconRes.home
        PlaceType.WORK -> PlaceIconRes.work
        PlaceType.SCHOOL -> PlaceIconRes.school
        PlaceType.STORE -> PlaceIconRes.store
        PlaceType.OTHER -> PlaceIconRes.other
    }
}

/**
 * A null fullAddress gives an empty string and -1. Otherwise the fourth argument is the index of
 * the first comma, so "Main St 5, City" gives 9, and it is -1 when there is no comma.
 */
internal fun PlaceAddress.toSavedPlace(): AddressModel {
    return AddressModel.Address(
        this.fullAddress ?: "",
        this.street,
        this.city,
        this.fullAddress?.indexOf(',') ?: -1,
    )
}
