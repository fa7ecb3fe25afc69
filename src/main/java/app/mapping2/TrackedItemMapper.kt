/*
 * Turns a premium member into a premium avatar marker with localized distance text and a speed in
 * whole km/h. Distance text comes from a formatter built once per mapper from the Android context.
 * The length unit is resolved again for every marker.
 */
package app.mapping2

import android.content.Context
import app.common.InitialsMapper
import app.belrirel.Member
import app.map6.MarkerModel
import app.ui.AvatarIcons
import app.history3.DistanceFormatter as ContextDistanceTextProvider
import app.util.emptyString
import distance.CountryUnitResolver
import distance.DistanceFormatter
import distance.LengthUnit
import kotlin.math.roundToInt

internal class TrackedItemMapper(
    context: Context,
    private val getInitials: InitialsMapper,
) : ItemMapper<MarkerModel.AvatarMarker.PremiumAvatarMarker> {
    /**
     * Created once in the constructor, so every marker formatted by this mapper shares the same
     * context-backed text provider.
     */
    private val textResolver =
        DistanceFormatter(
            ContextDistanceTextProvider(context),
        )

    /**
     * A distance of exactly zero gives blank text instead of a formatted zero. Any other value is
     * formatted in the unit resolved at call time.
     */
    private fun formatDistance(distance: Float): String {
        if (distance == 0F) return String.emptyString()
        val unit = CountryUnitResolver.resolveUnit(LengthUnit)
        return textResolver.format(
            unit,
            distance,
        )
    }

    override fun matches(item: Any): Boolean =
        item is Member.Premium

    /**
     * The cast throws ClassCastException unless matches returned true. For speed, roundToInt
     * rounds half up: 5 m/s gives 18.0, so 18, and 0.7 m/s gives 2.52, so 3.
     */
    override fun map(item: Any): MarkerModel.AvatarMarker.PremiumAvatarMarker =
        MarkerModel.AvatarMarker.PremiumAvatarMarker(
            memberId = (item as Member.Premium).id,
            latitude = item.latitude,
            longitude = item.longitude,
            iconRes = AvatarIcons.defaultIcon,
            name = item.name,
            initials = getInitials(item.name),
            backgroundColor = item.color,
            distance = formatDistance(item.distance),
            // m/s to km/h
            speed = (item.speed * 3.6F).roundToInt(),
            batteryCharge = item.batteryCharge,
            avatarUrl = item.avatarUrl,
        )
}
