/*
 * Forwards the on/off flag to the repository's setEnabled and returns its Completable unchanged.
 */
package location.sync

import app.playback.PlayerControls
import io.reactivex.Completable

class EnableFeatureUseCase(private val repository: PlayerControls) : (Boolean) -> Completable {

	override operator fun invoke(isEnabled: Boolean): Completable =
		repository.setEnabled(isEnabled)
}
