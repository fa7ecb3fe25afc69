package viewext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import view.dpToPx

// Map screen buttons with rounded corners: a text button gets a rounded rectangle, an icon a circle.

/** Clips the view to a rectangle with 12dp corners. */
fun View.setupRoundCornerButton() {
    val radius = dpToPx(12f)
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/** Clips the view to a circle of its smaller side, centred in it. */
fun View.setupRoundCornerIcon() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val size = minOf(view.width, view.height)
            val left = (view.width - size) / 2
            val top = (view.height - size) / 2
            outline.setOval(left, top, left + size, top + size)
        }
    }
    clipToOutline = true
}
