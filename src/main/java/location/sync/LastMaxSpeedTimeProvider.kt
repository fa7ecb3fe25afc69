/*
 * Reads the max-speed tracked time from DriveModeSettings, where SpeedingAlertUseCase treats -1 as
 * none recorded.
 */
package location.sync

import app.drivemode4.DriveModeSettings
import io.reactivex.Single

class LastMaxSpeedTimeProvider(private val dataSource: DriveModeSettings) : () -> Single<Long> {

	override operator fun invoke(): Single<Long> =
		dataSource.observeMaxSpeedTrackedTime()
}
