/*
 * Shows the Android cancellation help. It inflates its layout into the base container and adds six
 * numbered steps. In the footer it turns two occurrences of the same link text into links: the
 * first leads to the iOS cancellation page and the second to the web cancellation page.
 */
package app.subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import managesubscription.R

class CancelAndroidFragment : BaseManageSubscriptionFragment() {

    override val platformId = "android_cancel"

    private fun getCancelSteps() = listOf(
        getString(R.string.subscription_info_android_cancel_step_1),
        getString(R.string.subscription_info_android_cancel_step_2),
        getString(R.string.subscription_info_android_cancel_step_3),
        getString(R.string.subscription_info_android_cancel_step_4),
        getString(R.string.subscription_info_android_cancel_step_5),
        getString(R.string.subscription_info_android_cancel_step_6),
    )

    private fun View.bindFooterLinks(): View {
        val footerIosAndroidLink = getString(R.string.manage_subscription_link_text)
        val footerCancel = getString(R.string.subscription_info_android_cancel_footer)
        // Both links share one text, so the second search starts just past the first match. For
        // example, with the text at index 10 and length 4, the second search starts at 14.
        val iosAndroidStart = footerCancel.indexOf(footerIosAndroidLink)
        val webStart = footerCancel.indexOf(footerIosAndroidLink, iosAndroidStart + footerIosAndroidLink.length)
        val footer = SpannableString(footerCancel)
            .addNavigationSpan(footerIosAndroidLink, CancelIosFragment::class.java, iosAndroidStart)
            .addNavigationSpan(footerIosAndroidLink, WebCancelInfoPage::class.java, webStart)

        findViewById<TextView>(R.id.subscription_info_link).apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = footer
        }

        return this
    }

    override fun inflateContent(container: LinearLayout) {
        // Both helpers return the inflated layout, which is what lets the steps and footer calls
        // chain.
        layoutInflater.inflate(R.layout.subscription_info_android_cancel, container)
            .inflateNumberedSteps(getCancelSteps())
            .bindFooterLinks()
    }
}
