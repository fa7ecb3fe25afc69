/*
 * Turns a place history item into a Bitmap that is loaded only when someone subscribes. Each
 * subscription builds a Glide bitmap request for the marker derived from the item's type. The
 * request is sized to 51 by 60 dp, converted to pixels once at construction. It is then handed,
 * with the subscriber's emitter, to EmitterRequestListener.loadInto.
 */
package app.markers

import android.content.Context
import android.graphics.Bitmap
import app.belrirel.BelriRelItem
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import io.reactivex.Single
import io.reactivex.SingleEmitter
import map.util.EmitterRequestListener
import map.util.toPlaceMarker
import view.dpToPx

class HistoryThumbnailLoader(
    private val context: Context
) : (BelriRelItem.Place2) -> Single<Bitmap> {
    /** px */
    private val thumbnailWidth = context.dpToPx(51f).toInt()

    /** px */
    private val thumbnailHeight = context.dpToPx(60f).toInt()

    override fun invoke(historyDetails: BelriRelItem.Place2): Single<Bitmap> {
        // Single.create runs the Glide setup on every subscription, so each subscriber triggers
        // its own load.
        return Single.create { loadThumbnail(historyDetails, it) }
    }

    private fun loadThumbnail(
        historyDetails: BelriRelItem.Place2,
        emitter: SingleEmitter<Bitmap>
    ) {
        val request: RequestBuilder<Bitmap> = Glide.with(context)
            .asBitmap()
            .load(historyDetails.type.toPlaceMarker())
            .override(thumbnailWidth, thumbnailHeight)
        EmitterRequestListener.loadInto(emitter, request)
    }
}
