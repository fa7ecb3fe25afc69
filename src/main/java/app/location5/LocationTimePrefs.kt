/*
 * Stores the last location time as a long in a preference store, and returns -600,000 (ten minutes
 * in milliseconds, negated) when no value is saved.
 */
package app.location5

import location.LocationTimeStore
import preferences.PreferenceStore

class LocationTimePrefs(
    private val _prefs: PreferenceStore
): LocationTimeStore {

    override var lastLocationTime: Long
        get() = _prefs.getLong(
            "OneSignal",
            "OS_LAST_LOCATION_TIME",
            -10 * 60 * 1000L
        )!!
        set(value) {
            _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
        }

}
