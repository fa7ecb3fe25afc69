// Stands in for Pushwoosh 6's com.pushwoosh.inapp.InAppManager, which the served Pushwoosh 4.12.2 lacks; works over its InAppFacade.
package com.pushwoosh.inapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.TagsBundle
import java.lang.ref.WeakReference

/**
 * Posts in-app events. InAppFacade shows the in-app that an event triggers over an activity, so
 * the manager follows the resumed activity; an event posted while none is resumed is dropped.
 */
class InAppManager private constructor(private val application: Application) {

    @Volatile
    private var resumedActivity: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity?.get() === activity) resumedActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Each event posted to Pushwoosh, with its typed attributes, in order; a run reads them back here. */
    val postedEvents: MutableList<Pair<String, Map<String, Any>>> = java.util.Collections.synchronizedList(mutableListOf())

    fun postEvent(event: String, attributes: TagsBundle) {
        val activity = resumedActivity?.get() ?: return
        postedEvents += event to attributes.toMap()
        InAppFacade.postEvent(activity, event, attributes.toMap())
    }

    companion object {
        @Volatile
        private var instance: InAppManager? = null

        /** One manager per application: a process has one, and a host that starts the app again gets a new one. */
        @JvmStatic
        fun getInstance(): InAppManager = synchronized(this) {
            val application = Pushwoosh.currentApplication()
            instance?.takeIf { it.application === application } ?: InAppManager(application).also { instance = it }
        }
    }
}
