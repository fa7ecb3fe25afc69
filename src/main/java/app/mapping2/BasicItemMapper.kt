/*
 * Turns a premium place into a premium avatar marker with the default icon, taking initials from
 * the injected initials mapper applied to the place name.
 */
package app.mapping2

import app.common.InitialsMapper
import app.belrirel.Place2
import app.map6.MarkerModel
import app.ui.AvatarIcons
import app.util.emptyString

internal class BasicItemMapper(
    private val userInitialsUseCase: InitialsMapper,
) : ItemMapper<MarkerModel.AvatarMarker.PremiumAvatarMarker> {
    override fun matches(item: Any): Boolean =
        item is Place2.PremiumPlace

    /**
     * The cast throws ClassCastException unless matches accepted the item first; distance is
     * always blank and speed always zero here, never read from the place.
     */
    override fun map(item: Any): MarkerModel.AvatarMarker.PremiumAvatarMarker =
        MarkerModel.AvatarMarker.PremiumAvatarMarker(
            memberId = (item as Place2.PremiumPlace).id,
            latitude = item.latitude,
            longitude = item.longitude,
            iconRes = AvatarIcons.defaultIcon,
            name = item.name,
            initials = userInitialsUseCase(item.name),
            backgroundColor = item.backgroundColor,
            distance = String.emptyString(),
            speed = 0,
            batteryCharge = item.batteryCharge,
            avatarUrl = item.avatarUrl,
        )
}
