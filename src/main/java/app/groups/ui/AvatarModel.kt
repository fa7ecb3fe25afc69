package app.groups.ui

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * An [AvatarModel] contains the information needed to display an avatar for an item. The
 * information is enough to create a bitmap with an avatar with a specified size for display in an
 * [ImageView]. If the avatar has no image URL, it is create with a background color and text.
 * Otherwise, it is loaded by Glide from the image URL if there is one.
 *
 * The following fields are used to draw or load the avatar:
 *
 *    name  - the name the avatar belongs to.
 *    imageUrl - the URL Glide loads the avatar image from.
 *
 * Where there is no image URL, or as the placeholder while Glide loads the image,
 * the avatar bitmap is created using the following fields:
 *
 *    backgroundColor - the color of the background of the avatar.
 *    initials - the initials to be drawn in the center of the avatar.
 *    initialsTextColor - the theme attribute of the color to use for the initials text.
 *    initialsTextSize - the size of the initials text.
 *
 * The width and height and round corner radius are used to create the bitmap.
 */
data class AvatarModel(
    val imageUrl: String?,
    val name: String,
    @ColorInt val backgroundColor: Int,
    val initials: String,
    @AttrRes val initialsTextColor: Int,
    val initialsTextSize: Float, // Specified in sp always
    val height: Float, // Specified in dp
    val width: Float, // Specified in dp
    val imageRadius: Float // Specified in dp
)
