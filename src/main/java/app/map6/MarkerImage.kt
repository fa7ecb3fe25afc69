/*
 * Associates a marker bitmap with the id of its marker.
 */
package app.map6

import android.graphics.Bitmap

class MarkerImage(val markerId: String, val image: Bitmap)
