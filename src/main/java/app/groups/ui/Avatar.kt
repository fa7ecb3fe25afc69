package app.groups.ui

import androidx.annotation.ColorInt

/**
 * An [Avatar] contains the information needed to display an avatar for an item. The information is
 * enough to create a bitmap with an avatar with a specified size for display in an [ImageView]. If
 * the avatar has no image URL, it is create with a background color and text. Otherwise, it is
 * loaded by Glide from the image URL if there is one.
 */
data class Avatar(
    val name: String,
    val imageUrl: String?,
    val initials: String,
    @ColorInt val backgroundColor: Int
)
