/*
 * Bridges Amplitude and the analytics connector in both directions. Setup looks up the connector
 * by the instance name and registers a receiver, so events sent over the connector's event bridge
 * are rebuilt as BaseEvents and tracked. As a Before plugin, execute looks at each outgoing event
 * and copies its map-valued properties into the connector's identity store as $set user
 * properties. It then passes the event on unchanged.
 */
package analytics3

class EventPropertiesPlugin : com.amplitude.core.platform.Plugin {
    override lateinit var amplitude: com.amplitude.core.Amplitude
    private lateinit var connector: com.amplitude.analytics.connector.AnalyticsConnector

    override val type: com.amplitude.core.platform.Plugin.Type = com.amplitude.core.platform.Plugin.Type.Before


    override fun setup(amplitude: com.amplitude.core.Amplitude) {
        super.setup(amplitude = amplitude)
        // Set only in setup; execute reads connector, so setup must run first.
        connector =
            com.amplitude.analytics.connector.AnalyticsConnector.getInstance(
                amplitude.configuration.instanceName
            )
        // Each bridge event's property maps are copied with toMutableMap, so the tracked event
        // does not share them; a null map stays null.
        connector.eventBridge.setEventReceiver {
            val eventType = it.eventType
            val eventProperties = it.eventProperties
            val userProperties = it.userProperties

            val event = com.amplitude.core.events.BaseEvent().apply {
                this.eventType = eventType
                this.eventProperties = eventProperties?.toMutableMap()
                this.userProperties = userProperties?.toMutableMap()
            }

            amplitude.track(event)
        }
    }

    override fun execute(event: com.amplitude.core.events.BaseEvent): com.amplitude.core.events.BaseEvent? {
        val eventProperties = event.eventProperties.orEmpty()
        // Events without properties and $exposure events are skipped. For example, properties
        // {flag: {a: 1}, n: 2} produce $set {flag: {a: 1}}, and n is ignored because it is not a
        // map.
        if (eventProperties.isNotEmpty() && event.eventType != "\$exposure") {
            val exposureProperties = HashMap<String, Map<*, Any>>()

            eventProperties.forEach { (k, v) ->
                if (v is Map<*, *>) {
                    try {
                        exposureProperties[k] =
                            v as Map<*, Any>
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }
            }
            // Committed only when at least one property was a map, merged into the stored ones.
            if (exposureProperties.isNotEmpty()) {
                connector.identityStore
                    .editIdentity()
                    .updateUserProperties(mapOf("\$set" to exposureProperties))
                    .commit()
            }
        }
        // The event is returned every time, so this plugin never drops an event from the pipeline.
        return event
    }

    companion object
}
