/*
 * Shows groups in a RecyclerView and reports a tap with the tapped group's id. submitGroups diffs
 * the current list against the new one and sends the resulting insert, remove, move and change
 * notifications to this adapter. It then keeps the new list as the source for binding and item
 * count.
 */
package groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemGroupBinding
import model.GroupItem

class GroupListAdapter(private val onOpenGroupClick: (String) -> Unit) : RecyclerView.Adapter<GroupViewHolder>() {

    private var groups: List<GroupItem> = emptyList()

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val groupItem = groups[position]
        holder.bind(groupItem)
        // The listener is set again on every bind, so a recycled row reports the group it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener {
            onOpenGroupClick.invoke(groupItem.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemGroupBinding = ItemGroupBinding.inflate(inflater, parent, false)
        return GroupViewHolder(binding)
    }

    fun submitGroups(newGroups: List<GroupItem>) {
        val diffCallback = GroupDiffCallback(groups, newGroups)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        groups = newGroups
    }

    override fun getItemCount(): Int = groups.size
}
