package countrycode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.ScreenName
import app.flow2.ThemedScreen
import app.invite.res.InviteImages
import app.invite.res.InviteStrings
import app.ui.binding3.FormScrollBinding
import creategroup.GroupsTestSupport
import navigation2.PhoneNumberNavigationArgument
import navigation2.PhoneNumberNavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phonenumber.PhoneNumberFragment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class CountryCodeTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the phone invite's country code opens the picker and the picked country comes back`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        GroupsTestSupport.groupOf(backend, "Family", ann)
        val activity = GroupsTestSupport.start()
        // The argument the invite hub's phone option opens the screen with.
        GroupsTestSupport.open(activity, ThemedScreen(PhoneNumberNavigationArgument("white", InviteStrings.phoneTitle,
            InviteImages.phoneIcon, false, true, PhoneNumberNavigationType.RELOAD, ScreenName.AddNewFriend)))
        val phoneScreen = GroupsTestSupport.shown(activity)
        assertTrue("shown: $phoneScreen", phoneScreen is PhoneNumberFragment)
        FormScrollBinding.bind(phoneScreen!!.requireView()).tvCountryCode.performClick()
        GroupsTestSupport.settle()

        val picker = GroupsTestSupport.shown(activity)
        assertTrue("shown: $picker", picker is CountryCodeFragment)
        val list = find<RecyclerView>(picker!!.requireView())
        GroupsTestSupport.settleUntil { (list.adapter?.itemCount ?: 0) > 200 }
        // The rows below the fold: scrolled down until Germany's row is laid out.
        (0 until list.adapter!!.itemCount step 5).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            "Germany" in GroupsTestSupport.texts(list)
        }
        var row: View = find<TextView>(list) { it.text.toString() == "Germany" }
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        GroupsTestSupport.settle()

        val back = GroupsTestSupport.shown(activity)
        assertTrue("shown: $back", back is PhoneNumberFragment)
        // The chip shows the country's flag and its dialling code.
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA +49", FormScrollBinding.bind(back!!.requireView()).tvCountryCode.text.toString())
    }

    private inline fun <reified V : View> find(root: View, noinline test: (V) -> Boolean = { true }): V =
        walk(root, V::class.java, test)!!

    private fun <V : View> walk(view: View, type: Class<V>, test: (V) -> Boolean): V? = when {
        type.isInstance(view) && test(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it), type, test) }
        else -> null
    }
}
