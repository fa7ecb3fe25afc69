/*
 * Loads two marker drawable resources as bitmaps through Glide, sized from dp dimensions to
 * pixels, and emits them together as a start/end pair. Callers invoke an instance as a function
 * with Args; each call builds two lazy Singles that start their Glide requests only when
 * subscribed, and zip waits for both.
 */
package image.thumbnail

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.Singles
import map.util.EmitterRequestListener
import view.dpToPx

class BitmapPairLoader(private val context: Context) : (BitmapPairLoader.Args) -> Single<Pair<Bitmap, Bitmap>> {

    override fun invoke(args: Args): Single<Pair<Bitmap, Bitmap>> {
        // zip emits only after both loads succeed; if either fails, the combined Single fails.
        return Singles.zip(
            loadStartBitmap(args),
            loadEndBitmap(args)
        ) { start, end -> start to end }
    }

    private fun loadEndBitmap(args: Args): Single<Bitmap> {
        // The dpToPx result is truncated by toInt, so 36.75 becomes 36.
        val width = context.dpToPx(args.endWidth).toInt()
        val height = context.dpToPx(args.endHeight).toInt()

        // Single.create defers the Glide request until subscription, and the emitter is passed on
        // for EmitterRequestListener to complete.
        return Single.create { emitter -> fetchEndBitmap(args, width, height, emitter) }
    }

    private fun fetchEndBitmap(args: Args, width: Int, height: Int, emitter: SingleEmitter<Bitmap>) {
        val request = Glide.with(context)
            .asBitmap().load(args.markerEnd).override(width, height)
        EmitterRequestListener.loadInto(emitter, request)
    }

    private fun loadStartBitmap(args: Args): Single<Bitmap> {
        val width = context.dpToPx(args.startWidth).toInt()
        val height = context.dpToPx(args.startHeight).toInt()

        return Single.create { emitter -> fetchStartBitmap(args, width, height, emitter) }
    }

    private fun fetchStartBitmap(args: Args, width: Int, height: Int, emitter: SingleEmitter<Bitmap>) {
        val request = Glide.with(context)
            .asBitmap().load(args.markerStart).override(width, height)
        EmitterRequestListener.loadInto(emitter, request)
    }

    data class Args(
        val startHeight: Float,
        val startWidth: Float,
        val endHeight: Float,
        val endWidth: Float,
        val markerStart: Int,
        val markerEnd: Int
    )
}
