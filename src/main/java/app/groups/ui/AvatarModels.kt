package app.groups.ui

import android.content.Context
import resources.ThemeAttrs

/**
 * @return An [AvatarModel] to draw large (100dp) avatar bitmaps.
 */
fun Avatar.toAvatarModel(context: Context, cornerRadiusDp: Float = 41f) = AvatarModel(
    imageUrl,
    name,
    backgroundColor,
    initials,
    ThemeAttrs.initialsTextColor,
    48f,
    100f,
    100f,
    cornerRadiusDp
)

/**
 * @return An [AvatarModel] to draw small (40dp) avatar bitmaps.
 */
fun Avatar.toSmallAvatarModel() = AvatarModel(
    imageUrl,
    name,
    backgroundColor,
    initials,
    ThemeAttrs.initialsTextColor,
    18f,
    40f,
    40f,
    15f
)

/**
 * @return An [AvatarModel] to draw medium (30dp) avatar bitmaps.
 */
fun Avatar.toMediumAvatarModel(cornerRadiusDp: Float = 13f) = AvatarModel(
    imageUrl,
    name,
    backgroundColor,
    initials,
    ThemeAttrs.initialsTextColor,
    15f,
    30f,
    30f,
    cornerRadiusDp
)
