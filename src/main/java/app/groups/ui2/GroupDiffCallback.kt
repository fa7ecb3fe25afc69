/*
 * Supplies DiffUtil with the rules for comparing two group lists: rows are matched by groupId, and
 * a matched row is redrawn only when the whole model differs by equals.
 */
package app.groups.ui2

import androidx.recyclerview.widget.DiffUtil
import app.group.list.GroupListWithSelectItemModel

class GroupDiffCallback(
    private val oldGroups: List<GroupListWithSelectItemModel>,
    private val newGroups: List<GroupListWithSelectItemModel>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldGroups[oldItemPosition].groupId == newGroups[newItemPosition].groupId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compares the full models, so a change to any field, such as the active flag, counts as a
        // content change.
        return oldGroups[oldItemPosition] == newGroups[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newGroups.size
    }

    override fun getOldListSize(): Int {
        return oldGroups.size
    }
}
