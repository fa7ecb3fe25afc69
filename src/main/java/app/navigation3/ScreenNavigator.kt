package app.navigation3

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.navigation2.EmptyScreenArgs
import app.navigation2.ScreenArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pu.e_2
import qu.b_2

/**
 * New screens are added on top and earlier fragments are only hidden, so they stay added behind
 * the shown one.
 */
internal open class ScreenNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int
) : b_2(
    activity,
    containerId,
    fragmentManager
) {

    constructor(activity: FragmentActivity, @IdRes containerId: Int) : this(
        activity,
        activity.supportFragmentManager,
        containerId
    )

    private fun goBack() {
        val activeFragment = o().findFragmentById(m())
        val fragmentList = o().fragments
        // Revealing the second-to-last fragment needs at least two fragments; d() runs in either
        // case.
        if (fragmentList.size > 1) {
            val newFragment = fragmentList[fragmentList.lastIndex - 1]

            val backTransaction = o().beginTransaction()
            swapFragments(backTransaction, newFragment, activeFragment).commit()
        }
        d()
    }

    private fun showScreen(command: ScreenArgs) {
        val screen = command.screen
        val screenDetails = screen.a(n())
        val transaction = o().beginTransaction()
        val currentFragment = o().findFragmentById(m())
        q(command.screen, transaction, currentFragment, screenDetails)
        // Added, not replaced, so the current fragment is kept and can be shown again.
        transaction.add(m(), screenDetails)

        swapFragments(transaction, screenDetails, currentFragment)
            .addToBackStack(screen.e())
            .commit()
    }

    private fun swapFragments(
        transaction: FragmentTransaction,
        showFragment: Fragment?,
        hideFragment: Fragment?
    ): FragmentTransaction = with(transaction) {
        // Hidden fragments are capped at STARTED so they pause while out of view; the shown one
        // may reach RESUMED.
        if (hideFragment != null) {
            hide(hideFragment)
            setMaxLifecycle(hideFragment, Lifecycle.State.STARTED)
        }
        if (showFragment != null) {
            show(showFragment)
            setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
        }
        transaction
    }

    /**
     * Commands other than ScreenArgs and EmptyScreenArgs go to the base handling.
     */
    override fun c(command: e_2) {
        when (command) {
            is ScreenArgs -> {
                showScreen(command)
            }
            is EmptyScreenArgs -> {
                goBack()
            }
            else -> super.c(command)
        }
    }

    /**
     * The failing command and its exception are recorded in Crashlytics; nothing is rethrown here.
     */
    override fun k(command: e_2, error: RuntimeException) {
        FirebaseCrashlytics.getInstance().log("applied command = $command")
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
