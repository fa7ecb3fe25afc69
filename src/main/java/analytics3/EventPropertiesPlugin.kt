package analytics3

class EventPropertiesPlugin : u2.f_2 {
    override fun a(amplitude: s2.a_2) {
        this.amplitude = amplitude
    }

    lateinit var amplitude: s2.a_2
    private lateinit var connector: j2.a_2

    override val type: u2.f_2.b_2 = u2.f_2.b_2.Before


    override fun e(amplitude: s2.a_2) {
        super.e(amplitude = amplitude)
        // Set only in e; g reads connector, so e must run first.
        connector =
            j2.a_2.a(
                amplitude.m().j()
            )
        connector.c().a {
            val eventType = it.a()
            val eventProperties = it.b()
            val userProperties = it.c()

            val event = t2.a_2().apply {
                K0(eventType)
                // toMutableMap copies each property map; a null map stays null.
                J0(eventProperties?.toMutableMap())
                N0(userProperties?.toMutableMap())
            }

            amplitude.G(event)
        }
    }

    override fun g(event: t2.a_2): t2.a_2? {
        val eventProperties = event.G0().orEmpty()
        // Events named "$exposure" and events without properties skip this step.
        if (eventProperties.isNotEmpty() && event.D0() != "\$exposure") {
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
            // Committed whenever the event has properties, even if none were maps.
            connector.d()
                .a()
                .c(exposureProperties)
                .commit()
        }
        // The event is always passed on unchanged, never dropped.
        return event
    }

    companion object
}
