package app.avatar

import android.graphics.Bitmap
import app.map6.MarkerModel
import io.reactivex.Single

/**
 * Interface for providing map markers from map models
 */
interface MarkerProvider {

    /**
     * Check given [MarkerModel] is supported by this provider
     *
     * @param model Given [MarkerModel]
     * @return True if model is supported and false otherwise
     */
    fun supports(model: MarkerModel): Boolean

    /**
     * Provides marker bitmap from given [MarkerModel]
     *
     * @param model Given [MarkerModel]
     * @return [Single] which emits generated [Bitmap] marker
     */
    fun provide(model: MarkerModel): Single<Bitmap>
}
