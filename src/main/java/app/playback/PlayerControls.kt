/*
 * Exposes playback-style controls backed by DriveModeSettings: the getters read the settings map,
 * the max speed and the hard-braking push flag, and each setter writes one drive mode setting.
 */
package app.playback

import app.drivemode4.DriveModeSettings
import app.settings.SettingKey
import io.reactivex.Single

class PlayerControls(
    private val dataSource: DriveModeSettings,
) {
    /**
     * Custom getters call the source on every access, so each read returns a new Single.
     */
    val trackInfo: Single<Map<SettingKey, Any>>
        get() = dataSource.observeSettings()
    val playbackSpeed: Single<Float>
        get() = dataSource.observeMaxSpeed()
    val isReady: Single<Boolean>
        get() = dataSource.observeHardBreakingPush()

    /**
     * Each setter returns whatever its matching DriveModeSettings call returns.
     */
    fun setEnabled(isEnabled: Boolean) = dataSource.setDriveModeEnabled(isEnabled)
    fun setPlaybackSpeed(speed: Float) = dataSource.setMaxSpeed(speed)
    fun setSendOnly(isSend: Boolean) = dataSource.setHardBreakingPush(isSend)
    fun setSendMuted(isSend: Boolean) = dataSource.setSpeedPush(isSend)
    fun setSendAll(isSend: Boolean) = dataSource.setPhoneUsagePush(isSend)
    fun setShowOverlay(isShow: Boolean) = dataSource.setHardBreakingIcon(isShow)
    fun setShowTimer(isShow: Boolean) = dataSource.setPhoneUsageIcon(isShow)
    fun setShowTitle(isShow: Boolean) = dataSource.setSpeedOnTrajectory(isShow)
}
