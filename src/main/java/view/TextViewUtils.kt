/*
 * Fits views around system window insets. Each apply function registers a listener through
 * setupInsetsListener. That listener adds the current inset to the top or bottom padding or margin
 * captured at registration, so repeated insets passes do not stack. When consumeInsets is true,
 * the listener passes on a copy of the insets with the handled sides set to zero; otherwise it
 * passes them on unchanged. setupInsetsListener asks for an insets pass right away or once the
 * view attaches.
 */
package view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applyTopMarginInset(
    targetView: View = this,
    consumeInsets: Boolean = false
) {
    setupInsetsListener { _, insets, _, initialMargins ->
        val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = initialMargins.top + insets.getSystemWindowInsetTop()
        targetView.layoutParams = layoutParams
        if (consumeInsets) {
            val rect = Rect(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
            // The labelled return hands on the reduced insets, which keep only their left, right
            // and bottom sides for the children.
            return@setupInsetsListener WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(Insets.of(rect))
                .build()
        }
        insets
    }
}

@Suppress("unused")
fun View.applyBottomMarginInset(
    targetView: View = this,
    consumeInsets: Boolean = false
) {
    setupInsetsListener { _, insets, _, initialMargins ->
        val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = initialMargins.bottom + insets.getSystemWindowInsetBottom()
        targetView.layoutParams = layoutParams
        if (consumeInsets) {
            val rect = Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0)
            return@setupInsetsListener WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(Insets.of(rect))
                .build()
        }
        insets
    }
}

fun View.applyTopPaddingInsetAction(
    targetView: View = this,
    consumeInsets: Boolean = false,
    action: () -> Unit = {}
) {
    setupInsetsListener { _, insets, initialPadding, _ ->
        targetView.setPaddings(
            top = initialPadding.top + insets.getSystemWindowInsetTop(),
            bottom = initialPadding.bottom + insets.getSystemWindowInsetBottom()
        )
        // action runs after the padding is set, on each insets pass.
        action()
        if (consumeInsets) {
            val rect = Rect(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), 0)
            WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(Insets.of(rect))
                .build()
        } else {
            insets
        }
    }
}

fun View.applyTopPaddingInset(
    targetView: View = this,
    consumeInsets: Boolean = false
) {
    setupInsetsListener { _, insets, initialPadding, _ ->
        targetView.setPaddings(top = initialPadding.top + insets.getSystemWindowInsetTop())
        if (consumeInsets) {
            val rect = Rect(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
            WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(Insets.of(rect))
                .build()
        } else {
            insets
        }
    }
}

@Suppress("unused")
fun View.applyBottomPaddingInsetAction(
    targetView: View = this,
    consumeInsets: Boolean = false,
    action: () -> Unit = {}
) {
    setupInsetsListener { _, insets, initialPadding, _ ->
        targetView.setPaddings(bottom = initialPadding.bottom + insets.getSystemWindowInsetBottom())
        action()
        if (consumeInsets) {
            val rect = Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0)
            WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(Insets.of(rect))
                .build()
        } else {
            insets
        }
    }
}

// Captures the view's padding and margins as they are now and hands them to the block on every insets pass.
fun View.setupInsetsListener(
    block: (View, WindowInsetsCompat, Rect, Rect) -> WindowInsetsCompat
) {
    // These values are captured once, before any insets arrive. Every pass starts from them, so
    // padding or margins changed later are overwritten by the next pass.
    val initialPadding = getPaddingRect()
    val initialMargins = getMarginsRect()
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding, initialMargins)
    }
    requestInsetsWhenAttached()
}

private fun View.getMarginsRect(): Rect {
    // A view whose layout params have no margins counts as 0 on all sides; start and end fill the
    // left and right slots.
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
    return Rect(
        marginParams?.marginStart ?: 0,
        marginParams?.topMargin ?: 0,
        marginParams?.marginEnd ?: 0,
        marginParams?.bottomMargin ?: 0
    )
}

private fun View.getPaddingRect(): Rect =
    Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

private fun View.requestInsetsWhenAttached() {
    // An attached view asks for insets at once; otherwise the request waits for the attach
    // callback.
    if (isAttachedToWindow) ViewCompat.requestApplyInsets(this)
    else {
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so only the first attachment triggers a
                    // request.
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            }
        )
    }
}

fun View.setPaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}
