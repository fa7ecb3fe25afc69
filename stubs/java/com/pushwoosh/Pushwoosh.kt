// Stands in for Pushwoosh 6's facade com.pushwoosh.Pushwoosh, which the served Pushwoosh 4.12.2 lacks; works over its PushManager.
package com.pushwoosh

import android.app.Application
import android.content.Context
import com.pushwoosh.tags.TagsBundle

/**
 * The process-wide Pushwoosh entry point. Like the newer SDK it needs no context from the caller:
 * it uses the running application.
 */
class Pushwoosh private constructor(private val context: Context) {

    fun setUserId(userId: String) {
        // PushManager has no instance while the manifest names no Pushwoosh application (PW_APPID): nothing to tell.
        PushManager.getInstance(context)?.setUserId(context, userId)
    }

    fun sendTags(tags: TagsBundle) {
        PushManager.sendTags(context, tags.toMap(), null)
    }

    companion object {
        @Volatile
        private var instance: Pushwoosh? = null

        /** One entry point per application: a process has one, and a host that starts the app again gets a new one. */
        @JvmStatic
        fun getInstance(): Pushwoosh = synchronized(this) {
            val application = currentApplication()
            instance?.takeIf { it.context === application } ?: Pushwoosh(application).also { instance = it }
        }

        /** The running application, as the newer SDK gets it from its own initializer. */
        internal fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application
    }
}
