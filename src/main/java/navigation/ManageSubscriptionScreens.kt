package navigation

import androidx.fragment.app.Fragment
import app.manage.ManageSubscriptionActivity
import app.subscription.analytics.ManageSubscriptionTracker
import com.google.android.material.appbar.MaterialToolbar
import subscriptionutil.navigateTo
import subscriptionutil.subscriptionArg
import support.resources.ViewIds

/** Opens an info page of the manage-subscription screen over this one, on the back stack. */
fun Fragment.openFragment(fragmentClass: Class<out Fragment>) = navigateTo(fragmentClass)

/** Titles the host activity's toolbar with the app name the screen was launched for. */
fun Fragment.setUpScreen() {
    requireActivity().findViewById<MaterialToolbar>(ViewIds.toolbar)?.title = subscriptionArg.appName
}

/** The main manage-subscription page's events, reported to the host activity's tracker. */
fun Fragment.screenEvents(): MainScreenEvents =
    MainScreenEvents((requireActivity() as ManageSubscriptionActivity).provideUiConfig())

class MainScreenEvents(private val tracker: ManageSubscriptionTracker) {

    fun onScreenCreated() {
        tracker.onMainScreenViewed()
    }
}
