/*
 * Raises a speeding alert when the current fix is faster than the stored max speed and no alert
 * was tracked within the configured minutes. The settings map is zipped with the last tracked
 * alert time. Every alert, pushed or not, saves the fix's time, so the next alert waits out the
 * window. The push to DrivingApi happens only when SPEED_PUSH is on.
 */
package location.sync

import android.location.Location
import app.driving.DrivingApi
import app.driving.DrivingApi.DrivingAlertType
import app.playback.PlayerControls
import app.settings.SettingKey
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit

class SpeedingAlertUseCase(
	private val repository: PlayerControls,
	private val getLastTimeWithMaxSpeed: LastMaxSpeedTimeProvider,
	private val saveTrackedMaxSpeed: SaveMaxSpeedTimeUseCase,
	private val api: DrivingApi
) : (Location, DriveModeFeature) -> Single<Boolean> {

	override operator fun invoke(
		currentLocation: Location,
		feature: DriveModeFeature
	): Single<Boolean> =
		Singles.zip(repository.trackInfo, getLastTimeWithMaxSpeed()).flatMap {
			val settings = it.first
			val trackedMaxSpeedTime = it.second

			val maxSpeed = settings[SettingKey.MAX_SPEED] as Float
			val isPushesEnabled = settings[SettingKey.SPEED_PUSH] as Boolean

			val isSpeedHigher = currentLocation.speed > maxSpeed
			// -1 means there was no earlier alert. Otherwise, with a 10-minute window, a fix 11
			// minutes after the tracked time passes.
			val isTrackedTimeWithMaxSpeed = trackedMaxSpeedTime == -1L ||
				isSpeedRedAlertElapsed(
					currentLocation,
					trackedMaxSpeedTime,
					feature
				)

			val isSpeedingAlert = isSpeedHigher && isTrackedTimeWithMaxSpeed

			when {
				isPushesEnabled && isSpeedingAlert -> {
					// onErrorComplete comes before andThen, so the time is saved even when the API
					// call fails.
					api.getDrivingMode(DrivingAlertType.SPEEDING.getValue()).onErrorComplete().andThen(saveTrackedMaxSpeed(currentLocation.time))
						.toSingleDefault(
							isSpeedingAlert
						)
				}

				isSpeedingAlert -> {
					saveTrackedMaxSpeed(currentLocation.time).toSingleDefault(isSpeedingAlert)
				}

				else -> Single.fromCallable { isSpeedingAlert }
			}
		}

	private fun isSpeedRedAlertElapsed(
		currentLocation: Location,
		trackedMaxSpeedTime: Long,
		feature: DriveModeFeature
	): Boolean {
		val timeWindow = TimeUnit.MINUTES.toMillis(feature.speedRedAlertMinutes.toLong())
		return Math.abs(currentLocation.time - trackedMaxSpeedTime) > timeWindow
	}
}
