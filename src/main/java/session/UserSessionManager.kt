package session

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import session.config.SessionConfig
import sessionnumber.SessionNumberProvider

/**
 * Counts the user's sessions: after [start], each return to the foreground after the config's
 * background timeout begins a new session, numbered by the stored session counter.
 */
class UserSessionManager(
    context: Context,
    private val config: SessionConfig
) {
    private val application = context.applicationContext as Application
    private val store = SessionNumberStore(application, config.sessionNumberMigrationStrategy)

    val sessionCounter = SessionCounter(store)

    private var session: Session? = null
    private var startedActivities = 0
    private var backgroundSince = 0L

    fun start() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0 &&
                    SystemClock.elapsedRealtime() - backgroundSince > config.backgroundTimeoutMillis
                ) {
                    newSession()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    backgroundSince = SystemClock.elapsedRealtime()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** The running session; the first call before any activity started opens one. */
    @Synchronized
    fun currentSession(): Session = session ?: newSession()

    @Synchronized
    private fun newSession(): Session = Session(store.increment()).also { session = it }

    class Session(val id: Int)

    class SessionCounter(private val provider: SessionNumberProvider) {
        val count: Int
            get() = provider.sessionNumber
    }
}
