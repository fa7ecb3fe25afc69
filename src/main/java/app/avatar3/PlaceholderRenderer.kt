/*
 * Draws a placeholder avatar and shows it in an ImageView: a filled circle with centered text on a
 * new bitmap. applyPlaceholder turns the dp sizes into pixels using the view's context, then calls
 * renderBitmap. renderBitmap creates an ARGB_8888 bitmap and paints the circle first. It then
 * reuses the same Paint for the text's color, size and font.
 */
package app.avatar3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageView
import resources.Fonts
import view.drawTextCentered
import view.dpToPx
import view.getFontCompat

internal class PlaceholderRenderer {

    private fun renderBitmap(
        widthInPixels: Int,
        heightInPixels: Int,
        placeholderColor: Int,
        placeholderTextColor: Int,
        placeholderTextSize: Float,
        placeholderText: String,
        context: Context,
    ): Bitmap {
        val paint = Paint()
        val placeholderBitmap: Bitmap = Bitmap.createBitmap(widthInPixels, heightInPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(placeholderBitmap)

        // Background circle drawing
        paint.color = placeholderColor
        // Center and radius all come from the width. For example, a width of 96 px gives center
        // (48, 48) and radius 48.
        canvas.drawCircle(widthInPixels.toFloat() / 2, widthInPixels.toFloat() / 2, widthInPixels.toFloat() / 2, paint)

        // The single Paint is reconfigured for text only after the circle is drawn. Moving these
        // lines above drawCircle would paint the circle in the text color.
        paint.color = placeholderTextColor
        paint.textSize = placeholderTextSize
        paint.typeface = context.getFontCompat(Fonts.placeholder)

        // text drawing above background
        canvas.drawTextCentered(placeholderText, heightInPixels, widthInPixels, paint)
        return placeholderBitmap
    }

    fun applyPlaceholder(
        width: Float,
        height: Float,
        imageView: ImageView,
        backgroundColor: Int,
        text: String,
        imageTextColor: Int,
        imageTextSize: Float,
    ) {
        // The `!!` throws a NullPointerException if the view has no context.
        val context = imageView.context!!
        // Each dp size is converted to pixels and truncated by toInt. For example, 40.7 px becomes
        // 40.
        val imagePlaceholder = renderBitmap(
            context.dpToPx(width).toInt(),
            context.dpToPx(height).toInt(),
            backgroundColor,
            imageTextColor,
            imageTextSize,
            text,
            context
        )
        imageView.setImageBitmap(imagePlaceholder)
    }
}
