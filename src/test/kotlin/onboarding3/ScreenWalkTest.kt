package onboarding3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.AccountFragment
import app.account.MapFragment
import app.res.onboarding.OnboardingIds
import app.ui.binding3.FormScrollBinding
import com.dradario.familytracker.auth.SystemAccountManager
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.find.connect.family.R
import com.google.gson.JsonObject
import createprofile.CreateProfileFragment
import creategroup.CreateGroupFragment
import places.ui.PlacesFragment
import profile.settings.ProfileSettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import phonenumber.PhoneNumberFragment
import java.io.File
import java.time.Duration

/**
 * A new user's way from the first screen to the map, its tabs and sheets, the settings, the group list and the sign-in
 * on a phone of 360 by 740 dp, by touches only: each control touched must have a size, lie on the screen and take the
 * touch at its centre. Each screen is saved as a picture under target/walk/, with the place of each view shown beside
 * it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [SystemAccountManager::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    @get:Rule
    val standIns = NewUserStandIns()

    @Test
    fun `a new user reaches the map, its tabs, the settings and the sign-in by touch on a 360 by 740 dp phone`() {
        standIns.backend.introConfig(JsonObject().apply { addProperty("enable", false) })
        val activity = startAtIntro().get()
        settleClocked(30) { activity.shown<OnboardingFragment>()?.view?.findViewById<View>(OnboardingIds.BUTTON)?.isShown == true }
        var page = 0
        while (activity.shown<OnboardingPhoneFragment>() == null && page < 10) {
            val intro = activity.shown<OnboardingFragment>()!!.requireView()
            snap(intro, "intro-${page++}")
            touch(intro.findViewById(OnboardingIds.BUTTON))
            settleClocked(20) { activity.shown<OnboardingPhoneFragment>() != null }
        }
        val phone = activity.screen<OnboardingPhoneFragment>(1)
        snap(phone, "phone")
        type(phone.findViewById(OnboardingIds.EMAIL_FIELD), "12")
        val earlierDialog = ShadowDialog.getLatestDialog()
        touch(phone.findViewById(OnboardingIds.SECOND_BUTTON))
        settleClocked(20) { ShadowDialog.getLatestDialog().let { it !== earlierDialog && it.isShowing } }
        val refusal = ShadowDialog.getLatestDialog().window!!.decorView
        snap(refusal, "phone-refusal")
        touch(tree(refusal).last { it.isClickable && it.isShown })
        type(phone.findViewById(OnboardingIds.EMAIL_FIELD), "2025550123")
        touch(phone.findViewById(OnboardingIds.SECOND_BUTTON))
        val trial = activity.screen<OnboardingTrialFragment>(150)
        snap(trial, "trial")
        touch(trial.findViewById(R.id.iv_exit))
        val profile = activity.screen<CreateProfileFragment>(50)
        snap(profile, "profile")
        type(profile.findViewById(R.id.et_name), "Ana Silva")
        touch(profile.findViewById(R.id.save_button))
        val invite = activity.screen<PhoneNumberFragment>(100)
        snap(invite, "invite")
        touch(FormScrollBinding.bind(invite).btnSkip)
        val home = activity.screen<AccountFragment>(100)
        snap(home, "name-your-home")
        touch(home.findViewById(R.id.subtitleText))
        settleClocked(100) { activity.shown<MapFragment>() != null && activity.shown<AccountFragment>() == null }

        val map = activity.screen<MapFragment>(1)
        // Over the map, a new user is asked for the location: not now.
        snap(topWindow(), "location-permission")
        touch(topWindow().findViewById(R.id.secondaryButton))
        settleClocked(10)
        back(activity, "map-dialog")
        snap(map, "map")
        // The people tab opens the family sheet over the map; the places tab a sheet of its own, whose button opens
        // the check-in sheet, which Back closes.
        touch(map.findViewById(R.id.btnPeople))
        settleClocked(10)
        snap(map, "map-people")
        // Its tooltip over the add button goes away by itself after two seconds.
        settleClocked(20)
        touch(map.findViewById(R.id.saveButton))
        val places = activity.screen<PlacesFragment>(20)
        snap(places, "places")
        touch(places.findViewById(R.id.actionButton))
        settleClocked(20)
        back(activity, "check-in")
        touch(map.findViewById(R.id.btnCenter))
        settleClocked(20)
        back(activity, "center")

        // The profile button opens the settings; their groups row the group list, whose group opens; Back returns.
        touch(map.findViewById(R.id.btnProfile))
        val settings = activity.screen<ProfileSettingsFragment>(50)
        snap(settings, "settings")
        touch(settings.findViewById(R.id.headerStatus))
        touch(settings.findViewById(R.id.firstSectionPanel))
        val groups = activity.screen<CreateGroupFragment>(50)
        snap(groups, "groups")
        touch(groups.findViewById<ViewGroup>(R.id.rv_groups).getChildAt(0))
        settleClocked(50)
        snap(activity.window.decorView, "group")
        repeat(2) {
            if (activity.shown<ProfileSettingsFragment>() == null) activity.onBackPressedDispatcher.onBackPressed()
            settleClocked(10)
        }
        touch(activity.screen<ProfileSettingsFragment>(50).findViewById(R.id.backButton))
        settleClocked(50)
        snap(activity.window.decorView, "settings-log-in")
    }

    /** The view of the screen [T] once it shows and a frame has laid it out. */
    private inline fun <reified T : Fragment> RootActivity.screen(rounds: Int): View {
        settleClocked(rounds) { shown<T>() != null }
        settleClocked(3)
        return checkNotNull(shown<T>()) { "shown: ${shownFragments()}" }.requireView()
    }

    private fun type(field: EditText, text: String) {
        touch(field)
        field.setText(text)
        settleClocked(5)
    }

    /** [root] and every view under it, each before its children. */
    private fun tree(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [view] at its centre as a finger does, through its window. */
    private fun touch(view: View) {
        val at = IntArray(2).also(view::getLocationOnScreen)
        val screen = Rect(0, 0, view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        assertTrue("0 px: ${describe(view)}", view.width > 0 && view.height > 0)
        assertTrue("off the screen: ${describe(view)}", screen.contains(x, y))
        // As on a device, the touch goes to the window on top there, which may not be the view's own: a window that
        // is touch modal (a dialog) takes every touch, another (a popup) only those inside it.
        val root = windows().last { window ->
            val flags = (window.layoutParams as WindowManager.LayoutParams).flags
            val windowAt = IntArray(2).also(window::getLocationOnScreen)
            flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 && (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 ||
                Rect(windowAt[0], windowAt[1], windowAt[0] + window.width, windowAt[1] + window.height).contains(x, y))
        }
        val rootAt = IntArray(2).also(root::getLocationOnScreen)
        val time = SystemClock.uptimeMillis()
        fun send(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, (x - rootAt[0]).toFloat(), (y - rootAt[1]).toFloat(), 0)
            .also { root.dispatchTouchEvent(it) }.recycle()
        // The finger rests past the tap timeout, so that a view in a scrolling container shows it as pressed too.
        send(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
        val reached = view.isPressed
        val pressed = tree(root).filter { it.isPressed }.joinToString { describe(it) }
        send(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
        if (!reached) snap(root, "not-reached")
        assertTrue("not reached by a touch: ${describe(view)}; pressed: $pressed", reached)
    }

    /** The roots of the windows shown, the top one last: the activity's own, then its dialogs, sheets and popups. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { windows ->
        (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>)
    }.filter { it.isShown }

    private fun topWindow(): View = windows().last()

    /** Presses Back on each dialog or sheet left over the activity, saving a picture of each first. */
    private fun back(activity: RootActivity, name: String) {
        var count = 0
        while (topWindow() !== activity.window.decorView) {
            val window = topWindow()
            snap(window, "$name-${count++}")
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            settleClocked(10)
            check(count < 5) { "still shown: ${describe(topWindow())}" }
        }
    }

    private fun describe(view: View): String {
        val at = IntArray(2).also(view::getLocationOnScreen)
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else ""
        return "${view.javaClass.simpleName} $name ${(view as? TextView)?.text ?: ""} at ${at[0]},${at[1]} ${view.width}x${view.height}"
    }

    /** Saves the window that shows [view] as target/walk/[name].png, and the place of each view shown as [name].txt. */
    private fun snap(view: View, name: String) {
        val root = view.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val folder = File("target/walk").apply { mkdirs() }
        File(folder, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun lines(v: View, depth: Int): List<String> = if (!v.isShown) emptyList()
            else listOf("  ".repeat(depth) + describe(v)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lines(g.getChildAt(it), depth + 1) } } ?: emptyList())
        File(folder, "$name.txt").writeText(lines(root, 0).joinToString("\n"))
    }
}
