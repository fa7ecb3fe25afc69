/*
 * Decides whether a low-battery push is due, using charging state, the sent flag and the stored
 * boundary.
 */
package app.common

import app.promo6.BatteryLevelProvider
import app.promo6.BatteryPushStorage

class ShouldPushBatteryCheck(
        private val batteryRepository: BatteryLevelProvider,
        private val batteryPushDataSource: BatteryPushStorage
) : () -> Boolean {
    override fun invoke(): Boolean {
        // All three must hold; with boundary 20, level 20 qualifies but 21 does not.
        return !batteryRepository.isCharging()
                && !batteryPushDataSource.isBatteryPushSent()
                && batteryRepository.readBatteryLevel() <= batteryPushDataSource.getLowBatteryBoundary()
    }
}
