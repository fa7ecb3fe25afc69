package app.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * A lifecycle event of one activity; the activity is held weakly so events never keep it alive.
 */
class ConfigStatus(val activity: WeakReference<Activity>, val state: ActivityState) {

    enum class ActivityState {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    override fun toString(): String = "ConfigStatus(activity=${activity.get()}, state=$state)"
}
