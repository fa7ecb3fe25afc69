package app.tracking

import app.progress.ProgressView
import app.settings.SettingKey
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import location.sync.MaxSpeedLoader

/**
 * The drive mode status trigger: drive mode's start, stop and clean-up call it, and each call
 * makes progressVisible read the drive mode setting again and emit whether it is on.
 */
class DriveModeHolder(
    private val getDriveModeSettings: MaxSpeedLoader
) : ProgressView {

    private val trigger = PublishRelay.create<Unit>()

    override fun showProgress() = trigger.accept(Unit)

    override fun hideProgress() = trigger.accept(Unit)

    /** Emits the current setting on subscription and again after every trigger. */
    override fun progressVisible(): Observable<Boolean> =
        trigger.startWith(Unit)
            .switchMapSingle { getDriveModeSettings() }
            .map { settings -> settings[SettingKey.DRIVE_MODE] as? Boolean ?: false }
}
