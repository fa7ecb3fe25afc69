/*
 * Draws one group row: its name, the active radio button and four avatar slots, each an image with
 * a frame. bind first hides every slot and then fills slots from the preview avatars. For groups
 * larger than three, the first slot shows a "+N" badge drawn by PlaceholderRenderer instead of an
 * avatar. settingsButton and activeRadio are public so the adapter can attach click handlers to
 * them.
 */
package app.groups.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.avatar3.PlaceholderRenderer
import app.group.list.GroupListWithSelectItemModel
import app.groups.databinding.GroupItemBinding
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.toMediumAvatarModel
import app.resids.GroupItemColors
import app.resids.GroupItemDimens
import view.spToPx

class GroupViewHolder(binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
    }

    private val avatarLoader = AvatarImageLoader()
    private val countBadgeDrawer = PlaceholderRenderer()

    private val groupNameView = binding.tvGroupName
    val settingsButton = binding.ivSettings
    val activeRadio = binding.rbIsActive

    private val avatar1View = binding.ivAvatar1
    private val avatar2View = binding.ivAvatar2
    private val avatar3View = binding.ivAvatar3
    private val avatar4View = binding.ivAvatar4
    private val frame1View = binding.vAvatarFrame1
    private val frame2View = binding.vAvatarFrame2
    private val frame3View = binding.vAvatarFrame3
    private val frame4View = binding.vAvatarFrame4
    /**
     * Both lists are in the same slot order, so index i picks an image and its own frame together;
     * bindAvatar relies on this.
     */
    private val avatarViews = listOf(avatar1View, avatar2View, avatar3View, avatar4View)
    private val avatarFrames = listOf(frame1View, frame2View, frame3View, frame4View)

    /**
     * Отображает данные группы в элементе списка
     *
     * @param itemData Данные группы для отображения (название, аватары, размер группы, флаг активности)
     */
    fun bind(itemData: GroupListWithSelectItemModel) {
        // Holders are reused, so slots shown for a previous group must be cleared before this
        // group's avatars are laid out.
        hideAvatars()
        groupNameView.text = itemData.groupName
        activeRadio.isChecked = itemData.isSelectedAsActive
        showAvatars(itemData.previewAvatars, itemData.groupSize)
    }

    private fun showAvatars(previewAvatars: List<Avatar>, groupSize: Int) {
        // Example: groupSize 5 gives a "+2" badge in slot 0 and avatars from slot 1, so at most
        // three previews fit. With groupSize 3 or less, avatars start at slot 0 and at most four
        // fit, because a fifth would index past the four slots.
        val showCount = groupSize > 3
        if (showCount) {
            showRestCount(groupSize - 3)
            bindAvatars(previewAvatars, 1)
        } else {
            bindAvatars(previewAvatars, 0)
        }
    }

    private fun hideAvatars() {
        avatarViews.forEach { it.visibility = View.GONE }
        avatarFrames.forEach { it.visibility = View.GONE }
    }

    private fun bindAvatars(avatars: List<Avatar>, startImageViewIndex: Int) {
        avatars.forEachIndexed { index, avatar ->
            bindAvatar(avatar, startImageViewIndex + index)
        }
    }

    private fun bindAvatar(avatar: Avatar, index: Int) {
        val view = avatarViews[index]
        avatarFrames[index].visibility = View.VISIBLE
        view.visibility = View.VISIBLE
        avatarLoader.display(avatar.toMediumAvatarModel(), view)
    }

    private fun showRestCount(restSize: Int) {
        // The badge is drawn into the image of slot 0 only, so that slot's frame stays hidden as
        // hideAvatars left it. The text size is 30 sp converted to pixels for the renderer.
        val context = avatar1View.context
        val text = "+$restSize"
        with(avatar1View) {
            visibility = View.VISIBLE
            val boxSizePx = context.resources.getDimension(GroupItemDimens.badgeSize)
            val cornerPx = context.resources.getDimension(GroupItemDimens.badgeSize)
            val backgroundColor = context.getColor(GroupItemColors.badgeBackground)
            val colorText = context.getColor(GroupItemColors.badgeText)
            val textSpx = context.spToPx(30f)
            countBadgeDrawer.applyPlaceholder(
                boxSizePx,
                cornerPx,
                this,
                backgroundColor,
                text,
                colorText,
                textSpx
            )
        }
    }
}
