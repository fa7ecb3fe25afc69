package avatars

import app.groups.ui.Avatar
import app.groups.ui.AvatarModel
import resources.ThemeAttrs

/**
 * @return An [AvatarModel] for the middle (main) avatar of a group, 46dp.
 */
fun Avatar.toMainAvatarRequest() = AvatarModel(
    imageUrl,
    name,
    backgroundColor,
    initials,
    ThemeAttrs.initialsTextColor,
    18f,
    46f,
    46f,
    23f
)

/**
 * @return An [AvatarModel] for a side avatar of a group, 30dp.
 */
fun Avatar.toSidesAvatarRequest() = AvatarModel(
    imageUrl,
    name,
    backgroundColor,
    initials,
    ThemeAttrs.initialsTextColor,
    13f,
    30f,
    30f,
    15f
)
