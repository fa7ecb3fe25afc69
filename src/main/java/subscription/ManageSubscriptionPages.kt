package subscription

import android.text.Spannable
import androidx.fragment.app.Fragment
import app.manage.ManageSubscriptionArguments
import subscriptionutil.createClickableSpan
import subscriptionutil.navigateTo
import subscriptionutil.subscriptionArg

/** The manage-subscription arguments of the host activity (see [subscriptionArg]). */
fun Fragment.manageSubscriptionArg(): ManageSubscriptionArguments = subscriptionArg

/** Reads the arguments now, so a page can use them before its view exists. */
fun Fragment.readArgs(): ManageSubscriptionArguments = manageSubscriptionArg()

/** Opens another info page over this one. */
fun Fragment.launchPage(page: Class<out Fragment>) {
    navigateTo(page)
}

/** Makes the first occurrence of [linkText] a link that runs [onClick]. */
fun Spannable.withLink(linkText: String, onClick: () -> Unit): Spannable =
    createClickableSpan(clickableText = linkText, onClick = onClick)
