/*
 * Decides whether the current fix counts as phone use while driving and, if PHONE_USAGE_PUSH is
 * on, reports it to DrivingApi. The settings map is zipped with two timestamps from
 * PlaybackProgress, durationFlow and positionFlow. A detection needs speed above a percentage of
 * the max speed and both time windows elapsed. On a reported event the current time is passed to
 * skipTo before the API request.
 */
package location.sync

import android.location.Location
import app.driving.DrivingApi
import app.driving.DrivingApi.DrivingAlertType
import app.playback.PlaybackProgress
import app.playback.PlayerControls
import app.settings.SettingKey
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit

class PhoneUsageAlertUseCase(
	private val repository: PlayerControls,
	private val phoneUsageRepository: PlaybackProgress,
	private val api: DrivingApi
) : (Location, DriveModeFeature) -> Single<Boolean> {

	override operator fun invoke(
		currentLocation: Location,
		feature: DriveModeFeature
	): Single<Boolean> {

		// zip succeeds only when all three Singles succeed, and an error from any one of them
		// fails the whole result.
		return Singles.zip(repository.trackInfo, phoneUsageRepository.durationFlow, phoneUsageRepository.positionFlow)
			.flatMap {
				val settings = it.first
				val cooldownTimerTime = it.second
				val phoneUsageDelayTime = it.third
				val isPushesEnabled = settings[SettingKey.PHONE_USAGE_PUSH] as Boolean
				val maxSpeed = settings[SettingKey.MAX_SPEED] as Float

				val isSpeedInRange =
					isSpeedAbovePhoneUsageThreshold(currentLocation, maxSpeed, feature)

				val isCooldownTimerExceeded = isLastUsageExpired(cooldownTimerTime, feature)
				val isDelayElapsed = isPhoneUsageDelayElapsed(
					phoneUsageDelayTime,
					feature
				)

				val isPhoneUsage =
					isSpeedInRange && isCooldownTimerExceeded && isDelayElapsed

				if (isPushesEnabled && isPhoneUsage) {
					//set last push pushSentTime as current
					phoneUsageRepository.skipTo(System.currentTimeMillis())
					// onErrorComplete swallows a failed report, so true is still emitted.
					api.getDrivingMode(DrivingAlertType.PHONE_USAGE.getValue()).onErrorComplete().toSingleDefault(isPhoneUsage)
				} else {
					Single.fromCallable { isPhoneUsage }
				}
			}
	}

	private fun isPhoneUsageDelayElapsed(pushSentTime: Long, feature: DriveModeFeature): Boolean {
		val timeWindow = TimeUnit.SECONDS.toMillis(feature.phoneUsageDelaySeconds.toLong())
		// -1 means no push has been sent yet, which counts as elapsed.
		return pushSentTime == -1L ||
			Math.abs(pushSentTime - System.currentTimeMillis()) > timeWindow
	}

	private fun isSpeedAbovePhoneUsageThreshold(
		currentLocation: Location,
		maxSpeed: Float,
		feature: DriveModeFeature
	): Boolean {
		// For example, a max of 25 m/s at 80 percent gives a 20 m/s threshold, and the fix must be
		// strictly faster.
		val speedThreshold = (maxSpeed * feature.phoneUsageMaxSpeedPercent) / 100
		return currentLocation.speed > speedThreshold
	}

	private fun isLastUsageExpired(lastUsageTime: Long, feature: DriveModeFeature): Boolean {
		// The window is compared with the absolute distance from the current clock, so a timestamp
		// in the future counts as well.
		val timeWindow = TimeUnit.SECONDS.toMillis(feature.phoneUsageSeconds.toLong())
		return lastUsageTime != -1L &&
			Math.abs(lastUsageTime - System.currentTimeMillis()) > timeWindow
	}

	companion object
}
