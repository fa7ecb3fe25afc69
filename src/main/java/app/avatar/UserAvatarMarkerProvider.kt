package app.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.map6.MarkerModel
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.Singles
import map.util.EmitterRequestListener
import view.dpToPx

/**
 * Builds the free-tier avatar marker. The frame drawable is loaded at 56x58 dp, and the user's
 * image is drawn over it.
 */
class UserAvatarMarkerProvider(
    private val context: Context,
    private val provideUserImage: (MarkerModel.AvatarMarker, Context) -> Single<Bitmap>
) : MarkerProvider {

    private val imageWidth = context.dpToPx(56f).toInt()

    private val imageHeight = context.dpToPx(58f).toInt()

    private val offsetX = context.dpToPx(4f)

    private val offsetY = context.dpToPx(4f)

    private fun invokeUserImageProvider(model: MarkerModel.AvatarMarker, context: Context): Single<Bitmap> {
        return provideUserImage.invoke(model, context)
    }

    override fun supports(model: MarkerModel): Boolean {
        return model is MarkerModel.AvatarMarker.FreeAvatarMarker
    }

    private fun loadImageSingle(
        model: MarkerModel.AvatarMarker,
        context: Context
    ): Single<Bitmap> {
        return Single.create { emitter ->
            loadImageInto(
                context,
                model,
                this,
                emitter
            )
        }
    }

    private fun loadImageInto(
        context: Context,
        model: MarkerModel.AvatarMarker,
        markerProvider: UserAvatarMarkerProvider,
        emitter: SingleEmitter<Bitmap>
    ) {
        with(emitter) {
            EmitterRequestListener.loadInto(
                this,
                Glide.with(context)
                    .asBitmap()
                    .load(model.iconRes)
                    .override(markerProvider.imageWidth, markerProvider.imageHeight)
            )
        }
    }

    override fun provide(model: MarkerModel): Single<Bitmap> {
        // Valid only for models that supports accepted. Any other model throws ClassCastException
        // at this cast.
        return composeMarker(model as MarkerModel.AvatarMarker.FreeAvatarMarker, context)
    }

    private fun composeMarker(
        model: MarkerModel.AvatarMarker,
        context: Context
    ): Single<Bitmap> {
        // The result waits for both loads. If either fails, the whole marker fails, so any
        // fallback for the user image has to happen inside provideUserImage.
        return Singles.zip(
            loadImageSingle(model, context),
            invokeUserImageProvider(model, context),
            { markerBitmap: Bitmap,
              userImageBitmap: Bitmap ->

                with(markerBitmap) {
                    // A new bitmap with the frame's size and config, so the composite is drawn
                    // onto a fresh canvas.
                    Bitmap.createBitmap(width, height, config!!)
                }.apply {
                    with(Canvas(this)) {
                        drawBitmap(markerBitmap, 0f, 0f, null)
                        // Both offsets are 4 dp, so the user image lands 4 dp in from the frame's
                        // top-left corner.
                        drawBitmap(userImageBitmap, offsetY, offsetX, null)
                    }
                }
            }
        )
    }
}
