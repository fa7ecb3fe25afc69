/*
 * Renders one member row, with name, admin badge, an avatar built from the name and its initials,
 * battery charge and last location, and reports the member id when the row is tapped.
 */
package members

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.groups.ui.Avatar
import app.groups.ui.AvatarViewLoader
import app.groups.ui.toMediumAvatarModel

import com.dradario.familytracker.feature.map.ui.widget.BatteryView

import app.common.InitialsMapper

import app.binding.BatteryCardBinding

import app.map6.MemberModel

class MemberViewHolder(
    binding: BatteryCardBinding,
    private val onMemberClicked: (String) -> Unit
) : BaseMemberViewHolder(binding.root) {

    /**
     * Views are looked up once from the binding and reused across binds.
     */
    private val layout: ConstraintLayout = binding.clMember
    private val nameView: AppCompatTextView = binding.tvMemberName
    private val avatarView: ImageView = binding.ivMemberAvatar
    private val adminBadgeView: AppCompatTextView = binding.ivAdminBadge
    private val batteryView: BatteryView = binding.vBatteryView
    private val lastLocationView: AppCompatTextView = binding.tvLastLocation

    private val avatarTransformer = AvatarViewLoader()
    private val initialsProvider = InitialsMapper()

    private fun onItemClick(item: MemberModel, v: View) {
        onMemberClicked(item.memberId)
    }

    fun bind(item: MemberModel) {
        // The listener is replaced on each bind, so a recycled row reports the id of the item it
        // now shows.
        layout.setOnClickListener { v -> onItemClick(item, v) }

        nameView.text = item.name

        // Every field is set on each bind, including hiding the badge, so nothing carries over
        // from the row's previous member.
        adminBadgeView.visibility = if (item.isAdmin) View.VISIBLE else View.GONE


        avatarTransformer.display(
            Avatar(item.name, item.avatar, initialsProvider(item.name), item.backgroundColor)
                .toMediumAvatarModel(10f),
            avatarView
        )
        batteryView.batteryCharge = item.batteryCharge
        lastLocationView.text = item.lastLocation
    }
}
