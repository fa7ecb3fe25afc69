package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in shared preferences under prefKey; reads give defaultValue while nothing
 * is stored. Supports Int, Long, Float, Boolean and String values.
 */
class PreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val prefKey: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        when (defaultValue) {
            is Int -> getInt(prefKey, defaultValue)
            is Long -> getLong(prefKey, defaultValue)
            is Float -> getFloat(prefKey, defaultValue)
            is Boolean -> getBoolean(prefKey, defaultValue)
            is String -> getString(prefKey, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preference type for $prefKey")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            when (value) {
                is Int -> putInt(prefKey, value)
                is Long -> putLong(prefKey, value)
                is Float -> putFloat(prefKey, value)
                is Boolean -> putBoolean(prefKey, value)
                is String -> putString(prefKey, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $prefKey")
            }
            apply()
        }
    }
}
