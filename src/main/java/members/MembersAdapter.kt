/*
 * Shows members and an invite link status row in one RecyclerView. getItemViewType picks a
 * ViewType ordinal from each model's class, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item to what that holder expects, so all three must agree.
 */
package members

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.BatteryCardBinding
import app.binding.ItemProgressBinding

import app.map6.InviteLinkStatusModel
import app.map6.MemberModel
import app.map6.Model

class MembersAdapter(
    private val onMemberClicked: (String) -> Unit,
    private val onResendClicked: () -> Unit
) : RecyclerView.Adapter<BaseMemberViewHolder>() {

    private var items: List<Model> = mutableListOf()

    override fun onBindViewHolder(holder: BaseMemberViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because the holder was created from this position's own view type.
        when (holder) {
            is MemberViewHolder -> holder.bind(item as MemberModel)
            is LinkStatusViewHolder -> holder.bind(item as InviteLinkStatusModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMemberViewHolder {
        return when (viewType) {
            ViewType.MEMBER.ordinal -> MemberViewHolder(
                BatteryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), onMemberClicked
            )
            ViewType.LINK_STATUS.ordinal -> LinkStatusViewHolder(
                ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false), onResendClicked
            )
            else -> throw IllegalArgumentException("No such view type for member dialog")
        }
    }

    /**
     * The diff is computed against the old items, which must be replaced before dispatch so
     * rebinding reads the new list; the list is kept as passed.
     */
    fun submitList(newDataList: List<Model>) {
        val diffResult = DiffUtil.calculateDiff(
            MembersDiffCallback(
                oldMembers = items,
                newMembers = newDataList
            )
        )

        items = newDataList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so the when compiles only because these two classes cover every
        // Model; for [member, link] the types are 0 and 1.
        return when (items[position]) {
            is MemberModel -> ViewType.MEMBER.ordinal
            is InviteLinkStatusModel -> ViewType.LINK_STATUS.ordinal
        }
    }

    enum class ViewType {
        MEMBER,
        LINK_STATUS
    }
}
