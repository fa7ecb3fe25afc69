// Stands in for the Play services registration that issues a device's push token (FCM's instance id), which a host without Google's services cannot reach.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.security.SecureRandom
import java.util.Base64

/**
 * FirebaseMessaging takes its token from a FirebaseInstanceIdInternal when one is registered: this one issues
 * each install a random id and token, kept in the app's preferences until deleted (then the next request
 * issues a new token and tells the listeners).
 */
class InstanceIdStandIn(context: Context) : FirebaseInstanceIdInternal {

    private val preferences = context.getSharedPreferences("instance_id_stand_in", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    @Synchronized
    override fun getId(): String =
        preferences.getString(KEY_ID, null) ?: randomString(8).also { preferences.edit().putString(KEY_ID, it).apply() }

    @Synchronized
    override fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    override fun getTokenTask(): Task<String> {
        var issued: String? = null
        val token = synchronized(this) {
            getToken() ?: "${getId()}:${randomString(32)}".also {
                preferences.edit().putString(KEY_TOKEN, it).apply()
                issued = it
            }
        }
        issued?.let { newToken -> synchronized(listeners) { listeners.toList() }.forEach { it.onNewToken(newToken) } }
        return Tasks.forResult(token)
    }

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        synchronized(listeners) { listeners += listener }
    }

    private fun randomString(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also(random::nextBytes))

    private companion object {
        const val KEY_ID = "id"
        const val KEY_TOKEN = "token"
        val random = SecureRandom()
    }
}

/** Registers [InstanceIdStandIn] with Firebase's components (the manifest's ComponentDiscoveryService names it). */
class InstanceIdStandInRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { container -> InstanceIdStandIn(container.get(Context::class.java)) }
            .build()
    )
}
