package app.consentstorage

import android.content.Context
import app.consent3.DialogType

/**
 * Stores the user's consent choices and the dialog type the consent check settled on.
 */
class ConsentPresenter(context: Context) {

    private val prefs = context.getSharedPreferences("CONSENT_PREFS", Context.MODE_PRIVATE)

    fun isAdvertisingEnabled(): Boolean = prefs.getBoolean(KEY_ADVERTISING_ENABLED, false)

    fun setAdvertisingEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ADVERTISING_ENABLED, enabled).apply()
    }

    fun isAnalyticsEnabled(): Boolean = prefs.getBoolean(KEY_ANALYTICS_ENABLED, false)

    fun setAnalyticsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ANALYTICS_ENABLED, enabled).apply()
    }

    val isAdvertisingAllowed: Boolean get() = isAdvertisingEnabled()

    val isAnalyticsAllowed: Boolean get() = isAnalyticsEnabled()

    fun getDataModule(): DialogType = getDialogType()

    fun setDialogShown(shown: Boolean) {
        prefs.edit().putBoolean(KEY_DIALOG_SHOWN, shown).apply()
    }

    fun isCompleted(): Boolean = prefs.getBoolean(KEY_COMPLETED, false)

    fun setCompleted(completed: Boolean) {
        prefs.edit().putBoolean(KEY_COMPLETED, completed).apply()
    }

    fun getDialogType(): DialogType =
        DialogType.fromId(prefs.getInt(KEY_DIALOG_TYPE, DialogType.UNDEFINED.id))

    fun setDialogType(dialogType: DialogType) {
        prefs.edit().putInt(KEY_DIALOG_TYPE, dialogType.id).apply()
    }

    private companion object {
        const val KEY_ADVERTISING_ENABLED = "advertising_enabled"
        const val KEY_ANALYTICS_ENABLED = "analytics_enabled"
        const val KEY_COMPLETED = "consent_completed"
        const val KEY_DIALOG_TYPE = "dialog_type"
        const val KEY_DIALOG_SHOWN = "dialog_shown"
    }
}
