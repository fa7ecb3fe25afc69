/*
 * Keeps the host activity's screen on for a limited time after each trigger, then lets it turn off
 * again. Each trigger, whether the initial one or one from resetTimer, sets the keep-screen-on
 * window flag and maps to a timer for the computed delay; the timer clears the flag on the main
 * thread. Because of switchMap, a newer trigger drops any pending timer, so the delay counts from
 * the latest trigger. The subscription lasts until the activity reaches ON_DESTROY.
 */
package renriria

import android.provider.Settings
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.activity.ActivityHost
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

private const val KEEP_AWAKE_AFTER_MILLIS: Long = 40000

class RenriRia(private val activityHolder: ActivityHost) {

    /**
     * Starts with a value, so subscribing in init holds the screen on right away, without any call
     * to resetTimer.
     */
    private val triggerSubject = BehaviorSubject.createDefault(Unit)

    init {
        // Each trigger keeps the screen on until the remaining delay has elapsed
        val disposable = triggerSubject
                .doOnNext { applyKeepScreenOn(true) }
                .map { computeKeepAwakeDelay() }
                .switchMap(TimerMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { applyKeepScreenOn(false) })

        // The subscription is tied to the activity lifecycle and released on destroy.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose()
            }
        })
    }

    private val activity: FragmentActivity
        get() = activityHolder.activity

    private fun computeKeepAwakeDelay(): Long {
        val defaultTimeout = Settings.System.getInt(
                activity.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT
        ).toLong()

        // With a system screen-off timeout of 30000 ms the flag is held for 40000 - 30000 = 10000
        // ms. A timeout of 40000 ms or more gives 0, so the timer fires at once and the flag is
        // cleared.
        return if (KEEP_AWAKE_AFTER_MILLIS > defaultTimeout) {
            KEEP_AWAKE_AFTER_MILLIS - defaultTimeout
        } else {
            0
        }
    }

    private fun applyKeepScreenOn(keep: Boolean) {
        activity.window
            .let { window ->
                if (keep) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
    }

    fun resetTimer() {
        triggerSubject.onNext(Unit)
    }

    private object TimerMapper : (Long) -> ObservableSource<out Long> {
        override fun invoke(delay: Long) = Observable.timer(delay, TimeUnit.MILLISECONDS)
    }
}
