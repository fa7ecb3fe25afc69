/*
 * Maps each DriveModeFeature field to an int key in its own preferences file. getDriveModeFeature
 * builds a new object and fills every field from preferences, using built-in defaults for keys
 * never saved. saveDriveModeFeature writes the same thirteen keys back. The key strings in both
 * methods have to stay identical, or a saved value is silently read back as its default.
 */
package app.promo6

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import io.reactivex.Completable

class PrefsDriveModeFeatureStorage(
    context: Context
) : DriveModeFeatureStorage {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("drive_mode_feature", Context.MODE_PRIVATE)

    override fun getDriveModeFeature(): DriveModeFeature {
        return DriveModeFeature().apply {
            // With nothing saved, every field takes the default given here.
            smallestDisplacement = prefs.getInt("smallest_displacement_meters", 5)
            updateInterval = prefs.getInt("update_interval_sec", 5)
            bufferInterval = prefs.getInt("buffer_interval_sec", 60)
            speedRedAlertMinutes = prefs.getInt("speeding_red_alert_mins", 30)
            speedRedAlertMeters = prefs.getInt("speeding_red_alert_meters", 500)
            // Default bands: green up to 79, yellow 80 to 99, so together they cover 0 to 99 with
            // no gap; changing one bound without its neighbour opens a gap or an overlap.
            speedYellowAlertMinPercent = prefs.getInt("speeding_yellow_min", 80)
            speedYellowAlertMaxPercent = prefs.getInt("speeding_yellow_max", 99)
            speedGreenAlertMaxPercents = prefs.getInt("speeding_green_max", 79)
            hardBreakingSeconds = prefs.getInt("hard_breaking_to_zerospeed_sec", 5)
            hardBreakingSpeed = prefs.getInt("hard_breaking_speed", 80)
            phoneUsageMaxSpeedPercent = prefs.getInt("unsafe_usage_maxspeed", 20)
            phoneUsageSeconds = prefs.getInt("unsafe_usage_time", 10)
            phoneUsageDelaySeconds = prefs.getInt("unsafe_usage_delay_sec", 60)
        }
    }

    /**
     * fromAction defers the write until subscription; nothing is stored if the Completable is
     * never subscribed.
     */
    override fun saveDriveModeFeature(feature: DriveModeFeature): Completable = Completable.fromAction {
        // commit = true writes synchronously on the subscribing thread, so completion comes only
        // after the write has run.
        prefs.edit(commit = true) {
            putInt("smallest_displacement_meters", feature.smallestDisplacement)
            putInt("update_interval_sec", feature.updateInterval)
            putInt("buffer_interval_sec", feature.bufferInterval)
            putInt("speeding_red_alert_mins", feature.speedRedAlertMinutes)
            putInt("speeding_red_alert_meters", feature.speedRedAlertMeters)
            putInt("speeding_yellow_min", feature.speedYellowAlertMinPercent)
            putInt("speeding_yellow_max", feature.speedYellowAlertMaxPercent)
            putInt("speeding_green_max", feature.speedGreenAlertMaxPercents)
            putInt("hard_breaking_to_zerospeed_sec", feature.hardBreakingSeconds)
            putInt("hard_breaking_speed", feature.hardBreakingSpeed)
            putInt("unsafe_usage_maxspeed", feature.phoneUsageMaxSpeedPercent)
            putInt("unsafe_usage_time", feature.phoneUsageSeconds)
            putInt("unsafe_usage_delay_sec", feature.phoneUsageDelaySeconds)
        }
    }

}
