/*
 * No-op base for ActivityListener, so subclasses override only the callbacks they need.
 */
package lifecycle

import android.app.Activity

open class ActivityListenerAdapter : ActivityListener {
    override fun onActivityAvailable(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
