package app.places.map

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.groups.model.PlaceType
import app.groups.model.SavedPlace
import app.belrirel.PlaceAddress
import app.place.AddressModel
import app.place.InitialPlaceState
import app.resources2.PlaceIconRes
import app.resources2.PlaceLabelRes
import navigation2.PlaceDetailsNavigationArgument
import com.google.android.gms.maps.model.LatLng

/**
 * Returns null unless both coordinates are present, so a pair with only one coordinate set gives
 * no center.
 */
private fun PlaceDetailsNavigationArgument.toLatLng(): LatLng? {
    val lat = latitude
    val lng = longitude
    return if (lat != null && lng != null) {
        LatLng(lat, lng)
    } else {
        null
    }
}

internal fun SavedPlace.toDomainPlace(): InitialPlaceState {
    return InitialPlaceState(
        id = id, name = name, type = type, address = address,
        radius = radius,
        center = LatLng(latitude, longitude),
        isNewPlace = true
    )
}

/**
 * A null placeType, or a label that fromLabel maps to null, falls back to OTHER.
 */
internal fun PlaceDetailsNavigationArgument.toPlaceModel(): InitialPlaceState {
    return InitialPlaceState(
        name = placeName,
        address = placeAddress,
        type = placeType?.let { PlaceType.fromLabel(it) } ?: PlaceType.OTHER,
        center = this.toLatLng(),
    )
}

@StringRes
internal fun PlaceType.toLabelRes(): Int {
    // This when has no else branch, so adding a PlaceType value stops compilation until it is
    // mapped here and in toIconRes.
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
 * A null fullAddress becomes "" with index -1. Otherwise the index is that of the first comma, or
 * -1 if there is none; for example, "North, East" gives 5.
 */
internal fun PlaceAddress.toSavedPlace(): AddressModel {
    return AddressModel.StandardAddress(
        this.fullAddress ?: "",
        this.street,
        this.city,
        this.fullAddress?.indexOf(',') ?: -1,
    )
}
