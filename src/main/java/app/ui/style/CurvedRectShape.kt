/*
 * Draws a rectangle whose bottom edge bows downward in a quadratic curve, rebuilding one reused
 * Path from the shape's rect on every draw.
 */
package app.ui.style

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.shapes.RectShape
import view.dpToPx

class CurvedRectShape(context: Context, curveRadius: Float) : RectShape() {
    private val curveHeight: Float = context.dpToPx(curveRadius)
    private val path: Path = Path()

    override fun draw(canvas: Canvas, paint: Paint) {
        val bounds = rect()

        val height = bounds.height()
        val width = bounds.width()
        val curveHalf = height - curveHeight

        path.reset()
        path.lineTo(0f, curveHalf)
        // The control point sits below the bounds, but the curve's midpoint lands at height -
        // curveHeight/4; for example, height 100 and curveHeight 20 put the ends at 80 and the
        // middle at 95.
        path.quadTo(width / 2f, height + curveHeight / 2, width, curveHalf)
        path.lineTo(width, 0f)
        path.close()

        canvas.drawPath(path, paint)
    }
}
