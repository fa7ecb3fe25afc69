/*
 * Pads the edges of a list by a fixed 30 dp, converted to pixels once when the decoration is
 * built. Rows in between get the default offsets.
 */
package drivemode.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import view.dpToPx

class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.dpToPx(30f).toInt()

    // Adds space above the first item and below the last one
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        when (parent.getChildAdapterPosition(view)) {
            // With a single item, position 0 is also the last position, but this branch matches
            // first, so the bottom gap has to be added here too.
            0 -> { outRect.top = spacing; if (adapter.itemCount == 1) outRect.bottom = spacing }
            adapter.itemCount - 1 -> outRect.bottom = spacing
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
