package remoteconfig

import android.content.Context

/**
 * Counts the app's launches and the days since the launch tracking was last reset (the first
 * launch, until [reset]), kept in the promo config's preferences.
 */
class LaunchTracker(context: Context, private val clock: () -> Long = System::currentTimeMillis) {

    private val prefs = context.getSharedPreferences("PROMO_CONFIG_LAUNCHES", Context.MODE_PRIVATE)

    private var resetTime: Long = 0L

    var launchCount: Int = 0
        private set

    /** Records a launch; the first one also starts the day count. */
    fun onLaunch() {
        val editor = prefs.edit()
        if (!prefs.contains(KEY_RESET_TIME)) editor.putLong(KEY_RESET_TIME, clock())
        editor.putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1).apply()
    }

    /** Reads the stored launch count and reset time again. */
    fun refresh() {
        resetTime = prefs.getLong(KEY_RESET_TIME, clock())
        launchCount = prefs.getInt(KEY_LAUNCHES, 0)
    }

    /** Starts the day count again from now. */
    fun reset() {
        prefs.edit().putLong(KEY_RESET_TIME, clock()).apply()
        refresh()
    }

    fun daysSinceLastAppReset(): Int =
        ((clock() - resetTime).coerceAtLeast(0L) / DAY_MS).toInt()

    private companion object {
        const val KEY_RESET_TIME = "reset_time"
        const val KEY_LAUNCHES = "launch_count"
        const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
