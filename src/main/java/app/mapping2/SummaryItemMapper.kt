/*
 * Turns a free member into a free avatar marker, taking the background from the member's colour
 * and the initials from its name.
 */
package app.mapping2

import app.common.InitialsMapper
import app.belrirel.Member
import app.map6.MarkerModel
import app.ui.AvatarIcons

internal class SummaryItemMapper(
    private val userInitialsUseCase: InitialsMapper,
) : ItemMapper<MarkerModel.AvatarMarker.FreeAvatarMarker> {
    override fun matches(item: Any): Boolean =
        item is Member.Free

    /**
     * The cast assumes matches accepted the item; anything other than Member.Free throws
     * ClassCastException.
     */
    override fun map(item: Any): MarkerModel.AvatarMarker.FreeAvatarMarker =
        MarkerModel.AvatarMarker.FreeAvatarMarker(
            memberId = (item as Member.Free).id,
            latitude = item.latitude,
            longitude = item.longitude,
            iconRes = AvatarIcons.defaultIcon,
            name = item.name,
            initials = userInitialsUseCase(item.name),
            backgroundColor = item.color,
            avatarUrl = item.avatarUrl,
        )
}
