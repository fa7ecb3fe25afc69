package view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView

/**
 * Widens the view's touch target by extraDp on each side, through a TouchDelegate on its parent.
 * The parent holds one delegate, so only the last view enlarged in a parent keeps its wider area.
 */
fun View.enlargeTouchArea(extraDp: Float = 16f) {
    val parentView = parent as? View ?: return
    parentView.post {
        val extra = (extraDp * resources.displayMetrics.density).toInt()
        val area = Rect()
        getHitRect(area)
        area.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}

/**
 * Raises a text link's touch target to at least 48dp high; the width stays the text's own.
 */
fun TextView.enlargeTextTouchArea(minHeightDp: Float = 48f) {
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        val missing = (minHeightDp * resources.displayMetrics.density).toInt() - area.height()
        if (missing > 0) {
            area.top -= missing / 2
            area.bottom += missing - missing / 2
        }
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}
