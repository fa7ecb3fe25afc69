package app.consentevents

import app.consent3.DialogType

class ConsentChoiceEvent(
    private val dialogType: DialogType,
    private val showDialogAfterAcceptance: Boolean,
    private val isContentAdvertisingEnabled: Boolean,
    private val isAnalyticsEnabled: Boolean
) : ConsentEventSender.Event("consent_choice") {

    override val params: Map<String, String>
        get() = mapOf(
            "dialog_type" to dialogType.remoteName,
            "from_popup" to showDialogAfterAcceptance.toString(),
            "advertising" to isContentAdvertisingEnabled.toString(),
            "analytics" to isAnalyticsEnabled.toString()
        )
}
