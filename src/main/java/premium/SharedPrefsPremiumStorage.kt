/*
 * Persists the premium expiration timestamp in a private SharedPreferences file. The property
 * hands each read and write to PreferenceLongDelegate, which works under one fixed key. A read
 * returns the stored Long, or 0 if nothing is stored, and a write saves the new value
 * synchronously.
 */
package premium

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPrefsPremiumStorage(context: Context) : PremiumStorage {

    private val preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    override var premiumExpirationTimestamp: Long by PreferenceLongDelegate(preferences, KEY_PREMIUM_EXPIRATION_TIMESTAMP)

    private class PreferenceLongDelegate(
        private val sharedPreferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long = 0
    ) :
        ReadWriteProperty<Any, Long> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            return sharedPreferences.getLong(key, defaultValue)
        }

        @SuppressLint("ApplySharedPref")
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            // commit writes on the calling thread before returning, unlike apply; the lint
            // suppression covers that choice.
            sharedPreferences.edit().putLong(key, value).commit()
        }

    }

    companion object {

        private const val PREF_FILE_NAME = "com.example.promo.dynamiclink.firebase"

        private const val KEY_PREMIUM_EXPIRATION_TIMESTAMP = "KEY_PREMIUM_EXPIRATION_TIMESTAMP"
    }
}
