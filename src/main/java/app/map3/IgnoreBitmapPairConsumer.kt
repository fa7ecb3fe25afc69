/*
 * No-op consumer that accepts any pair of bitmaps and ignores both.
 */
package app.map3

import android.graphics.Bitmap

internal object IgnoreBitmapPairConsumer : (Pair<Bitmap, Bitmap>) -> Unit {
    override fun invoke(it: Pair<Bitmap, Bitmap>) {
    }
}
