package app.avatar

import android.content.Context
import android.graphics.Bitmap
import app.map6.MarkerModel
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.SingleEmitter
import map.util.EmitterRequestListener
import view.dpToPx

/**
 * Handles CircleMarker models only. It loads the place's avatar URL through Glide, sized to 35x35
 * dp.
 */
class PlaceMarkerProvider(private val context: Context) : MarkerProvider {

    private val width = context.dpToPx(35f).toInt()

    private val height = context.dpToPx(35f).toInt()

    override fun supports(model: MarkerModel): Boolean {
        return model is MarkerModel.CircleMarker
    }

    override fun provide(model: MarkerModel): Single<Bitmap> {
        // The cast assumes supports returned true. Other models throw ClassCastException.
        return loadPlaceSingle(model as MarkerModel.CircleMarker)
    }

    private fun loadPlaceSingle(
        place: MarkerModel.CircleMarker
    ): Single<Bitmap> {
        // Single.create defers the work, so the Glide load starts only on subscription and each
        // subscription starts a new load.
        return Single.create { emitter ->
            loadPlaceInto(
                this,
                place,
                emitter
            )
        }
    }

    private fun loadPlaceInto(
        markerProvider: PlaceMarkerProvider,
        place: MarkerModel.CircleMarker,
        emitter: SingleEmitter<Bitmap>
    ) {
        EmitterRequestListener.loadInto(
            emitter,
            Glide.with(markerProvider.context)
                .asBitmap()
                .load(place.iconRes)
                .override(markerProvider.width, markerProvider.height)
        )
    }
}
