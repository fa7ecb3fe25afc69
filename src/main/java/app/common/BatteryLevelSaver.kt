/*
 * Saves the low-battery boundary through the storage, either by direct call or by invoking this
 * object with an Int.
 */
package app.common

import app.promo6.BatteryPushStorage
import io.reactivex.Completable

class BatteryLevelSaver(private val localDataSource: BatteryPushStorage) : (Int) -> Completable {
    fun saveBatteryLevel(value: Int) = localDataSource.saveLowBatteryBoundary(value)
    override fun invoke(value: Int) = saveBatteryLevel(value)
}
