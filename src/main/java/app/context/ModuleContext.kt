package app.context

import android.content.SharedPreferences
import app.config.FeaturesProvider
import app.lifecycle.ConfigStatus
import app.logging.Logger2
import io.reactivex.Observable

/**
 * What the config modules share while they run: the log, the promo counters' storage, the clock,
 * the analytics tracker, the activities' lifecycle events and the app's features.
 */
interface ModuleContext {
    val logger: Logger2
    val storage: SharedPreferences
    val clock: Clock
    val tracker: Tracker
    val activityVisibility: Observable<ConfigStatus>
    val features: FeaturesProvider

    /** Current time in milliseconds. */
    fun interface Clock {
        fun currentTimeMillis(): Long
    }

    /** Sends an analytics event with its parameters. */
    fun interface Tracker {
        fun track(eventName: String, params: Map<String, String>)
    }
}
