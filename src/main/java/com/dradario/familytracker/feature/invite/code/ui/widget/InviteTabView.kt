/*
 * A two-tab switch (join and invite) inflated from a layout, where selecting one tab always
 * deselects the other. Click listeners registered through the two setter methods run their block
 * only when the clicked tab was not already selected, so tapping the active tab does nothing.
 * Neither tab is selected until a setter is called or a tab is clicked.
 */
package com.dradario.familytracker.feature.invite.code.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ids2.AttrIds
import app.res.ids3.ColorIds
import inviteres.DimenIds
import inviteres.LayoutIds
import inviteres.ViewIds
import view.createRoundedShape
import view.setRippleBackground

class InviteTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val joinTab: TextView
    private val inviteTab: TextView

    init {
        inflate(context, LayoutIds.inviteTabs, this)
        joinTab = findViewById(ViewIds.joinTab)
        inviteTab = findViewById(ViewIds.inviteTab)
        // The rounded shape is set on the container, behind both tabs, while each tab gets its own
        // ripple.
        background = context.createRoundedShape(AttrIds.inviteTabsShape, ColorIds.inviteTabsShape)
        val ripple = DimenIds.inviteTabRipple
        joinTab.setRippleBackground(ripple)
        inviteTab.setRippleBackground(ripple)
    }

    private fun onInviteTabClick(
        block: () -> Unit,
        view: View
    ) {
        // Selection changes before the block runs, so the block already sees the invite tab as
        // selected.
        if (!isInviteTabSelected()) {
            setInviteTabSelected(true)
            block.invoke()
        }
    }

    private fun onJoinTabClick(
        block: () -> Unit,
        view: View
    ) {
        if (!isJoinTabSelected()) {
            setJoinTabSelected(true)
            block.invoke()
        }
    }

    fun isInviteTabSelected() = inviteTab.isSelected

    fun isJoinTabSelected() = joinTab.isSelected

    /**
     * Passing false selects the join tab instead; after either setter the two flags are always
     * opposite.
     */
    fun setInviteTabSelected(selected: Boolean) {
        inviteTab.isSelected = selected
        joinTab.isSelected = !selected
    }

    fun setJoinTabSelected(selected: Boolean) {
        joinTab.isSelected = selected
        inviteTab.isSelected = !selected
    }

    /**
     * Replaces any earlier click listener on the invite tab; block runs only when this tab becomes
     * selected.
     */
    fun setOnTabInviteClickListener(block: () -> Unit) {
        inviteTab.setOnClickListener { onInviteTabClick(block, it) }
    }

    fun setOnTabJoinClickListener(block: () -> Unit) {
        joinTab.setOnClickListener { onJoinTabClick(block, it) }
    }
}
