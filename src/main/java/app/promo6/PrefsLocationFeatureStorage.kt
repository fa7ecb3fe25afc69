/*
 * Persists LocationFeature settings in their own preferences file and rebuilds a new
 * LocationFeature from them, falling back to built-in defaults for any key never saved. Types must
 * match on both sides: the intervals and max wait time are longs, displacement is a float and the
 * stop time is an int, and reading a key with another type than it was saved with fails.
 */
package app.promo6

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.dradario.familytracker.util.promo.feature.LocationFeature
import io.reactivex.Completable

class PrefsLocationFeatureStorage(
    context: Context
) : LocationFeatureStorage {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("location_feature", Context.MODE_PRIVATE)

    /**
     * The annotation silences lint's warning on commit; inside fromAction the blocking write runs
     * on the subscribing thread and finishes before the Completable completes.
     */
    @SuppressLint("ApplySharedPref")
    override fun saveLocationFeature(feature: LocationFeature): Completable = Completable.fromAction {
        prefs
            .edit()
            .putLong("update_interval", feature.updateInterval)
            .putLong("fastest_update_interval", feature.fastestUpdateInterval)
            .putFloat("smallest_displacement", feature.smallestDisplacement)
            .putLong("group_location_update_interval", feature.groupLocationUpdateInterval)
            .putLong("max_wait_time", feature.maxWaitTime)
            .putInt("local_stop_time_minutes", feature.localStopTimeMinutes)
            .commit()
    }

    override fun getLocationFeature(): LocationFeature {
        return LocationFeature().apply {
            // Update and fastest interval both default to 120, so without saved values there is no
            // faster rate than the normal one.
            updateInterval = prefs.getLong("update_interval", 120)
            fastestUpdateInterval = prefs.getLong("fastest_update_interval", 120)
            smallestDisplacement = prefs.getFloat("smallest_displacement", 25F)
            groupLocationUpdateInterval = prefs.getLong("group_location_update_interval", 60)
            maxWaitTime = prefs.getLong("max_wait_time", 120)
            localStopTimeMinutes = prefs.getInt("local_stop_time_minutes", 7)
        }
    }

}
