package app.appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.ActivityCallbacksAdapter
import app.logging.Logger2
import io.reactivex.Observable
import promo.core.AppState

/**
 * The app's foreground/background state from the count of started activities: the current state
 * first, then each change.
 */
object AppStateObservable {

    private const val TAG = "AppStateObservable"

    @JvmStatic
    fun create(application: Application, logger: Logger2): Observable<AppState> = Observable.create { emitter ->
        var started = 0
        emitter.onNext(AppState.BACKGROUND)
        val callbacks = object : ActivityCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                started++
                if (started == 1) {
                    logger.debug(TAG, "app entered foreground")
                    emitter.onNext(AppState.FOREGROUND)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (started > 0) started--
                if (started == 0) {
                    logger.debug(TAG, "app entered background")
                    emitter.onNext(AppState.BACKGROUND)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        emitter.setCancellable { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }
}
