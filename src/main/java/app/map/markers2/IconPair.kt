/*
 * Holds a start and an end bitmap; reading either property before setBitmaps has stored both
 * throws IllegalArgumentException.
 */
package app.map.markers2

import android.graphics.Bitmap

class IconPair {

    private var start: Bitmap? = null

    private var end: Bitmap? = null

    val startBitmap: Bitmap
        get() = requireNotNull(start)

    val endBitmap: Bitmap
        get() = requireNotNull(end)

    fun setBitmaps(start: Bitmap, end: Bitmap) {
        this.start = start
        this.end = end
    }
}
