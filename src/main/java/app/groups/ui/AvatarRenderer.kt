package app.groups.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.ColorInt
import view.drawTextCentered

/**
 * One shared instance holds a single Paint, so both methods set color, text size and typeface on
 * every call rather than relying on values left by an earlier call.
 */
object AvatarRenderer {

    /**
     * Paint used to draw the avatar and its text.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
    }

    /**
     * @return A bitmap with a circle based on the specified colors, initials and size in pixels.
     *
     * @param width The bitmap width in pixels
     * @param height The bitmap height in pixels
     */
    fun createAvatarBitmap(
        width: Int,
        height: Int,
        @ColorInt backgroundColor: Int,
        initials: String,
        initialsFont: Typeface,
        @ColorInt initialsTextColor: Int,
        initialsTextSize: Float
    ): Bitmap {
        // ARGB_8888 keeps an alpha channel, so pixels outside the circle stay transparent. Width
        // and height must be positive or createBitmap throws.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = this.paint
        paint.color = backgroundColor
        // Width alone sets centre and radius: for 100 x 100 pixels the circle sits at (50, 50)
        // with radius 50.
        val center = width / 2f
        canvas.drawCircle(center, center, center, paint)
        paint.color = initialsTextColor
        paint.textSize = initialsTextSize
        paint.typeface = initialsFont
        canvas.drawTextCentered(initials, height, width, paint)
        return bitmap
    }

    /**
     * @return A bitmap with a rounded rectangle based on the specified colors, initials and size in
     * pixels.
     *
     * @param width The bitmap width in pixels
     * @param height The bitmap height in pixels
     * @param imageRadius The corner radius for the bitmap in pixels
     */
    fun createRoundedAvatarBitmap(
        width: Int,
        height: Int,
        imageRadius: Float,
        @ColorInt backgroundColor: Int,
        initials: String,
        initialsFont: Typeface,
        @ColorInt initialsTextColor: Int,
        initialsTextSize: Float
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = this.paint
        paint.color = backgroundColor
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), imageRadius, imageRadius, paint)
        paint.color = initialsTextColor
        paint.textSize = initialsTextSize
        paint.typeface = initialsFont
        canvas.drawTextCentered(initials, height, width, paint)
        return bitmap
    }
}
