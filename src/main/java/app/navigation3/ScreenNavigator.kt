/*
 * Extends the library's fragment navigator so forward navigation adds a new fragment over the
 * current one instead of replacing it. The old fragment is hidden and capped at STARTED, while the
 * new one is shown and allowed to reach RESUMED. applyCommand routes ScreenArgs to showScreen and
 * EmptyScreenArgs to goBack, and hands every other command to the base class. goBack reveals the
 * second-to-last fragment before calling the base back(). Command errors are logged and recorded
 * to Crashlytics instead of going to the base handler.
 */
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
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator

internal open class ScreenNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int
) : AppNavigator(
    activity,
    containerId,
    fragmentManager
) {

    /**
     * Uses the activity's support fragment manager.
     */
    constructor(activity: FragmentActivity, @IdRes containerId: Int) : this(
        activity,
        activity.supportFragmentManager,
        containerId
    )

    private fun goBack() {
        // Whatever currently sits in the container; it may be null.
        val activeFragment = fragmentManager.findFragmentById(containerId)
        val fragmentList = fragmentManager.fragments
        // Revealing the second-to-last fragment needs at least two fragments; back() runs in either
        // case.
        if (fragmentList.size > 1) {
            // The fragment just below the last one in the manager's list, e.g. with three
            // fragments, index 1.
            val newFragment = fragmentList[fragmentList.lastIndex - 1]

            val backTransaction = fragmentManager.beginTransaction()
            // This swap is committed on its own, before back() runs its own back-stack handling.
            swapFragments(backTransaction, newFragment, activeFragment).commit()
        }
        back()
    }

    private fun showScreen(command: ScreenArgs) {
        val screen = command.screen
        val screenDetails = screen.createFragment(fragmentFactory)
        val transaction = fragmentManager.beginTransaction()
        val currentFragment = fragmentManager.findFragmentById(containerId)
        // A base-class hook run before the add, so it can set animations or shared elements on the
        // same transaction.
        setupFragmentTransaction(command.screen, transaction, currentFragment, screenDetails)
        // Adding rather than replacing keeps the previous fragment alive in the container so
        // goBack can show it again.
        transaction.add(containerId, screenDetails)

        swapFragments(transaction, screenDetails, currentFragment)
            .addToBackStack(screen.screenKey)
            .commit()
    }

    private fun swapFragments(
        transaction: FragmentTransaction,
        showFragment: Fragment?,
        hideFragment: Fragment?
    ): FragmentTransaction = with(transaction) {
        if (hideFragment != null) {
            hide(hideFragment)
            // Capping at STARTED pauses the hidden fragment while keeping it, so only the shown
            // fragment is resumed.
            setMaxLifecycle(hideFragment, Lifecycle.State.STARTED)
        }
        if (showFragment != null) {
            show(showFragment)
            setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
        }
        transaction
    }

    override fun applyCommand(command: Command) {
        when (command) {
            is ScreenArgs -> {
                showScreen(command)
            }
            is EmptyScreenArgs -> {
                goBack()
            }
            else -> super.applyCommand(command)
        }
    }

    override fun errorOnApplyCommand(command: Command, error: RuntimeException) {
        FirebaseCrashlytics.getInstance().log("applied command = $command")
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
