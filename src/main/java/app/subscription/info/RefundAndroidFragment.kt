/*
 * Shows the Android refund help: four numbered steps and a contact-us text with linksClickable
 * turned off. It also fills an iOS footer with a single link to the iOS refund page. Unlike the
 * other pages it has no web link and passes no start index, so placing the link text is left to
 * createClickableSpan.
 */
package app.subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.TextView
import managesubscription.R

class RefundAndroidFragment : BaseManageSubscriptionFragment() {

    override val platformId = "android_refund"

    override fun inflateContent(container: LinearLayout) {
        layoutInflater.inflate(R.layout.subscription_info_android_refund, container)
            .inflateNumberedSteps(getRefundSteps())
            .apply {
                findViewById<TextView>(R.id.subscription_info_contact_us)
                    .apply { linksClickable = false }
            }
            .apply {
                findViewById<TextView>(R.id.subscription_info_ios)
                    .bindRefundFooter()
            }
    }

    /**
     * Sets LinkMovementMethod so the navigation span responds to taps.
     */
    private fun TextView.bindRefundFooter() {
        val footerIosAndroidLink = getString(R.string.manage_subscription_link_text)
        val footerRefund = getString(R.string.subscription_info_android_refund_footer_ios)
        val footer = SpannableString(footerRefund)
            .addNavigationSpan(footerIosAndroidLink, RefundIosFragment::class.java)

        movementMethod = LinkMovementMethod.getInstance()
        text = footer
    }

    private fun getRefundSteps() = listOf(
        getString(R.string.subscription_info_android_refund_step_1),
        getString(R.string.subscription_info_android_refund_step_2),
        getString(R.string.subscription_info_android_refund_step_3),
        getString(R.string.subscription_info_android_refund_step_4),
    )
}
