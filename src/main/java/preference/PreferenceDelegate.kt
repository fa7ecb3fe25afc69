package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps an Int property in [preferences] under [prefKey]; reads [defaultValue] until it is first written.
 */
class PreferenceDelegate(
    private val preferences: SharedPreferences,
    private val prefKey: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        preferences.getInt(prefKey, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences.edit().putInt(prefKey, value).apply()
    }
}
