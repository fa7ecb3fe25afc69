/*
 * Shows the invite link row, with expired links offering resend and active ones showing hours
 * left.
 */
package members

import android.view.View

import app.binding.ItemProgressBinding

import app.map6.InviteLinkStatusModel

import resources.Drawables
import resources.Strings

import view.loadRoundedResource

class LinkStatusViewHolder(
    private val binding: ItemProgressBinding,
    private val onResendClicked: () -> Unit
) : BaseMemberViewHolder(binding.root) {

    /**
     * Takes the unused View only to fit a click-listener function reference.
     */
    private fun onResendClick(v: View) {
        onResendClicked()
    }

    fun bind(item: InviteLinkStatusModel) {
        val drawable = if (item.isExpired) Drawables.linkExpired else Drawables.linkActive
        binding.ivLinkStatus.loadRoundedResource(drawable, 1)

        binding.secondaryText.text =
            binding.root.context.getString(if (item.isExpired) Strings.linkExpired else Strings.linkActive)

        // Both branches set every toggled view's visibility, so a recycled holder keeps no earlier
        // state; a stale resend listener may remain, but its view is hidden.
        if (item.isExpired) {
            binding.tvExpirationHours.visibility = View.GONE
            binding.pbActiveLink.visibility = View.GONE
            binding.tvResend.apply {
                visibility = View.VISIBLE
                setOnClickListener(::onResendClick)
            }
        } else {
            binding.tvExpirationHours.visibility = View.VISIBLE
            binding.pbActiveLink.visibility = View.VISIBLE
            binding.tvResend.visibility = View.GONE
            // With leftHours 5, the string gets "5" as its argument.
            binding.tvExpirationHours.text =
                binding.root.context.getString(Strings.expiresInHours, item.leftHours.toString())
        }
    }
}
