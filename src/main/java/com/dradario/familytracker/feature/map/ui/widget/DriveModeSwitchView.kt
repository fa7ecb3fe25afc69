/*
 * Draws an on/off label pill: a rounded track inset inside a rounded background shape, with text
 * centred on it. Colours, strings, the radius and the inset are resolved once at construction.
 * setChecked switches the track colour, text colour and label together and invalidates, and onDraw
 * then paints only from those fields.
 */
package com.dradario.familytracker.feature.map.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import view.getColorCompat
import view.drawTextCentered
import view.dpToPx
import view.getFontCompat
import view.createRoundedShape
import view.spToPx
import mapresources.R

class DriveModeSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val onColor = context.getColorCompat(R.color.drive_mode_on)
    private val offColor = context.getColorCompat(R.color.drive_mode_off)
    private val onTextColor = context.getColorCompat(R.color.drive_mode_on_text)
    private val offTextColor = context.getColorCompat(R.color.drive_mode_off_text)
    private val bounds = RectF()
    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = offColor
    }
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = offTextColor
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        textSize = context.spToPx(9f)
        typeface = context.getFontCompat(R.font.drive_mode)
    }

    private val enabledText = context.getString(R.string.drive_mode_enabled)
    private val disabledText = context.getString(R.string.drive_mode_disabled)
    /**
     * The track uses the resolved pixel radius from the same dimension that the background is
     * built from, so their curves match.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.drive_mode_corner_radius)
    /**
     * The track is shrunk by this amount on each side. At density 2, a 60×20 px view gets inset 3
     * px and track bounds (3, 3, 57, 17).
     */
    private val inset = dpToPx(1.5f)

    init {
        // The background helper takes the dimension resource id, not the resolved radius.
        background = context.createRoundedShape(R.attr.driveModeBackgroundColor, R.dimen.drive_mode_corner_radius)
    }

    /**
     * This is public, but assigning it directly neither repaints nor changes colours. Only
     * setChecked keeps the label and the paints in step. It starts as the disabled text, matching
     * the off paints.
     */
    var currentText: String = disabledText

    fun setChecked(checked: Boolean) {
        trackPaint.color = if (checked) onColor else offColor
        currentText = if (checked) enabledText else disabledText
        textPaint.color = if (checked) onTextColor else offTextColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The single RectF is reused instead of being allocated per frame. It is recomputed on
        // every draw so that it follows size changes.
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, trackPaint)
        // The helper takes height before width.
        canvas.drawTextCentered(currentText, height, width, textPaint)
    }
}
