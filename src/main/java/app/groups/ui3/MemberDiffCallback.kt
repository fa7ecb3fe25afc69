/*
 * Supplies DiffUtil with the old and new member lists, treating two rows as the same member when
 * their ids match and as unchanged when the four fields the row displays match.
 */
package app.groups.ui3

import androidx.recyclerview.widget.DiffUtil
import com.dradario.familytracker.business.groups.domain.model.GroupMember

class MemberDiffCallback(private val oldMembers: List<GroupMember>, private val newMembers: List<GroupMember>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldMembers.size
    }

    override fun getNewListSize(): Int {
        return newMembers.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on id alone, so a renamed member is still one row that moves or updates
        // rather than a removal plus an insertion.
        return oldMembers[oldItemPosition].id == newMembers[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMember = oldMembers[oldItemPosition]
        val newMember = newMembers[newItemPosition]
        // Only these displayed fields are checked, so a change to any other field of GroupMember
        // does not rebind the row.
        return oldMember.name == newMember.name &&
                oldMember.isAdmin == newMember.isAdmin &&
                oldMember.avatarBackgroundColor == newMember.avatarBackgroundColor &&
                oldMember.avatar == newMember.avatar
    }

}
