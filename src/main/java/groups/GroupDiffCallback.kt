/*
 * Compares two group lists for DiffUtil, matching rows by id and treating a row as unchanged only
 * when the old and new items are equal.
 */
package groups

import androidx.recyclerview.widget.DiffUtil
import model.GroupItem

class GroupDiffCallback(
    private val oldGroups: List<GroupItem>,
    private val newGroups: List<GroupItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldGroups[oldItemPosition].id == newGroups[newItemPosition].id

    override fun getOldListSize() = oldGroups.size

    override fun getNewListSize() = newGroups.size

    /**
     * Uses GroupItem's equals, so the row is rebound whenever that returns false for the same id.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldGroups[oldItemPosition] == newGroups[newItemPosition]
    }
}
