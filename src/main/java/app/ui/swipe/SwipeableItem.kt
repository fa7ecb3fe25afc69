/*
 * A view holder implements this to receive swipe progress and to expose the view that gets
 * translated.
 */
package app.ui.swipe

import android.view.View

interface SwipeableItem {
    fun onSwipeProgress(
        currentSwipePercentage: Float,
        swipeThreshold: Float,
        currentTargetHasMetThresholdOnce: Boolean
    )
    fun getSwipeView(): View
}
