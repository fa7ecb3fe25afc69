package store

import android.app.Activity

/** Gives the activity the store's purchase screen is launched from. */
interface ActivityProvider {

    /** The activity in the foreground, or null when none is. */
    fun getCurrentActivity(): Activity?
}
