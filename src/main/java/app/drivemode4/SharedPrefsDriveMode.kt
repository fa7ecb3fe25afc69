/*
 * Stores drive mode settings in the private SharedPreferences file "drive_mode". Each reader wraps
 * its getX call in Single.fromCallable and subscribes on the io scheduler, so the disk read
 * happens on subscription, not when the method is called. Writers hand off to the putXAsync
 * extensions and return their Completable. Key strings and default values are repeated between
 * observeSettings and the single-value readers, so a change to either must be made in both places.
 */
package app.drivemode4

import android.content.Context
import app.settings.SettingKey
import app.settings.SettingKey.*
import app.util.putBooleanAsync
import app.util.putFloatAsync
import app.util.putLongAsync
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SharedPrefsDriveMode(context: Context) : DriveModeSettings {

    private val preferences =
        context.getSharedPreferences("drive_mode", Context.MODE_PRIVATE)

    override fun observeSettings(): Single<Map<SettingKey, Any>> {
        // Builds a fresh map on each subscription. DRIVE_MODE defaults to false and every other
        // Boolean defaults to true. MAX_SPEED holds a Float, so callers must cast values taken
        // from this map. The tracked time is not included.
        return Single.fromCallable<Map<SettingKey, Any>> {

            with(preferences) {
                mutableMapOf<SettingKey, Any>().apply {
                    put(DRIVE_MODE, getBoolean("drive_mode_enabled", false))
                    put(SPEED_TRAJECTORY, getBoolean("speed_on_trajectory", true))
                    // default max speed: 80 km/h in m/s
                    put(MAX_SPEED, getFloat("max_speed", 22.222f))

                    put(SPEED_PUSH, getBoolean("send_high_speed_push", true))

                    put(HARD_BREAKING_ICON, getBoolean("icon_hard_breaking", true))
                    put(HARD_BREAKING_PUSH, getBoolean("send_hard_breaking_push", true))

                    put(PHONE_USAGE_ICON, getBoolean("icon_unsafe_phone_usage", true))
                    put(PHONE_USAGE_PUSH, getBoolean("send_unsafe_phone_usage_push", true))
                }
            }

        }.subscribeOn(Schedulers.io())
    }

    override fun setDriveModeEnabled(isEnabled: Boolean): Completable {
        return preferences.putBooleanAsync("drive_mode_enabled", isEnabled)
    }

    override fun observeMaxSpeed(): Single<Float> {
        return Single.fromCallable {
            preferences.getFloat("max_speed", 22.222f)

        }.subscribeOn(Schedulers.io())
    }

    override fun setMaxSpeed(speed: Float): Completable {
        return preferences.putFloatAsync("max_speed", speed)
    }

    override fun observeMaxSpeedTrackedTime(): Single<Long> {
        return Single.fromCallable {
            // -1 is returned when no tracked time has been stored yet.
            preferences.getLong("max_speed_tracked_time", -1)

        }.subscribeOn(Schedulers.io())
    }

    override fun setMaxSpeedTrackedTime(time: Long): Completable {
        return preferences.putLongAsync("max_speed_tracked_time", time)
    }

    override fun setSpeedOnTrajectory(isShow: Boolean): Completable {
        return preferences.putBooleanAsync("speed_on_trajectory", isShow)
    }

    override fun setSpeedPush(isSend: Boolean): Completable {
        return preferences.putBooleanAsync("send_high_speed_push", isSend)
    }

    override fun setHardBreakingIcon(isShow: Boolean): Completable {
        return preferences.putBooleanAsync("icon_hard_breaking", isShow)
    }

    override fun setHardBreakingPush(isSend: Boolean): Completable {
        return preferences.putBooleanAsync("send_hard_breaking_push", isSend)
    }

    override fun observeHardBreakingPush(): Single<Boolean> {
        return Single.fromCallable {
            // The default of true matches the HARD_BREAKING_PUSH default in observeSettings, so
            // both readers agree before the key is first written.
            preferences.getBoolean("send_hard_breaking_push", true)

        }.subscribeOn(Schedulers.io())
    }

    override fun setPhoneUsageIcon(isShow: Boolean): Completable {
        return preferences.putBooleanAsync("icon_unsafe_phone_usage", isShow)
    }

    override fun setPhoneUsagePush(isSend: Boolean): Completable {
        return preferences.putBooleanAsync("send_unsafe_phone_usage_push", isSend)
    }

}
