/*
 * Manage-subscription page registered under the key "web_activate" that explains how to activate a
 * subscription through the web. It inflates a layout into the base class's container and hands it
 * six numbered steps. The first step carries a link that opens the Play Store listing for the
 * running app's package.
 */
package app.subscription.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import res.LayoutIds
import res.StringIds
import subscription.manageSubscriptionArg
import subscription.withLink

class WebActivateInfoPage : BaseManageSubscriptionFragment() {
    private val pageKey = "web_activate"

    override val platformId = pageKey

    /**
     * LayoutInflater.inflate with a root and no attach flag attaches to that root and returns it,
     * so inflateNumberedSteps runs on container itself.
     */
    override fun inflateContent(container: LinearLayout) {
        layoutInflater.inflate(LayoutIds.info_web_activate, container)
            .inflateNumberedSteps(buildSteps())
    }

    /**
     * Mixes a SpannableString with plain Strings, so the list holds CharSequence items. Steps 1, 5
     * and 6 format the app name from the arguments into their text.
     */
    private fun buildSteps() =
        listOf(
            // The first step carries a link that opens the app's store listing
            SpannableString(getString(StringIds.web_activate_step_1, manageSubscriptionArg().appName))
                .withLink(
                    getString(StringIds.manage_subscription_link_text),
                    onClick = ::openStoreListing,
                ),
            getString(StringIds.web_activate_step_2),
            getString(StringIds.web_activate_step_3),
            getString(StringIds.web_activate_step_4),
            getString(StringIds.web_activate_step_5, manageSubscriptionArg().appName),
            getString(StringIds.web_activate_step_6, manageSubscriptionArg().appName),
        )

    private fun openStoreListing() {
        // The id query uses the running package name, so for a package named a.b the URL ends in
        // details?id=a.b.
        openUrl("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
    }

    /**
     * NEW_TASK lets the view intent start from any context. If no installed app can handle the
     * URL, ActivityNotFoundException is caught and the tap has no effect.
     */
    private fun openUrl(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(url)
            }
        try {
            ContextCompat.startActivity(requireContext(), intent, null)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
