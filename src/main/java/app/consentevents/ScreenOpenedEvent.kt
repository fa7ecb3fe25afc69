package app.consentevents

class ScreenOpenedEvent(
    private val screen: ConsentEventSender.Screen
) : ConsentEventSender.Event("consent_screen_opened") {

    override val params: Map<String, String>
        get() = mapOf("screen" to screen.paramValue)
}
