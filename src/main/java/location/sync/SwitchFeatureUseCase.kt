/*
 * Maps each boolean setting key to the repository setter that stores it.
 */
package location.sync

import app.playback.PlayerControls
import app.settings.SettingKey
import io.reactivex.Completable

class SwitchFeatureUseCase(private val repository: PlayerControls) :
	(SettingKey, Boolean) -> Completable {

	override operator fun invoke(type: SettingKey, value: Boolean): Completable {
		// This when has no else, so every SettingKey value needs a branch here or the code will
		// not compile.
		return when (type) {
			SettingKey.DRIVE_MODE -> repository.setEnabled(value)
			SettingKey.SPEED_TRAJECTORY -> repository.setShowTitle(value)
			SettingKey.SPEED_PUSH -> repository.setSendMuted(value)
			SettingKey.HARD_BREAKING_ICON -> repository.setShowOverlay(value)
			SettingKey.HARD_BREAKING_PUSH -> repository.setSendOnly(value)
			SettingKey.PHONE_USAGE_ICON -> repository.setShowTimer(value)
			SettingKey.PHONE_USAGE_PUSH -> repository.setSendAll(value)
			// Max speed is not a boolean, so it returns an error Completable that fails for the
			// subscriber. SetMaxSpeedUseCase handles max speed instead.
			SettingKey.MAX_SPEED -> Completable.error(IllegalArgumentException("Use another UseCase for max speed"))
		}
	}
}
