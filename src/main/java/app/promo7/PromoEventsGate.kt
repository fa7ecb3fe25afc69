/*
 * Holds back promo-event handling until a MapFragment is first created. getObservable gives one
 * Completable: once the gate is open, each subscription completes immediately; before that, its
 * emitter is parked. Activity callbacks attach a FragmentLatch to each FragmentActivity created
 * while the gate is shut. The latch unregisters itself and opens the gate when it sees
 * MapFragment. The flag and the pending list are changed under one lock, so no subscriber can slip
 * in between setting the flag and draining the list.
 */
package app.promo7

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.account.MapFragment
import app.activity.ResultListenerAdapter
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class PromoEventsGate(application: Application): CompletableOnSubscribe {

    @Volatile
    private var promoEventsAllowed = false

    /**
     * Every subscription to this Completable calls subscribe with its own emitter.
     */
    private val observable = Completable.create(this)

    private val pendingEmitters = mutableListOf<CompletableEmitter>()

    init {
        application.registerActivityLifecycleCallbacks(
            ActivityCallbacks()
        )
    }

    override fun subscribe(emitter: CompletableEmitter) {
        synchronized(this) { // hold "promoEventsAllowed" and "pendingEmitters" atomic
            if (promoEventsAllowed) {
                emitter.onComplete()
            } else {
                pendingEmitters.add(emitter)
            }
        }
    }

    /**
     * After the flag is set, pending emitters are completed and the list is cleared. Later
     * subscribers complete directly in subscribe, so no emitter waits forever.
     */
    private fun allowPromoEventsHandling() {
        synchronized(this) { // hold "promoEventsAllowed" and "pendingEmitters" atomic
            promoEventsAllowed = true
            pendingEmitters.forEach {
                it.onComplete()
            }.apply { pendingEmitters.clear() }
        }
    }

    fun getObservable(): Completable = observable

    /**
     * Listen Activity creation to register [FragmentLatch]
     * */
    private inner class ActivityCallbacks : ResultListenerAdapter() {

        private val fragmentCallback = FragmentLatch(::allowPromoEventsHandling)

        /**
         * Register [FragmentLatch] right after Activity creation
         * */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) {
                // Activities created after the gate opens get no latch. The true flag also covers
                // child fragments.
                if (!promoEventsAllowed) {
                    activity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(fragmentCallback, true)
                }
            }
        }

        /**
         * Unregister [FragmentLatch] due Activity destroyed event
         * */
        override fun onActivityDestroyed(activity: Activity) {
            if (activity is FragmentActivity) {
                // The latch is unregistered from every destroyed FragmentActivity, whether or not
                // it was registered there.
                activity.supportFragmentManager
                    .unregisterFragmentLifecycleCallbacks(fragmentCallback)
            }
        }
    }

    private class FragmentLatch(
        private val unlockAction: () -> Unit
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // Only the exact MapFragment class matches, because the runtime class name is
            // compared, so a subclass of MapFragment would not open the gate.
            val canonicalName = f::class.java.canonicalName
            if (canonicalName != null && canonicalName == MapFragment::class.java.canonicalName) {
                fm.unregisterFragmentLifecycleCallbacks(this)
                unlockAction.invoke()
            }
        }
    }
}
