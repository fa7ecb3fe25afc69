/*
 * Draws a translucent accent circle centered in the view, sized by dividing radius in meters by
 * metersPerPx, and skips drawing while metersPerPx is still -1. When zooming is allowed, each draw
 * reports through onChangeZoomListener whether the circle reaches the view's half-size or, once
 * per triggerSmallRadius arming, shrinks to half of it.
 */
package com.dradario.familytracker.featrue.places.details.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.resources2.ColorRes
import view.resolveColor

class PlaceRadiusView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resolveColor(ColorRes.accent)
        // 255 * 0.11 truncates to an alpha of 28.
        alpha = (255 * 0.11).toInt()
        style = Paint.Style.FILL
    }

    var radius: Float = 100.0f
        set(value) {
            field = value
            invalidate()
        }

    var allowZooming: Boolean = true

    var metersPerPx: Float = -1.0f
        set(value) {
            field = value
            invalidate()
        }

    var onChangeZoomListener: ((Boolean, Float, Float) -> Unit)? = null

    var triggerSmallRadius: Boolean = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (metersPerPx != -1.0f) {
            // Example: 200 m at 2 m/px gives r = 100, and a 300x200 view has cR = 100, so the
            // first branch fires.
            val r = radius / metersPerPx
            val cY = height / 2.0f
            val cX = width / 2.0f
            val cR = if (cY > cX) cX else cY

            when {

                r >= cR && allowZooming -> {
                    onChangeZoomListener?.invoke(false, cR, radius)
                }


                r <= 0.5f * cR && allowZooming && triggerSmallRadius -> {
                    onChangeZoomListener?.invoke(true, cR, radius)
                    triggerSmallRadius = false
                }
            }

            canvas.drawCircle(
                cX,
                cY,
                r,
                paint
            )
        }
    }
}
