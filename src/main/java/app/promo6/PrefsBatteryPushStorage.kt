/*
 * Stores the low battery threshold and the push-sent flag in their own shared preferences file.
 */
package app.promo6

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.util.putIntAsync
import io.reactivex.Completable

class PrefsBatteryPushStorage(
    context: Context
) : BatteryPushStorage {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("battery_push", Context.MODE_PRIVATE)

    override fun getLowBatteryBoundary(): Int {
        // -1 means no threshold has been saved yet.
        return prefs.getInt("low_battery_boundary", -1)
    }

    override fun setBatteryPushSent(hasSent: Boolean) {
        // edit without commit applies asynchronously, but reads through these prefs see the new
        // value at once.
        prefs.edit {
            putBoolean("has_battery_push_already_sent", hasSent)
        }
    }

    override fun saveLowBatteryBoundary(value: Int): Completable {
        return prefs.putIntAsync("low_battery_boundary", value)
    }

    override fun isBatteryPushSent(): Boolean {
        // Defaults to false, so a fresh install counts as not yet sent.
        return prefs.getBoolean("has_battery_push_already_sent", false)
    }

}
