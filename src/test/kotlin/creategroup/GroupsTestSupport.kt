package creategroup

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.component.getComponentFor
import app.flow.AppScreen
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Group
import stubs.server.RestStandIn
import stubs.server.User
import java.time.Duration

/** What the groups tests share: a signed-in device, the app started from RootActivity, screens opened by its router. */
object GroupsTestSupport {

    /** A user of the stand-in, as another device's sign-in would have made it. */
    fun user(backend: RestStandIn, name: String): User = synchronized(backend.state) {
        backend.state.newUser(null).also { it.name = name }
    }

    /** Puts a new token of [user] in the device's app account, as after sign-in. */
    fun signIn(backend: RestStandIn, user: User): User {
        val context = RuntimeEnvironment.getApplication()
        // A device always has this setting; the host's empty settings store does not.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        val token = synchronized(backend.state) { backend.state.issueToken(user) }
        val account = Account(context.getString(R.string.account_name), context.getString(R.string.account_type))
        val accountManager = AccountManager.get(context)
        accountManager.addAccountExplicitly(account, null, null)
        accountManager.setAuthToken(account, context.getString(R.string.account_token_type), token)
        // The map's tutorial, passed on this device before.
        app.preferences.ProgressPreferences(context).markTutorialPassed().blockingAwait()
        return user
    }

    /** A group on the stand-in, as another session of the app would have made it. */
    fun groupOf(backend: RestStandIn, name: String, admin: User, vararg members: User): Group = synchronized(backend.state) {
        backend.state.newGroup(name, admin).also { group -> members.forEach { group.members[it.id] = false } }
    }

    fun start(intent: Intent? = null): RootActivity = launch(intent).get()

    fun launch(intent: Intent? = null): ActivityController<RootActivity> {
        val controller = if (intent == null) Robolectric.buildActivity(RootActivity::class.java)
        else Robolectric.buildActivity(RootActivity::class.java, intent)
        return controller.setup().also { settle() }
    }

    /** Lets the main looper and the app's io threads (the stand-in answers over HTTP) run a while. */
    fun settle(rounds: Int = 10) = repeat(rounds) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Settles until [done] holds, for at most about ten seconds. */
    fun settleUntil(done: () -> Boolean) {
        repeat(50) {
            if (done()) return
            settle(1)
        }
    }

    /** The fragments under [fragment], itself first, each child manager's fragments in order. */
    fun tree(fragment: Fragment?): List<Fragment> =
        if (fragment == null) emptyList() else listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::tree)

    /** Opens [screen] through the app's own router, as the screens' presenters do. */
    fun open(activity: RootActivity, screen: AppScreen) {
        activity.getComponentFor().flowNavigator().navigateTo(screen)
        settle()
    }

    /** The screen shown inside the flow container that the root navigator puts in the root container. */
    fun shown(activity: RootActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            ?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

    fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
