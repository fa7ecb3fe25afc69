/*
 * Turns an avatar marker into a circular bitmap loaded from its avatar URL. A marker with no URL
 * fails at once, before any network work. Otherwise nothing is requested until the returned Single
 * is subscribed. Then Glide fetches, resizes and crops the image, and the result or failure is
 * handed to the emitter.
 */
package app.avatar

import android.content.Context
import android.graphics.Bitmap
import app.map6.MarkerModel
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.bumptech.glide.request.RequestOptions
import map.util.EmitterRequestListener
import view.dpToPx

class AvatarImageLoader(context: Context) : (MarkerModel.AvatarMarker, Context) -> Single<Bitmap> {

    /**
     * Converted once, from the constructor's context, and truncated by toInt at request time; for
     * example, 143.9 becomes 143.
     */
    private val width: Float = context.dpToPx(48f)
    private val height: Float = context.dpToPx(48f)

    override fun invoke(model: MarkerModel.AvatarMarker, context: Context): Single<Bitmap> = when {
        // Both null and "" take this branch, so subscribers get an IllegalArgumentException rather
        // than an attempted load.
        model.avatarUrl.isNullOrEmpty() -> Single.error(IllegalArgumentException("Avatar is empty"))
        else -> Single.create { loadAvatarInto(context, model, this, it) }
    }

    companion object {

        /**
         * Takes the loader instance explicitly so this companion function can read that instance's
         * private width and height.
         */
        private fun loadAvatarInto(
                context: Context,
                model: MarkerModel.AvatarMarker,
                avatarLoader: AvatarImageLoader,
                emitter: SingleEmitter<Bitmap>
        ) {
            Glide.with(context)
                    .asBitmap()
                    .load(model.avatarUrl)
                    .override(avatarLoader.width.toInt(), avatarLoader.height.toInt())
                    .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop()).circleCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .let { requestBuilder -> EmitterRequestListener.loadInto(emitter, requestBuilder) }
        }
    }
}
