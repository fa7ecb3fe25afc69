package imagecache

import android.graphics.Bitmap
import android.util.LruCache
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory cache of decoded images by key, bounded by an eighth of the heap; the least recently
 * used images are dropped first.
 */
@Singleton
class ImageCache @Inject constructor() :
    LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {

    // Sizes are counted in kilobytes, like the maximum size.
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
}
