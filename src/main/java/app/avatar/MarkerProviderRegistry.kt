package app.avatar

import android.graphics.Bitmap
import app.map6.MarkerModel
import io.reactivex.Single

/**
 * Registry of marker providers. Just a wrapper on the list of [MarkerProvider] with some public methods to manipulate them
 * Works only as delegator to actual providers
 */
class MarkerProviderRegistry {

    private val providers = mutableListOf<MarkerProvider>()

    fun register(providerMarker: MarkerProvider) {
        providers.add(providerMarker)
    }

    fun provide(model: MarkerModel): Single<Bitmap> {
        // Registration order sets priority, and the first provider whose supports matches wins. If
        // none matches, first throws NoSuchElementException.
        return providers.first { marker -> marker.supports(model) }.provide(model)
    }
}
