package app.groups.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import resources.Fonts
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import view.dpToPx
import view.getFontCompat
import view.getThemeColor
import view.spToPx

/**
 * Display the avatar into the specified image view, either an image provided by the URL and loaded
 * by Glide with rounded corners, or a bitmap that contains an avatar drawn from the description.
 */
class AvatarViewLoader {

    /**
     * Sizes are converted to pixels and truncated, e.g. 82.5 becomes 82; the text colour is a
     * theme attribute resolved against this context.
     */
    private fun createBitmap(avatar: AvatarModel, context: Context): Bitmap =
        AvatarRenderer.createRoundedAvatarBitmap(
            context.dpToPx(avatar.width).toInt(),
            context.dpToPx(avatar.height).toInt(),
            context.dpToPx(avatar.imageRadius),
            avatar.backgroundColor,
            avatar.initials,
            context.getFontCompat(Fonts.initialsFont),
            context.getThemeColor(avatar.initialsTextColor),
            context.spToPx(avatar.initialsTextSize)
        )

    private fun showInitialsImage(avatar: AvatarModel, imageView: ImageView) {
        val context = imageView.context
        imageView.setImageBitmap(createBitmap(avatar, context))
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
        // The loaded image is cut with whole-pixel corners from the same radius used by the
        // placeholder bitmap, so the two shapes match to within a pixel.
        val placeholderRadius = context.dpToPx(avatar.imageRadius).toInt()
        val placeholderDrawable = BitmapDrawable(
            context.resources,
            createBitmap(avatar, context)
        )
        val requestManager = Glide.with(context)
        requestManager
            .asBitmap()
            .placeholder(placeholderDrawable)
            .load(avatar.imageUrl)
            .override(placeholderWidth, placeholderHeight)
            .apply(RequestOptions()
                .transform(CenterCrop(), RoundedCorners(placeholderRadius))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into(imageView)
    }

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
}
