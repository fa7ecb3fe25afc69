/*
 * Stores one shared ID in private SharedPreferences, under keys with the same names as the
 * provider columns. The preferences file is opened only on first use.
 */
package app.identity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SharedIdStorage(application: Application) {

    private val preferences: Lazy<SharedPreferences> = lazy {
        application.getSharedPreferences("DradarioIdLocalStorage", Context.MODE_PRIVATE)
    }

    fun load(): SharedId? {
        val uuid = preferences.value.getString("g_uuid", null)
        val timeCreated = preferences.value.getLong("g_time_created", 0L)
        // A missing UUID or a stored time of 0 both count as no ID, so load returns null.
        return if (uuid != null && timeCreated != 0L) SharedId(uuid, timeCreated) else null
    }

    /**
     * commit writes synchronously, and its boolean result is discarded.
     */
    @SuppressLint("ApplySharedPref")
    fun save(id: SharedId) {
        preferences.value.edit()
            .apply {
                putString("g_uuid", id.uuid)
                putLong("g_time_created", id.timeCreatedInMillis)
            }.commit()
    }

}
