package remoteconfig

import android.content.SharedPreferences
import app.config.FeaturesProvider
import app.context.ModuleContext
import app.holder.Features
import app.lifecycle.ConfigStatus
import app.logging.Logger2
import io.reactivex.Observable
import tracking.EventTracker

/**
 * What the config modules share while a loaded config runs through them: the manager's log, its
 * promo counters' storage, the device clock, its analytics tracker, the activities' lifecycle
 * events and the features of the latest loaded config.
 */
internal class ConfigModuleContext(
    override val logger: Logger2,
    override val storage: SharedPreferences,
    eventTracker: EventTracker,
    override val activityVisibility: Observable<ConfigStatus>,
    latestFeatures: Features
) : ModuleContext {

    override val clock: ModuleContext.Clock = ModuleContext.Clock { System.currentTimeMillis() }

    override val tracker: ModuleContext.Tracker = ModuleContext.Tracker { eventName, params -> eventTracker.track(eventName, params) }

    override val features: FeaturesProvider = object : FeaturesProvider {
        override fun <T> parseFeature(name: String, clazz: Class<T>): T? = latestFeatures.get(name, clazz)
    }
}
