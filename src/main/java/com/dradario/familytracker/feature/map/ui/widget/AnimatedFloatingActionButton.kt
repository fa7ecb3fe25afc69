/*
 * Defines a Material button that swaps between a checked and an unchecked icon based on a flag it
 * keeps itself. The two setters force a state, toggleIcon flips it, and toggleAndNotify reports
 * the state before flipping.
 */
package com.dradario.familytracker.feature.map.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import mapresources.R

class AnimatedFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.animatedFabStyle
) : MaterialButton(context, attrs, defStyleAttr) {
    /**
     * Either drawable is nullable and may be null if the resource can't be resolved.
     */
    private val checkedIcon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_fab_checked)
    private val uncheckedIcon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_fab_unchecked)
    /**
     * The constructor assigns no icon, so this flag and the visible icon agree only after one of
     * the methods below has run.
     */
    private var checked: Boolean = false

    fun setUnchecked() {
        icon = uncheckedIcon
        checked = false
    }

    fun setChecked() {
        icon = checkedIcon
        checked = true
    }

    fun toggleIcon() {
        icon = if (checked) uncheckedIcon else checkedIcon
        checked = !checked

    }

    /**
     * block gets the state from before the toggle. For example, when unchecked, block(false) runs,
     * then the checked icon appears and checked becomes true.
     */
    fun toggleAndNotify(block: (currentState: Boolean) -> Unit) {
        block(checked)
        toggleIcon()
    }
}
