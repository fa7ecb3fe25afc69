package app.avatar

import android.content.Context
import android.graphics.Bitmap
import app.map6.MarkerModel
import io.reactivex.Single

/**
 * Loads the avatar image and falls back to the placeholder when there is no avatar or loading fails
 */
class ErrorFallbackBitmapLoader(context: Context) :
    (MarkerModel.AvatarMarker, Context) -> Single<Bitmap> {

    /**
     * NONE skips locking. Loaders are built from the constructor context on first use, and
     * concurrent first calls may each build one.
     */
    private val primaryLoader by lazy(LazyThreadSafetyMode.NONE) {
        AvatarImageLoader(context)
    }

    private val fallbackLoader by lazy(LazyThreadSafetyMode.NONE) {
        AvatarPlaceholderLoader(context)
    }

    override fun invoke(
        model: MarkerModel.AvatarMarker,
        context: Context
    ): Single<Bitmap> {
        // A null or empty URL skips the primary load. Any primary error is replaced by the
        // placeholder, so the result fails only if the placeholder fails.
        return if (model.avatarUrl.isNullOrEmpty()) {
            fallbackLoader(model, context)
        } else {
            primaryLoader(model, context).onErrorResumeNext {
                fallbackLoader(
                    model,
                    context
                )
            }
        }
    }
}
