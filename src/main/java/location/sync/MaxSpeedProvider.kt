/*
 * Returns the repository's playbackSpeed, where SetMaxSpeedUseCase stores the max speed in metres
 * per second.
 */
package location.sync

import app.playback.PlayerControls
import io.reactivex.Single

class MaxSpeedProvider(private val repository: PlayerControls) :
	() -> Single<Float> {

	override operator fun invoke(): Single<Float> =
		repository.playbackSpeed
}
