/*
 * Shows group members in a RecyclerView with name, admin badge, avatar and an optional remove
 * button. New data arrives only through updateMembers, which diffs against the current list with
 * MemberDiffCallback and then dispatches the changes. The viewer's admin flag is state shared by
 * all rows, and it decides whether each row's remove button appears.
 */
package app.groups.ui3

import app.groups.ui.Avatar
import app.groups.ui.AvatarViewLoader
import app.groups.ui.toMediumAvatarModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import ut.ItemGroupMemberBinding
import app.common.InitialsMapper

class MemberListAdapter(
        private val onRemoveMemberClicked: (memberName: String, memberId: String) -> Unit,
        private val itemBackground: Int) : RecyclerView.Adapter<MemberListAdapter.MemberViewHolder>() {

    /**
     * Replaced, never mutated, so the diff in updateMembers can compare the previous list object
     * with the new one.
     */
    private var members: List<GroupMember> = ArrayList()
    private val imageLoader = AvatarViewLoader()
    private val initialsProvider = InitialsMapper()
    /**
     * Stays false until the first updateMembers call, so every remove button starts out hidden.
     */
    private var currentUserAdmin = false

    class MemberViewHolder(binding: ItemGroupMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: AppCompatTextView = binding.tvMemberName
        val avatarView: ImageView = binding.ivMemberAvatar
        val adminBadge: AppCompatTextView = binding.ivAdminBadge
        val deleteButton: AppCompatImageView = binding.ivDeleteMember
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val itemViewBinding = ItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The background resource is applied once, when the holder is created, because recycled
        // holders keep their root view.
        itemViewBinding.root.setBackgroundResource(itemBackground)
        return MemberViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val item = members[position]
        holder.nameView.text = item.name
        holder.adminBadge.visibility = if (item.isAdmin) View.VISIBLE else View.GONE
        // An admin viewer sees remove buttons only on non-admin rows, so an admin can never be
        // removed from this list.
        holder.deleteButton.visibility = if (currentUserAdmin && !item.isAdmin) View.VISIBLE else View.GONE

        // The listener is set again on each bind because holders are recycled, and it captures
        // this position's member so a click reports the right name and id.
        holder.deleteButton.setOnClickListener {
            onRemoveMemberClicked(item.name, item.id)
        }

        // Initials come from the name and travel with the avatar and colour, so the loader has
        // everything it needs when there is no avatar image.
        val model = Avatar(item.name, item.avatar, initialsProvider(item.name), item.avatarBackgroundColor).toMediumAvatarModel(10.0f)
        imageLoader.display(model, holder.avatarView)
    }

    fun updateMembers(newDataList: List<GroupMember>, isCurrentUserAdmin: Boolean) {
        // The viewer's admin status shows on every row, so a change of it rebinds them all.
        val adminChanged = currentUserAdmin != isCurrentUserAdmin
        currentUserAdmin = isCurrentUserAdmin

        // The diff must be built before members is replaced, because it reads the old list.
        val diffCallback = MemberDiffCallback(members, newDataList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The list is swapped before dispatching, so the notifications describe what getItemCount
        // and onBindViewHolder now return.
        members = newDataList
        diffResult.dispatchUpdatesTo(this)
        // The diff ignores the viewer's flag, so rows it judged unchanged would otherwise keep a
        // stale remove button.
        if (adminChanged) notifyItemRangeChanged(0, members.size)
    }
}
