/*
 * Keeps Injector's target map in step with lifecycles. For each FragmentActivity it registers
 * recursive fragment callbacks that remove a fragment, child fragments included, once it is
 * destroyed. Other activities get no fragment tracking, and an activity is removed only when it is
 * finishing.
 */
package di.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.activity.ResultListenerAdapter

class InjectorActivityCallbacks(private val injector: Injector) : ResultListenerAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is FragmentActivity) return
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                injector.removeFragmentTarget(fragment)
            }
        }, true)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A destroy without finishing, such as a configuration change, leaves the entry in place
        // until its weak key is collected.
        if (activity.isFinishing) injector.removeActivityTarget(activity)
    }
}
