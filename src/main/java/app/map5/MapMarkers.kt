/*
 * Extension mappers that turn group members, profiles, locations, tutorial arguments and place
 * types into the avatar, marker, coordinate, tutorial-step and place models used on the map. Most
 * are pure field-by-field copies. buildMarker is the one step that combines inputs: a marker model
 * and its bitmap plus a live location become a positioned marker entry.
 */
package app.map5

import android.graphics.Bitmap
import app.belrirel.HistoryDriveModeLocation
import app.belrirel.Place2
import app.belrirel.ProfileLocation
import app.belrirel.TutorialStep
import app.geo.Location2
import app.groups.data2.Profile
import app.groups.data2.nameValue as requireName
import app.groups.model.PlaceType
import app.groups.ui.Avatar
import app.groups.ui.AvatarModel
import app.history2.HistoryAvatar
import app.map6.MarkerEntry
import app.map6.MarkerModel
import app.map6.MarkerModel.AvatarMarker
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import com.google.android.gms.maps.model.LatLng
import mapui.MarkerIcon
import mapui.Strings
import navigation2.TutorialArgument
import kotlin.math.roundToInt

/**
 * Other members get isProfileAvatar false. Initials come from the caller, not from the member.
 */
fun GroupMember.toMemberMarker(initials: String) = HistoryAvatar(
    Avatar(
        name = name,
        imageUrl = avatar,
        initials = initials,
        backgroundColor = avatarBackgroundColor
    ),
    batteryCharge = batteryCharge,
    isProfileAvatar = false
)

/**
 * Same shape as toMemberMarker, but flagged as the profile's own avatar and carrying the tutorial
 * flag. The name comes from the imported requireName.
 */
fun Profile.toMarkerItem(initials: String, isTutorial: Boolean): HistoryAvatar {
    return HistoryAvatar(
        avatar = Avatar(
            name = requireName(),
            imageUrl = avatar,
            initials = initials,
            backgroundColor = backgroundColor
        ),
        isProfileAvatar = true,
        isTutorial = isTutorial,
        batteryCharge = batteryCharge
    )
}

/**
 * Copies the location's coordinates into the marker model, then builds the entry with the bitmap
 * as its icon. Only the premium variant also gets a speed. For example, 2.5 m/s times 3.6 gives
 * 9.0, which becomes 9 km/h, and 0.7 m/s gives 2.52, which becomes 3. Any other MarkerModel
 * subtype throws IllegalStateException through error().
 */
fun buildMarker(
    pair: Pair<MarkerModel, Bitmap>,
    location: ProfileLocation
): MarkerEntry {
    return when (val model = pair.first) {
        is AvatarMarker.FreeAvatarMarker -> model.copy(
            latitude = location.latitude,
            longitude = location.longitude
        )

        is AvatarMarker.PremiumAvatarMarker -> model.copy(
            latitude = location.latitude,
            longitude = location.longitude,
            speed = (location.speed * 3.6f).roundToInt() // convert m/s to km/h
        )

        else -> error("Marker should be User or PremiumUser model, nor $model")
    }.buildEntry(
        icon = pair.second
    )
}

/**
 * The image radius of 26 is half the 52 width and height, so the image fills a circle inscribed in
 * the marker.
 */
fun Avatar.toMarkerOptions(): AvatarModel = AvatarModel(
    imageUrl = imageUrl,
    name = name,
    backgroundColor = backgroundColor,
    initials = initials,
    initialsTextColor = MarkerIcon,
    imageRadius = 26f,
    width = 52f,
    height = 52f,
    initialsTextSize = 16f
)

fun HistoryDriveModeLocation.toLatLng(): LatLng =
    LatLng(latitude.toDouble(), longitude.toDouble())

fun ProfileLocation.toLatLng(): LatLng =
    LatLng(latitude, longitude)

fun Location2.toLatLng(): LatLng =
    LatLng(lat, lng)

/**
 * The history step gets a freshly built Profile with fixed values: full battery, push
 * notifications on, not premium.
 */
fun TutorialArgument.toPlaceState(): TutorialStep = when (this) {
    is TutorialArgument.TutorialStartArgument -> TutorialStep.Intro
    is TutorialArgument.TutorialSkipArgument -> TutorialStep.Outro
    is TutorialArgument.TutorialHistoryArgument -> TutorialStep.TutorialHistory(
        profile = Profile(
            id = profileId,
            name = profileName,
            batteryCharge = 100,
            avatar = profileAvatar,
            arePushNotificationsEnabled = true,
            backgroundColor = profileBackgroundColor,
            isPremium = false
        )
    )
}

/**
 * The when is an exhaustive expression with no else branch, so a new PlaceType constant will not
 * compile until it is mapped here.
 */
fun PlaceType.toLabelRes(): Int = when (this) {
    PlaceType.HOME -> Strings.placeTypeHome
    PlaceType.WORK -> Strings.placeTypeWork
    PlaceType.SCHOOL -> Strings.placeTypeSchool
    PlaceType.STORE -> Strings.placeTypeStore
    PlaceType.OTHER -> Strings.placeTypeOther
}

/**
 * Coordinates start at 0.0 and a null name becomes an empty string. The premium place also carries
 * battery and a speed of 0, which the free place omits.
 */
fun Profile.toPlaceItem(
    isPremium: Boolean
): Place2 = if (isPremium) {
    Place2.PremiumPlace(
        id = userId,
        name = name ?: "",
        latitude = 0.0,
        longitude = 0.0,
        avatarUrl = avatar,
        backgroundColor = backgroundColor,
        batteryCharge = batteryCharge,
        speed = 0f
    )
} else {
    Place2.FreePlace(
        id = userId,
        name = name ?: "",
        latitude = 0.0,
        longitude = 0.0,
        avatarUrl = avatar,
        backgroundColor = backgroundColor,
    )
}
