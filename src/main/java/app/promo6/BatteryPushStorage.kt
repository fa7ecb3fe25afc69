/*
 * Contract for persisting the low battery threshold and whether the low battery push has already
 * been sent.
 */
package app.promo6

import io.reactivex.Completable

interface BatteryPushStorage {

    fun getLowBatteryBoundary(): Int

    fun setBatteryPushSent(hasSent: Boolean)

    fun saveLowBatteryBoundary(value: Int): Completable

    fun isBatteryPushSent(): Boolean

}
