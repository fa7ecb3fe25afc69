/*
 * Handles left swipes for a RecyclerView through ItemTouchHelper, with dragging disabled. Each
 * frame reports swipe progress to a SwipeableItem and moves only its swipe view, with damped
 * translation. A completed swipe notifies a PlaceViewHolder after a short delay. The shared
 * reachedThreshold flag is set once 80% of the width is passed and is reset by clearView or by a
 * new adapter position.
 */
package app.ui.swipe

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.places3.PlaceListAdapter
import kotlin.math.abs
import kotlin.math.ln

class SwipeActionCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var reachedThreshold = false
    private var lastPosition = RecyclerView.NO_POSITION

    /**
     * An item counts as swiped only past 80% of its width, the same point where onChildDraw sets
     * reachedThreshold.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.8f

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder is PlaceListAdapter.PlaceViewHolder) {
            // notifySwiped runs 100 ms later on the main thread instead of inside this callback.
            Handler(Looper.getMainLooper()).postDelayed(
                { viewHolder.notifySwiped() },
                100
            )
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (reachedThreshold && viewHolder is SwipeableItem) {
            reachedThreshold = false
        }
        super.clearView(recyclerView, viewHolder)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // super.onChildDraw is never called, so ItemTouchHelper's default itemView translation
        // doesn't happen and only the swipe view moves.
        if (viewHolder !is SwipeableItem) {
            return
        }

        if (lastPosition != viewHolder.adapterPosition) {
            lastPosition = viewHolder.adapterPosition
            reachedThreshold = false
        }

        val itemView = viewHolder.itemView
        val width = itemView.width
        val dxMagnitude = abs(dX)
        val swipePercentage = dxMagnitude / width
        val actionThreshold = 0.2f

        // This receives the flag as it stood before this frame, so the frame that first crosses
        // 0.8 still reports false.
        viewHolder.onSwipeProgress(swipePercentage, actionThreshold, reachedThreshold)

        applySwipeTranslation(itemView, viewHolder, dX)

        if (swipePercentage >= 0.8f && !reachedThreshold) {
            reachedThreshold = true
        }
    }

    // Moves the swipe view to the left with logarithmic damping of the swipe distance
    private fun applySwipeTranslation(
        itemView: View,
        viewHolder: SwipeableItem,
        dX: Float
    ) {
        val width = itemView.width.toFloat()
        val scaledWidth = width * 0.8f
        val dxMagnitude = abs(dX)

        // With width 1000, scaledWidth is 800; a drag of 800 px moves the view about -454 px and a
        // drag of 1600 px moves it -720 px, and abs() keeps the direction leftward.
        val ln = ln(1 + dxMagnitude / scaledWidth)
        val ln3 = ln(3f)
        val translationX = -((ln / ln3) * scaledWidth) * 0.9f

        viewHolder.getSwipeView().translationX = translationX
    }
}
