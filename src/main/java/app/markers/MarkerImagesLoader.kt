package app.markers

import android.graphics.Bitmap
import image.thumbnail.BitmapPairLoader
import io.reactivex.Single
import app.res.ids4.HistoryItemType

class MarkerImagesLoader(
    private val markerImagesProvider: BitmapPairLoader
) : () -> Single<Pair<Bitmap, Bitmap>> {
    override fun invoke(): Single<Pair<Bitmap, Bitmap>> {
        // Every call asks for the same pair: kids place marker on the left, teen home marker on
        // the right.
        val thumbnailArgs = BitmapPairLoader.ThumbnailArgs(
            leftLatitudeDp = 20f,
            leftLongitudeDp = 19f,
            rightLatitudeDp = 31f,
            rightLongitudeDp = 27f,
            leftType = HistoryItemType.KIDS_PLACE_MARKER,
            rightType = HistoryItemType.TEEN_HOME_MARKER
        )

        return markerImagesProvider(thumbnailArgs)
    }
}
