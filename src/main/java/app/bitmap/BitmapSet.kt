/*
 * Holds six optional bitmaps behind non-null properties: each setter stores into its private
 * nullable field and each getter reads it back through requireNotNull, so a slot must be assigned
 * before it is read.
 */
package app.bitmap

import android.graphics.Bitmap

class BitmapSet() {

    /**
     * All six fields start null and nothing here clears them; reading any property before its
     * setter has run throws IllegalArgumentException.
     */
    private var _original: Bitmap? = null
    private var _thumbnail: Bitmap? = null
    private var _preview: Bitmap? = null
    private var _background: Bitmap? = null
    private var _icon: Bitmap? = null
    private var _overlay: Bitmap? = null

    var icon: Bitmap
        get() = requireNotNull(_icon)
        set(value) {
            _icon = value
        }

    var background: Bitmap
        get() = requireNotNull(_background)
        set(value) {
            _background = value
        }

    var overlay: Bitmap
        get() = requireNotNull(_overlay)
        set(value) {
            _overlay = value
        }

    var original: Bitmap
        get() = requireNotNull(_original)
        set(value) {
            _original = value
        }

    var preview: Bitmap
        get() = requireNotNull(_preview)
        set(value) {
            _preview = value
        }

    var thumbnail: Bitmap
        get() = requireNotNull(_thumbnail)
        set(value) {
            _thumbnail = value
        }


}
