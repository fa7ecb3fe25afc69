/*
 * Reads the device battery charge percentage and charging state through a weakly held Context, so
 * this object does not keep that Context alive.
 */
package app.promo6

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.util.BatteryManagerProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class BatteryLevelProvider(context: Context) {

    private val contextRef = WeakReference(context)

    /**
     * The read is deferred to the io scheduler and runs once per subscription.
     */
    fun observeBatteryLevel(): Single<Int> {
        return Single.fromCallable { readBatteryLevel() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Gives 0 when the Context has been collected or no BatteryManager is returned.
     */
    fun readBatteryLevel(): Int =
        contextRef.get()?.let { BatteryManagerProvider.getBatteryManager(it) }?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            ?: 0

    fun isCharging(): Boolean {
        val i = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver only returns the last sticky battery broadcast; a collected
        // Context returns false here.
        val batteryManager: Intent? = contextRef.get()?.registerReceiver(null, i) ?: return false

        // A missing status extra gives -1, which matches neither case; a full battery also counts
        // as charging.
        val status = batteryManager?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL
    }

}
