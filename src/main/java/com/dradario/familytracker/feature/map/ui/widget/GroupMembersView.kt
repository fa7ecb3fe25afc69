/*
 * Shows group member avatars in three rounded image slots. A single avatar fills only the centre
 * slot and hides the sides. Two or more avatars fill the right, centre and left slots in list
 * order, with placeholders on any empty side. At init, each slot gets a rounded background filled
 * with a theme colour. All loads go through one AvatarImageLoader, with a centre or side request
 * chosen by the view's id.
 */
package com.dradario.familytracker.feature.map.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import avatars.toMainAvatarRequest
import avatars.toSidesAvatarRequest
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import view.getThemeColor
import view.dpToPx
import mapbindings.ViewGroupMembersBinding
import mapresources.R

class GroupMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    private val binding: ViewGroupMembersBinding =
        ViewGroupMembersBinding.inflate(LayoutInflater.from(context), this)
    private val mainRadius = dpToPx(23f)
    private val sideRadius = dpToPx(15f)
    private val imageLoader = AvatarImageLoader()
    private val borderColor = getThemeColor(R.attr.groupMembersBorderColor)

    init {
        binding.ivMain.applyCornerRadius(mainRadius)
        binding.ivLeft.applyCornerRadius(sideRadius)
        binding.ivRight.applyCornerRadius(sideRadius)
    }

    private fun setMultipleAvatars(avatars: List<Avatar>) {
        // Indices map to right=0, centre=1, left=2. With two avatars, right gets avatars[0],
        // centre gets avatars[1] and left gets a placeholder. Avatars past the third are ignored.
        arrayOf(binding.ivRight, binding.ivMain, binding.ivLeft).forEachIndexed { index, view ->
            if (index in avatars.indices) {
                view.loadAvatar(avatars[index])
            } else {
                view.setPlaceholder()
            }
        }
    }

    private fun ImageView.setPlaceholder() {
        // The centre slot has no placeholder branch. Index 1 always exists when this is called,
        // because it only runs for more than one avatar.
        when (id) {
            binding.ivLeft.id -> setImageResource(R.drawable.ic_member_placeholder_left)
            binding.ivRight.id -> setImageResource(R.drawable.ic_member_placeholder_right)
        }
    }

    private fun setSideViewsVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the side views in the layout, so constraints that refer
        // to them still resolve.
        binding.ivLeft.visibility = if (visible) VISIBLE else INVISIBLE
        binding.ivRight.visibility = if (visible) VISIBLE else INVISIBLE
    }

    private fun ImageView.loadAvatar(avatar: Avatar) {
        // The request type depends on which slot this is. Any other view returns from loadAvatar
        // without loading anything.
        imageLoader.load(
            when (id) {
                binding.ivMain.id -> avatar.toMainAvatarRequest()
                binding.ivLeft.id, binding.ivRight.id -> avatar.toSidesAvatarRequest()
                else -> return
            },
            this
        )
    }

    private fun ImageView.applyCornerRadius(radius: Float) {
        // Every corner gets the same radius: 23dp for the centre slot and 15dp for the sides.
        background = MaterialShapeDrawable(
            ShapeAppearanceModel().withCornerSize(radius)
        ).also { drawable ->
            drawable.fillColor = ColorStateList.valueOf(borderColor)
        }
    }

    fun setAvatars(avatars: List<Avatar>) {
        // An empty list matches neither branch, so the previous images and visibility stay as they
        // were.
        when {
            avatars.size == 1 -> {
                setSideViewsVisibility(false)
                binding.ivMain.loadAvatar(avatars.first())
            }
            avatars.size > 1 -> {
                setSideViewsVisibility(true)
                setMultipleAvatars(avatars)
            }
        }
    }
}
