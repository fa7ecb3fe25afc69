/*
 * Supplies a pair of marker bitmaps by calling BitmapPairLoader with fixed arguments. The start is
 * a kids-place marker sized 19 wide by 20 high, and the end is a teen-home marker sized 27 wide by
 * 31 high.
 */
package app.markers

import android.graphics.Bitmap
import image.thumbnail.BitmapPairLoader
import io.reactivex.Single
import app.res.ids4.HistoryItemType

class MarkerImagesLoader(
    private val markerImagesProvider: BitmapPairLoader
) : () -> Single<Pair<Bitmap, Bitmap>> {
    override fun invoke(): Single<Pair<Bitmap, Bitmap>> {
        val thumbnailArgs = BitmapPairLoader.Args(
            startHeight = 20f,
            startWidth = 19f,
            endHeight = 31f,
            endWidth = 27f,
            markerStart = HistoryItemType.KIDS_PLACE_MARKER,
            markerEnd = HistoryItemType.TEEN_HOME_MARKER
        )

        return markerImagesProvider(thumbnailArgs)
    }
}
