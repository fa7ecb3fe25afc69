/*
 * Stores the given timestamp as the max-speed tracked time in DriveModeSettings, which
 * LastMaxSpeedTimeProvider reads back.
 */
package location.sync

import app.drivemode4.DriveModeSettings
import io.reactivex.Completable

class SaveMaxSpeedTimeUseCase(private val dataSource: DriveModeSettings) : (Long) -> Completable {

	override operator fun invoke(time: Long): Completable =
		dataSource.setMaxSpeedTrackedTime(time)
}
