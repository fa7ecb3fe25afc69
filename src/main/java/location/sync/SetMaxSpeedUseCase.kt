/*
 * Stores a max speed entered in display units as metres per second.
 */
package location.sync

import app.math.roundToInt
import app.playback.PlayerControls
import distance.ImperialLength
import distance.LengthType
import distance.LengthUnit
import distance.currentUnit
import io.reactivex.Completable

class SetMaxSpeedUseCase(private val repository: PlayerControls) : (Int) -> Completable {

	override operator fun invoke(value: Int): Completable {
		// Imperial input is first passed through LengthUnit.toMeters and rounded. Dividing by 3.6
		// then turns km/h into m/s, so 90 becomes 25.
		val localValue = if (LengthUnit.currentUnit() is ImperialLength) {
			LengthUnit.toMeters(value.toFloat(), LengthType.L4).roundToInt()
		} else {
			value
		}

		return repository.setPlaybackSpeed(localValue / 3.6f)
	}
}
