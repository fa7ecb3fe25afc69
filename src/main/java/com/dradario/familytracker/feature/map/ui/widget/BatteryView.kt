/*
 * Draws a battery charge indicator. The background drawable is set once at construction, and each
 * draw hands the current charge to a BatteryIndicator, which paints it onto the canvas.
 */
package com.dradario.familytracker.feature.map.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import feature.map.ui.BatteryIndicator
import mapresources.DrawableIds

/**
 * @see BatteryIndicator
 */
internal class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val drawer = BatteryIndicator(context)

    var batteryCharge = 100
        set(value) {
            // Skipping an unchanged value avoids a needless invalidate and redraw.
            if (field == value) return
            field = value
            invalidate()
        }

    init {
        setBackgroundResource(DrawableIds.batteryBackground)
    }

    override fun onDraw(canvas: Canvas) {
        drawer.draw(canvas, batteryCharge)
    }
}
