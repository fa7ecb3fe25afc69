/*
 * Manage-subscription page under the key "web_refund" that explains how to ask for a refund. It
 * inflates its layout into the container and puts the app name into the header. It then fills two
 * marker step lists, and each list opens with a step containing the support email turned into an
 * email span.
 */
package app.subscription.info

import android.widget.LinearLayout
import android.widget.TextView
import res.LayoutIds
import res.StringIds
import res.ViewIds
import subscription.manageSubscriptionArg

class WebRefundInfoPage : BaseManageSubscriptionFragment() {
    private val pageKey = "web_refund"

    override val platformId = pageKey

    override fun inflateContent(container: LinearLayout) {
        var cView = layoutInflater.inflate(LayoutIds.info_web_refund, container)
        cView.findViewById<TextView>(ViewIds.info_web_refund_header).text =
            getString(StringIds.web_refund_header, manageSubscriptionArg().appName)
        // The first list goes into refund_steps_first and the second into refund_steps_second.
        // Each list keeps its build order.
        cView.inflateStepsWithMarker(buildFirstSteps(), ViewIds.refund_steps_first)
        cView.inflateStepsWithMarker(buildSecondSteps(), ViewIds.refund_steps_second)
    }

    /**
     * supportEmail is formatted into the first step before addEmailSpan runs, so the span is
     * applied to the finished sentence.
     */
    private fun buildFirstSteps() =
        listOf(
            getString(StringIds.web_refund_steps_first_1, manageSubscriptionArg().supportEmail).addEmailSpan(),
            getString(StringIds.web_refund_steps_first_2),
            getString(StringIds.web_refund_steps_first_3),
        )

    private fun buildSecondSteps() =
        listOf(
            getString(StringIds.web_refund_steps_second_1, manageSubscriptionArg().supportEmail).addEmailSpan(),
            getString(StringIds.web_refund_steps_second_2),
            getString(StringIds.web_refund_steps_second_3),
        )
}
