/*
 * Shows one family member as an avatar image, a battery indicator and a name, all inflated from a
 * layout into this ConstraintLayout. setMemberData is the only entry point. It turns the
 * MemberModel into an AvatarModel using sizes read or converted once at construction, and hands
 * that model to AvatarViewLoader for the image. It also pushes the charge into the child
 * BatteryView, which redraws only when the value changes.
 */
package com.dradario.familytracker.feature.map.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.groups.ui.AvatarModel
import app.groups.ui.AvatarViewLoader
import mapresources.DimenIds
import mapresources.IdRes
import mapresources.LayoutIds
import mapresources.MarkerIcon
import app.map6.MemberModel
import view.dpToPx
import view.spToPx

class FriendAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val avatarBinder = AvatarViewLoader()

    private val strokeWidth = resources.getDimension(DimenIds.strokeWidth)
    private val ringWidth = resources.getDimension(DimenIds.strokeWidth)
    private val markerWidth = spToPx(30f)
    private val markerHeight = dpToPx(26f)

    private val avatarImage: ImageView
    private val batteryView: BatteryView
    private val guideline: Guideline
    private val nameText: TextView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.friendAvatar, this)

        avatarImage = findViewById(IdRes.avatarImage)
        batteryView = findViewById(IdRes.batteryView)
        guideline = findViewById(IdRes.guideline)
        nameText = findViewById(IdRes.nameText)

        // Ten dp of vertical padding, with clipping turned off, lets children such as the battery
        // badge draw into the padding instead of being cut off at the edge.
        val padding = dpToPx(10f).toInt()
        setPadding(0, padding, 0, padding)
        clipToPadding = false
        clipChildren = false
    }

    /**
     * The three size fields take the pixel values computed once in the fields above, not values
     * recomputed on each call.
     */
    private fun MemberModel.createAvatarState(): AvatarModel {
        return AvatarModel(
            imageUrl = avatar,
            name = name,
            backgroundColor = backgroundColor,
            initials = initials,
            initialsTextColor = MarkerIcon.defaultIcon,
            initialsTextSize = markerWidth,
            height = strokeWidth,
            width = ringWidth,
            imageRadius = markerHeight,
        )
    }

    fun setMemberData(memberModel: MemberModel) {
        avatarBinder.display(memberModel.createAvatarState(), avatarImage)
        batteryView.batteryCharge = memberModel.batteryCharge
        nameText.text = memberModel.name
    }
}
