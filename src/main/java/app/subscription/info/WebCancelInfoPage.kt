/*
 * Manage-subscription page under the key "web_cancel" that explains how to cancel a web
 * subscription. It fills a header with the app name, adds numbered cancellation-type items colored
 * like the title, and then fills three marker step lists. Whether manageSubscriptionArg has a
 * manageUrl decides the numbering, which sections are shown, and whether a button opens
 * SubscriptionWebFragment to load that URL.
 */
package app.subscription.info

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import res.LayoutIds
import res.StringIds
import res.ViewIds
import subscription.launchPage
import subscription.manageSubscriptionArg

class WebCancelInfoPage : BaseManageSubscriptionFragment() {
    private val pageKey = "web_cancel"

    override val platformId = pageKey

    override fun inflateContent(container: LinearLayout) {
        // Inflating with container as root attaches the layout and returns container, so later
        // lookups search the whole container.
        val cView = layoutInflater.inflate(LayoutIds.info_web_cancel, container)
        // The title's color states are reused so the numbered items below match the title's color.
        val baseColor = cView.findViewById<TextView>(ViewIds.subscription_info_title).textColors
        cView.findViewById<TextView>(ViewIds.subscription_info_header).text =
            getString(StringIds.web_cancel_header, manageSubscriptionArg().appName)
        cView.addStepItem(ViewIds.subscription_info_type_first, StringIds.web_cancel_type_first, baseColor, 1)
        // The app-specific parts are shown only when a manage URL is available
        if (manageSubscriptionArg().manageUrl != null) {
            cView.findViewById<View>(ViewIds.subscription_info_type_app).isVisible = true
            // With a URL the items are numbered 1, 2, 3. Without one, only the first and last
            // items are added, and the last is numbered 2 so there is no gap.
            cView.addStepItem(ViewIds.subscription_info_type_app, StringIds.web_cancel_type_app, baseColor, 2)
            cView.addStepItem(ViewIds.subscription_info_type_last, StringIds.web_cancel_type_last, baseColor, 3)
        } else {
            cView.addStepItem(ViewIds.subscription_info_type_last, StringIds.web_cancel_type_last, baseColor, 2)
        }

        // All three lists are filled every time. The app section stays hidden unless the manage
        // URL check below makes it visible.
        cView.inflateStepsWithMarker(buildSubscriptionInfo(), ViewIds.subscription_steps)
        cView.inflateStepsWithMarker(buildSteps(), ViewIds.subscription_steps_app)
        cView.inflateStepsWithMarker(buildContactSteps(), ViewIds.subscription_steps_different)
        if (manageSubscriptionArg().manageUrl != null) {
            cView.findViewById<View>(ViewIds.subscription_steps_app).isVisible = true
            cView.findViewById<View>(ViewIds.open_web_button).apply {
                isVisible = true
                setOnClickListener { openWebPage() }
            }
        }
    }

    private fun openWebPage() {
        // Opens SubscriptionWebFragment, which loads manageUrl from the arguments into its
        // WebView.
        launchPage(SubscriptionWebFragment::class.java)
    }

    private fun buildSubscriptionInfo() =
        listOf(
            getString(StringIds.web_cancel_step_1),
            getString(StringIds.web_cancel_step_2),
            getString(StringIds.web_cancel_step_3),
            getString(StringIds.web_cancel_step_4),
            getString(StringIds.web_cancel_step_5),
        )

    private fun buildSteps() =
        listOf(
            getString(StringIds.web_cancel_app_step_1),
            getString(StringIds.web_cancel_app_step_2),
            getString(StringIds.web_cancel_app_step_3),
            getString(StringIds.web_cancel_app_step_4),
            getString(StringIds.web_cancel_app_step_5),
        )

    private fun buildContactSteps() =
        listOf(
            getString(StringIds.web_cancel_different_step_1, manageSubscriptionArg().supportEmail).addEmailSpan(),
            getString(StringIds.web_cancel_different_step_2),
            getString(StringIds.web_cancel_different_step_3),
        )

    /**
     * Casts the view found by cViewId to LinearLayout and appends a step labelled "pos. ".
     * findViewById returns the first matching descendant, so the recolor reaches the step just
     * added only while the container holds one step. Each container here gets a single call.
     */
    private fun View.addStepItem(
        cViewId: Int,
        text: Int,
        baseColor: ColorStateList,
        pos: Int,
    ) {
        (findViewById<View>(cViewId) as LinearLayout).apply {
            addStep("$pos. ", getString(text))
            findViewById<TextView>(ViewIds.step_number)
                .setTextColor(baseColor)
            findViewById<TextView>(ViewIds.step_text)
                .setTextColor(baseColor)
        }
    }
}
