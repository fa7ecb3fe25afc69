/*
 * Turns a free place into a free avatar marker with the default icon, its initials built from the
 * place name by the injected mapper.
 */
package app.mapping2

import app.common.InitialsMapper
import app.belrirel.Place2
import app.map6.MarkerModel
import app.ui.AvatarIcons

internal class ContactItemMapper(
    private val userInitialsUseCase: InitialsMapper,
) : ItemMapper<MarkerModel.AvatarMarker.FreeAvatarMarker> {
    override fun matches(item: Any): Boolean =
        item is Place2.FreePlace

    /**
     * The unchecked cast needs matches to have returned true; any other item throws
     * ClassCastException.
     */
    override fun map(item: Any): MarkerModel.AvatarMarker.FreeAvatarMarker =
        MarkerModel.AvatarMarker.FreeAvatarMarker(
            memberId = (item as Place2.FreePlace).id,
            latitude = item.latitude,
            longitude = item.longitude,
            iconRes = AvatarIcons.defaultIcon,
            name = item.name,
            initials = userInitialsUseCase(item.name),
            backgroundColor = item.backgroundColor,
            avatarUrl = item.avatarUrl,
        )
}
