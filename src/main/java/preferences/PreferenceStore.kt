package preferences

import android.content.Context

/** Reads and writes values in the app's named shared preference files. */
class PreferenceStore(context: Context) {

    private val appContext = context.applicationContext

    fun getLong(prefsName: String, key: String, defaultValue: Long): Long? =
        prefs(prefsName).getLong(key, defaultValue)

    fun saveLong(prefsName: String, key: String, value: Long) {
        prefs(prefsName).edit().putLong(key, value).apply()
    }

    private fun prefs(prefsName: String) = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
