/*
 * Shows the iOS cancellation help: five numbered steps, the last one formatted with the product
 * name. The footer has two links on repeated occurrences of the same text. The first opens the
 * Android cancellation page and the second opens the web cancellation page.
 */
package app.subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import managesubscription.R
import subscriptionutil.subscriptionArg

class CancelIosFragment : BaseManageSubscriptionFragment() {

    override val platformId = "ios_cancel"

    /**
     * The fifth step takes subscriptionArg.productName as its format argument.
     */
    private fun getCancelSteps() = listOf(
        getString(R.string.subscription_info_ios_cancel_step_1),
        getString(R.string.subscription_info_ios_cancel_step_2),
        getString(R.string.subscription_info_ios_cancel_step_3),
        getString(R.string.subscription_info_ios_cancel_step_4),
        getString(R.string.subscription_info_ios_cancel_step_5, subscriptionArg.productName),
    )

    private fun View.bindFooterLinks(): View {
        val footerIosAndroidLink = getString(R.string.manage_subscription_link_text)
        val footerCancel = getString(R.string.subscription_info_ios_cancel_footer)
        val iosAndroidStart = footerCancel.indexOf(footerIosAndroidLink)
        // If the link text is missing, indexOf returns -1 and this search starts at the text's
        // length minus one.
        val webStart = footerCancel.indexOf(footerIosAndroidLink, iosAndroidStart + footerIosAndroidLink.length)
        val footer = SpannableString(footerCancel)
            .addNavigationSpan(footerIosAndroidLink, CancelAndroidFragment::class.java, iosAndroidStart)
            .addNavigationSpan(footerIosAndroidLink, WebCancelInfoPage::class.java, webStart)

        findViewById<TextView>(R.id.subscription_info_link).apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = footer
        }

        return this
    }

    override fun inflateContent(container: LinearLayout) {
        layoutInflater.inflate(R.layout.subscription_info_ios_cancel, container)
            .inflateNumberedSteps(getCancelSteps())
            .bindFooterLinks()
    }
}
