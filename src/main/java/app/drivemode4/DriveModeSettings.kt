/*
 * Declares how drive mode preferences are read and written. Reads return a Single and writes
 * return a Completable, so nothing runs until a caller subscribes. Only max speed, its tracked
 * time and the hard breaking push have their own readers; every other setting is read through
 * observeSettings.
 */
package app.drivemode4

import app.settings.SettingKey
import io.reactivex.Completable
import io.reactivex.Single

interface DriveModeSettings {
    fun observeSettings(): Single<Map<SettingKey, Any>>

    fun setDriveModeEnabled(isEnabled: Boolean): Completable

    fun observeMaxSpeed(): Single<Float>

    fun setMaxSpeed(speed: Float): Completable

    fun observeMaxSpeedTrackedTime(): Single<Long>

    fun setMaxSpeedTrackedTime(time: Long): Completable

    fun setSpeedOnTrajectory(isShow: Boolean): Completable

    fun setSpeedPush(isSend: Boolean): Completable

    fun setHardBreakingIcon(isShow: Boolean): Completable

    fun setHardBreakingPush(isSend: Boolean): Completable

    fun observeHardBreakingPush(): Single<Boolean>

    fun setPhoneUsageIcon(isShow: Boolean): Completable

    fun setPhoneUsagePush(isSend: Boolean): Completable
}
