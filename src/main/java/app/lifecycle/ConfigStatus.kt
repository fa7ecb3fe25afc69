package app.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * One lifecycle event of an activity, as the config manager reports it: the activity (held weakly)
 * and the state it entered.
 */
class ConfigStatus(
    val activity: WeakReference<Activity>,
    val state: ActivityState
) {
    enum class ActivityState {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }
}
