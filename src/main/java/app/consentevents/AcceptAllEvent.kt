package app.consentevents

import app.consent3.DialogType

/**
 * idMessage is left out of the params when the id provider has none.
 */
class AcceptAllEvent(
    private val dialogType: DialogType,
    private val idMessage: String?
) : ConsentEventSender.Event("consent_accept_all") {

    override val params: Map<String, String>
        get() = buildMap {
            put("dialog_type", dialogType.remoteName)
            idMessage?.let { put("id", it) }
        }
}
