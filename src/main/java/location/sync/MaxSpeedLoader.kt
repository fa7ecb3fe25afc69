/*
 * Loads the repository's trackInfo settings map and runs it through MaxSpeedConverter, so
 * MAX_SPEED arrives as a rounded display value.
 */
package location.sync

import app.playback.PlayerControls
import app.settings.SettingKey
import io.reactivex.Single

class MaxSpeedLoader(private val repository: PlayerControls) :
	() -> Single<Map<SettingKey, Any>> {

	override operator fun invoke(): Single<Map<SettingKey, Any>> {
		return repository.trackInfo.map(MaxSpeedConverter)
	}
}
