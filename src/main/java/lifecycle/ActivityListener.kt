/*
 * Callbacks for an activity becoming available and for an activity stopping.
 */
package lifecycle

import android.app.Activity

interface ActivityListener {
    fun onActivityAvailable(activity: Activity)

    fun onActivityStopped(activity: Activity)
}
