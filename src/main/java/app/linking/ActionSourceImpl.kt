package app.linking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import onboarding.ui.ActionSource

/**
 * Emits once each time one of the application's activities is resumed, for as long as the
 * subscription lasts.
 */
class ActionSourceImpl(private val application: Application) : ActionSource {

    override fun observeResumeEvents(): Observable<Unit> = Observable.create { emitter ->
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = emitter.onNext(Unit)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        emitter.setCancellable { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }
}
