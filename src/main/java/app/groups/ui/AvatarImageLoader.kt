package app.groups.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import resources.Fonts
import view.dpToPx
import view.getFontCompat
import view.getThemeColor
import view.spToPx
import android.annotation.SuppressLint

/**
 * Display the avatar into the specified image view, either an image provided by the URL and loaded
 * by Glide, or a bitmap that contains a round avatar drawn from the description.
 */
class AvatarImageLoader {

    private fun showInitialsImage(avatar: AvatarModel, imageView: ImageView) {
        imageView.setImageBitmap(
            createBitmap(
                avatar,
                imageView.context
            )
        )
    }

    /**
     * The returned request is not kept, so the lint result-check warning is silenced.
     */
    @SuppressLint("CheckResult")
    private fun loadImageWithGlide(avatar: AvatarModel, imageView: ImageView) {
        val context = imageView.context
        // Fails with IllegalStateException if the view has no context.
        checkNotNull(context)
        val placeholderWidth = context.dpToPx(avatar.width).toInt()
        val placeholderHeight = context.dpToPx(avatar.height).toInt()
        // The initials bitmap is built on every load, before any image arrives, so it can stand in
        // as the placeholder.
        val placeholderDrawable = BitmapDrawable(
            context.resources,
            createBitmap(avatar, context)
        )
        val requestManager = Glide.with(context)
        requestManager
            .asBitmap()
            .placeholder(placeholderDrawable)
            .load(avatar.imageUrl)
            .circleCrop()
            .override(placeholderWidth, placeholderHeight)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into(imageView)
    }

    /**
     * Draws a circle whose diameter is the pixel width; imageRadius is not used here, so the
     * bitmap is round whatever the model's corner radius.
     */
    fun createBitmap(avatar: AvatarModel, context: Context): Bitmap =
        AvatarRenderer.createAvatarBitmap(
            context.dpToPx(avatar.width).toInt(),
            context.dpToPx(avatar.height).toInt(),
            avatar.backgroundColor,
            avatar.initials,
            context.getFontCompat(Fonts.initialsFont),
            context.getThemeColor(avatar.initialsTextColor),
            context.spToPx(avatar.initialsTextSize)
        )

    /**
     * Display the avatar into the ImageView as specified by [avatar]. If
     * [avatar] has no image URL, then create a bitmap with the description in it and show that in
     * the [ImageView]. Otherwise, use Glide to load and display the avatar, with that bitmap as the
     * placeholder.
     */
    fun display(avatar: AvatarModel, imageView: ImageView) {
        // Only a null URL draws initials directly; an empty URL still goes through Glide.
        if (avatar.imageUrl == null) showInitialsImage(avatar, imageView)
        else loadImageWithGlide(avatar, imageView)
    }

    /**
     * Same as [display]; the group members view calls it by this name.
     */
    fun load(avatar: AvatarModel, imageView: ImageView) = display(avatar, imageView)
}
