package app.common

import app.promo6.BatteryLevelProvider
import app.promo6.BatteryPushStorage

class BatteryLevelPusher(
        private val batteryRepository: BatteryLevelProvider,
        private val batteryPushDataSource: BatteryPushStorage
) : () -> Unit {
    // Clears the sent flag once the battery is above the low boundary again.
    fun pushBatteryLevel() {
        val minBoundary = batteryPushDataSource.getLowBatteryBoundary()
        val currentLevel = batteryRepository.readBatteryLevel()
        // Strictly greater: with boundary 15, level 15 keeps the flag set, while
        // ShouldPushBatteryCheck still counts 15 as low.
        if (currentLevel > minBoundary) {
            batteryPushDataSource.setBatteryPushSent(false)
        }
    }

    override fun invoke() = pushBatteryLevel()
}
