/*
 * Decides whether a hard-braking event happened between the stored previous location and the
 * current fix, and reports it to DrivingApi when the repository's isReady flag is set. The result
 * is true only if the car is now nearly stopped, the previous speed was at or above the configured
 * drop speed, and the two fixes lie within the configured seconds window.
 */
package location.sync

import android.location.Location
import app.belrirel.ProfileLocation
import app.driving.DrivingApi
import app.driving.DrivingApi.DrivingAlertType
import functions.TriFunction
import app.playback.PlayerControls
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import distance.LengthType
import distance.LengthUnit
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class HardBrakingCheckUseCase(
	private val repository: PlayerControls,
	private val api: DrivingApi
) : TriFunction<Location, ProfileLocation, DriveModeFeature, Single<Boolean>> {

	override operator fun invoke(
		currentLocation: Location,
		previousLocation: ProfileLocation,
		feature: DriveModeFeature
	): Single<Boolean> {

		return repository.isReady.flatMap { isPushesEnabled ->
			val isHardBreaking =
				isHardBrakingSpeedMet(currentLocation, previousLocation, feature) &&
					isWithinHardBrakingWindow(
						currentLocation,
						previousLocation,
						feature
					)

			if (isPushesEnabled && isHardBreaking) {
				// onErrorComplete swallows a failed report, so the Single still emits true once
				// the call ends.
				api.getDrivingMode(DrivingAlertType.HARD_BREAKING.getValue()).onErrorComplete().toSingleDefault(isHardBreaking)
			} else {
				Single.fromCallable { isHardBreaking }
			}
		}
	}

	private fun isWithinHardBrakingWindow(
		currentLocation: Location,
		previousLocation: ProfileLocation,
		feature: DriveModeFeature
	): Boolean {
		val timeWindow = TimeUnit.SECONDS.toMillis(feature.hardBreakingSeconds.toLong())
		// The absolute difference makes the check independent of which timestamp is later.
		val timeBetweenEvents = Math.abs(currentLocation.time - previousLocation.date.time)
		return timeBetweenEvents <= timeWindow
	}

	private fun isHardBrakingSpeedMet(
		currentLocation: Location,
		previousLocation: ProfileLocation,
		feature: DriveModeFeature
	): Boolean {
		// The configured speed goes through LengthUnit, then is divided by 3.6 to compare with
		// Location.speed in metres per second, so a converted 36 gives 10.
		val requiredDropSpeed =
			(LengthUnit.convertFromLongUnit(
				feature.hardBreakingSpeed.toFloat(),
				LengthType.L4
			) / 3.6f)

		// 0.5 m/s is the cutoff for treating the current fix as stopped.
		return currentLocation.speed <= 0.5f &&
			previousLocation.speed >= requiredDropSpeed
	}
}
