/*
 * Fills one group row with the group name and up to four avatar slots, each slot an image with a
 * frame view. A group with more than three members gives the first slot to a "+N" placeholder and
 * moves the preview avatars one slot to the right. Every bind first hides all slots, because
 * recycled holders keep the previous row's visibility. It then shows only the slots it fills.
 */
package groups

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.toMediumAvatarModel
import databinding.ItemGroupBinding
import model.GroupItem
import app.avatar3.PlaceholderRenderer
import styles.Colors
import styles.Dimens
import view.spToPx

class GroupViewHolder(binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

    private val imageLoader = AvatarImageLoader()
    private val badgeDrawer = PlaceholderRenderer()

    private val openIcon = binding.ivOpen
    private val groupName = binding.tvGroupName

    private val avatar1 = binding.ivAvatar1
    private val avatar2 = binding.ivAvatar2
    private val avatar3 = binding.ivAvatar3
    private val avatar4 = binding.ivAvatar4

    private val avatarFrame1: View = binding.vAvatarFrame1
    private val avatarFrame2: View = binding.vAvatarFrame2
    private val avatarFrame3: View = binding.vAvatarFrame3
    private val avatarFrame4: View = binding.vAvatarFrame4

    /**
     * Both lists are index-aligned: avatarViews[i] and frameViews[i] belong to the same slot, and
     * each list holds four entries.
     */
    private val avatarViews: List<AppCompatImageView> = listOf(avatar1, avatar2, avatar3, avatar4)
    private val frameViews: List<View> = listOf(avatarFrame1, avatarFrame2, avatarFrame3, avatarFrame4)


    fun bind(itemData: GroupItem) {
        hideAvatars()
        groupName.text = itemData.name
        bindAvatars(itemData.avatars, itemData.size)
    }

    private fun bindAvatars(previewAvatars: List<Avatar>, groupSize: Int) {
        // For example, size 5 shows "+2" in slot 0 and places the preview avatars from slot 1.
        // Size 3 places them from slot 0.
        if (groupSize > 3) {
            val restSizeCount = groupSize - 3
            showOverflowCount(restSizeCount)
            bindAvatarRange(previewAvatars, startImageViewIndex = 1) // Shift 1
        } else {
            bindAvatarRange(previewAvatars, startImageViewIndex = 0)
        }
    }

    private fun hideAvatars() {
        avatarViews.forEach { it.visibility = View.GONE }
        frameViews.forEach { it.visibility = View.GONE }
    }

    /**
     * Bind next avatars range.
     * startImageViewIndex move because of rest size text [N+].
     */
    private fun bindAvatarRange(
        avatars: List<Avatar>,
        startImageViewIndex: Int
    ) {
        // The start index plus the number of avatars must not exceed four, the slot count, or the
        // lookups in bindAvatar fall outside the lists.
        avatars
            .toList()
            .forEachIndexed { aIdx: Int, avatar: Avatar ->
                bindAvatar(avatar, startImageViewIndex + aIdx)
            }
    }

    /**
     * Shows the slot's frame and image before loading the medium avatar model into the image.
     */
    private fun bindAvatar(avatar: Avatar, index: Int) {
        val iv: AppCompatImageView = avatarViews[index]
        frameViews[index].isVisible = true

        iv.isVisible = true
        imageLoader.display(avatar.toMediumAvatarModel(), iv)
    }

    /**
     * Only the image in slot 0 is shown here; its frame stays hidden from hideAvatars. Width and
     * height both come from Dimens.avatarSize, and the text is drawn at 30sp converted to pixels.
     */
    private fun showOverflowCount(restSize: Int) = with(avatar1) {
        val context = avatar1.context
        val text = "+$restSize"
        isVisible = true

        val squareSizePx = context.resources.getDimension(Dimens.avatarSize)
        val maxTextSize = context.resources.getDimension(Dimens.avatarSize)
        val backgroundColor = context.getColor(Colors.placeholderBackground)
        val textColor = context.getColor(Colors.placeholderText)

        badgeDrawer.applyPlaceholder(
            width = squareSizePx,
            height = maxTextSize,
            imageView = this,
            backgroundColor = backgroundColor,
            text = text,
            imageTextColor = textColor,
            imageTextSize = context.spToPx(30f)
        )
    }
}
