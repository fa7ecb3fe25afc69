/*
 * Tells DiffUtil how two versions of the members list differ: rows match by member id, or by both
 * being link status rows, and matched rows change only if a displayed field differs.
 */
package members

import androidx.recyclerview.widget.DiffUtil

import app.map6.InviteLinkStatusModel
import app.map6.MemberModel
import app.map6.Model

class MembersDiffCallback(
    private val oldMembers: List<Model>,
    private val newMembers: List<Model>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldMembers[oldItemPosition]
        val newItem = newMembers[newItemPosition]
        return when {
            oldItem is MemberModel && newItem is MemberModel -> {
                // Compares what MemberViewHolder shows, so a member whose battery drops from 80 to
                // 75 keeps its identity but differs here, and only its row rebinds; a newly
                // displayed field must be added here or its changes are skipped.
                oldItem.name == newItem.name &&
                        oldItem.isAdmin == newItem.isAdmin &&
                        oldItem.backgroundColor == newItem.backgroundColor &&
                        oldItem.avatar == newItem.avatar &&
                        oldItem.batteryCharge == newItem.batteryCharge &&
                        oldItem.lastLocation == newItem.lastLocation

            }
            oldItem is InviteLinkStatusModel && newItem is InviteLinkStatusModel -> {
                oldItem.isExpired == newItem.isExpired &&
                        oldItem.leftHours == newItem.leftHours
            }
            else -> {
                false
            }
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldMembers[oldItemPosition]
        val newItem = newMembers[newItemPosition]
        return when {
            oldItem is MemberModel && newItem is MemberModel -> {
                oldItem.memberId == newItem.memberId
            }
            oldItem is InviteLinkStatusModel && newItem is InviteLinkStatusModel -> {
                // Any two link status rows count as the same item whatever their state; changes to
                // expiry or hours show up through areContentsTheSame.
                true
            }
            else -> {
                false
            }
        }
    }

    override fun getNewListSize(): Int {
        return newMembers.size
    }

    override fun getOldListSize(): Int {
        return oldMembers.size
    }
}
