/*
 * Loads three marker bitmaps for history trips (start, end and event icons) as one Single. Each
 * icon resource is loaded with Glide as a bitmap sized to 26 dp square, and the Glide result is
 * delivered to the Single's emitter through EmitterRequestListener.
 */
package app.markers

import android.content.Context
import android.graphics.Bitmap
import app.res.ids4.HistoryItemType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import map.util.EmitterRequestListener
import view.dpToPx

class TripMarkerBitmaps(
    private val context: Context
) : () -> Single<Triple<Bitmap, Bitmap, Bitmap>> {

    override fun invoke(): Single<Triple<Bitmap, Bitmap, Bitmap>> {
        // The triple keeps the argument order (start, end, event), and the zipped Single fails if
        // any of the three loads fails.
        return Singles.zip(
            createMarkerBitmap(HistoryItemType.startIconRes),
            createMarkerBitmap(HistoryItemType.endIconRes),
            createMarkerBitmap(HistoryItemType.eventIconRes)
        )
    }

    private fun createMarkerBitmap(resId: Int): Single<Bitmap> {
        // The 26 dp size is converted to pixels and truncated to whole pixels.
        val width = context.dpToPx(26F).toInt()
        val height = context.dpToPx(26F).toInt()
        return Single.create { emitter ->
            val request: RequestBuilder<Bitmap> = Glide.with(context)
                .asBitmap()
                .load(resId)
                .override(width, height)
            EmitterRequestListener.loadInto(emitter, request)
        }
    }
}
