package com.dradario.familytracker.featrue.places.details.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal slider whose thumb is a bubble carrying a text; the track shows a start and an end
 * label. position runs from 0 (start) to 1 (end).
 */
class FluidSlider
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val barHeight = 56 * density
    private val bubbleRadius = 22 * density
    private val edgePadding = 16 * density

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x6A, 0x5A, 0xE0) }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * density
    }
    private val bubbleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val barRect = RectF()

    private var startText: CharSequence = ""
    private var endText: CharSequence = ""
    private var bubbleText: CharSequence = ""

    private var beginTrackingListener: (() -> Unit)? = null
    private var endTrackingListener: ((Float) -> Unit)? = null
    private var positionListener: ((Float) -> Unit)? = null

    var position: Float = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            positionListener?.invoke(field)
            invalidate()
        }

    var isStartTextVisible: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    var isEndTextVisible: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    fun setStartText(text: CharSequence) {
        startText = text
        invalidate()
    }

    fun setEndText(text: CharSequence) {
        endText = text
        invalidate()
    }

    fun setBubbleText(text: CharSequence) {
        bubbleText = text
        invalidate()
    }

    fun setBeginTrackingListener(listener: () -> Unit) {
        beginTrackingListener = listener
    }

    fun setEndTrackingListener(listener: (Float) -> Unit) {
        endTrackingListener = listener
    }

    fun setPositionListener(listener: (Float) -> Unit) {
        positionListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize(barHeight.toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        barRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(barRect, height / 2f, height / 2f, barPaint)

        val textY = height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f
        if (isStartTextVisible) {
            canvas.drawText(startText, 0, startText.length, edgePadding, textY, labelPaint)
        }
        if (isEndTextVisible) {
            val endWidth = labelPaint.measureText(endText, 0, endText.length)
            canvas.drawText(endText, 0, endText.length, width - edgePadding - endWidth, textY, labelPaint)
        }

        val centerX = thumbX()
        canvas.drawCircle(centerX, height / 2f, bubbleRadius, bubblePaint)
        val bubbleY = height / 2f - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2f
        canvas.drawText(bubbleText, 0, bubbleText.length, centerX, bubbleY, bubbleTextPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                beginTrackingListener?.invoke()
                position = positionAt(event.x)
            }
            MotionEvent.ACTION_MOVE -> position = positionAt(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                position = positionAt(event.x)
                parent?.requestDisallowInterceptTouchEvent(false)
                endTrackingListener?.invoke(position)
            }
            else -> return false
        }
        return true
    }

    private fun trackStart(): Float = edgePadding + bubbleRadius

    private fun trackLength(): Float = (width - 2 * trackStart()).coerceAtLeast(1f)

    private fun thumbX(): Float = trackStart() + position * trackLength()

    private fun positionAt(x: Float): Float = ((x - trackStart()) / trackLength()).coerceIn(0f, 1f)
}
