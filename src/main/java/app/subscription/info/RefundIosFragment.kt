/*
 * Shows the iOS refund help: seven numbered steps, the sixth formatted with the product name, and
 * a footer built from the same link text used twice. The first occurrence opens the Android refund
 * page and the second opens the web refund page. The steps are added to the inflated layout first,
 * and the footer is then bound on that same layout.
 */
package app.subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import managesubscription.R
import subscriptionutil.subscriptionArg

class RefundIosFragment : BaseManageSubscriptionFragment() {

    override val platformId = "ios_refund"

    /**
     * The steps are labelled "1. " through "7. "; only the sixth takes a format argument, the
     * product name.
     */
    private fun getRefundSteps() = listOf(
        getString(R.string.subscription_info_ios_refund_step_1),
        getString(R.string.subscription_info_ios_refund_step_2),
        getString(R.string.subscription_info_ios_refund_step_3),
        getString(R.string.subscription_info_ios_refund_step_4),
        getString(R.string.subscription_info_ios_refund_step_5),
        getString(R.string.subscription_info_ios_refund_step_6, subscriptionArg.productName),
        getString(R.string.subscription_info_ios_refund_step_7),
    )

    private fun View.bindFooterLinks(): View {
        val footerIosAndroidLink = getString(R.string.manage_subscription_link_text)
        val footerRefund = getString(R.string.subscription_info_ios_refund_footer)
        val iosAndroidStart = footerRefund.indexOf(footerIosAndroidLink)
        // Searching from past the first match puts the two links on different occurrences. If the
        // text appears only once, webStart is -1.
        val webStart = footerRefund.indexOf(footerIosAndroidLink, iosAndroidStart + footerIosAndroidLink.length)
        val footer = SpannableString(footerRefund)
            .addNavigationSpan(footerIosAndroidLink, RefundAndroidFragment::class.java, iosAndroidStart)
            .addNavigationSpan(footerIosAndroidLink, WebRefundInfoPage::class.java, webStart)

        findViewById<TextView>(R.id.subscription_info_link).apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = footer
        }

        return this
    }

    override fun inflateContent(container: LinearLayout) {
        // inflateNumberedSteps returns the inflated layout rather than the step container, so
        // bindFooterLinks can find subscription_info_link from there.
        layoutInflater.inflate(R.layout.subscription_info_ios_refund, container)
            .inflateNumberedSteps(getRefundSteps())
            .bindFooterLinks()
    }
}
