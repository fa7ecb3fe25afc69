package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [setSpace] pixels after each item, below it in a vertical list and at its end in a
 * horizontal one. With setLastItemDecorated(false) the last item gets no space.
 */
class SpaceItemDecoration(
    context: Context,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    private val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    private var space = 0
    private var isLastItemDecorated = true

    fun setSpace(space: Int) {
        this.space = space
    }

    fun setLastItemDecorated(lastItemDecorated: Boolean) {
        isLastItemDecorated = lastItemDecorated
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        if (isLast && !isLastItemDecorated) return
        when {
            orientation == RecyclerView.VERTICAL -> outRect.bottom = space
            isRtl -> outRect.left = space
            else -> outRect.right = space
        }
    }
}
