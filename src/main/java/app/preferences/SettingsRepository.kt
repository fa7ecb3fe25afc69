/*
 * Declares RxJava operations to save, reset, clear and read alert settings; the read returns an
 * AlertSettingsState rather than AlertSettings.
 */
package app.preferences

import app.alerts.AlertSettings
import app.alerts.AlertSettingsState
import io.reactivex.Completable
import io.reactivex.Single

interface SettingsRepository {
    fun resetSettings(): Completable
    fun saveSettings(settings: AlertSettings): Completable
    fun observeSettings(): Single<AlertSettingsState>
    fun clearSettings(): Completable
}
