package subscriptionutil

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.manage.ManageSubscriptionActivity
import app.manage.ManageSubscriptionArguments
import app.subscription.analytics.ManageSubscriptionTracker

/**
 * The arguments the host [ManageSubscriptionActivity] was launched with; an info page lives only
 * in that activity.
 */
val Fragment.subscriptionArg: ManageSubscriptionArguments
    get() = (requireActivity() as ManageSubscriptionActivity).arguments

/** Reports what happens on an info page to the host activity's tracker. */
val Fragment.navigator: InfoPageNavigator
    get() = InfoPageNavigator((requireActivity() as ManageSubscriptionActivity).provideUiConfig())

class InfoPageNavigator(private val tracker: ManageSubscriptionTracker) {

    fun onScreenShown(pageId: String) {
        tracker.onPageViewed(pageId)
    }

    /** The positive button answers "yes, it helped". */
    fun onPrimaryClick(pageId: String) {
        tracker.onYesTapped(pageId)
    }

    fun onSecondaryClick(pageId: String) {
        tracker.onNoTapped(pageId)
    }
}

/** Runs the screen report; callers call it from onCreate so it runs once per page. */
inline fun Fragment.trackScreen(report: () -> Unit) {
    report()
}

/**
 * Opens [destination] in the container this page was added to, on the back stack, so Back returns
 * to this page.
 */
fun Fragment.navigateTo(destination: Class<out Fragment?>) {
    @Suppress("UNCHECKED_CAST")
    parentFragmentManager.beginTransaction()
        .replace(id, destination as Class<out Fragment>, null)
        .addToBackStack(destination.name)
        .commit()
}

fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/**
 * Makes [clickableText] clickable, at [startIndex] when given, else at its first occurrence; text
 * that is not found gets no span.
 */
fun Spannable.createClickableSpan(
    clickableText: String,
    startIndex: Int? = null,
    onClick: () -> Unit,
): Spannable {
    val start = startIndex ?: indexOf(clickableText)
    if (start < 0) return this
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        },
        start,
        start + clickableText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return this
}
