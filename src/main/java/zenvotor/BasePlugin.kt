package zenvotor

import com.amplitude.core.events.GroupIdentifyEvent
import com.amplitude.core.events.IdentifyEvent
import com.amplitude.core.events.RevenueEvent

abstract class BasePlugin: Plugin {
    override lateinit var amplitude: com.amplitude.core.Amplitude
    override val type: DataModule.Type = DataModule.Type.Destination

    private val timeline = Timeline()
    private var enabled = true

    override fun setup(amplitude: com.amplitude.core.Amplitude) {
        super.setup(amplitude)
        timeline.configure(amplitude)
    }

    override fun processIdentify(event: IdentifyEvent): IdentifyEvent? {
        return super.processIdentify(event)
    }

    override fun processRevenue(event: RevenueEvent): RevenueEvent? {
        return super.processRevenue(event)
    }

    override fun processGroupIdentify(event: GroupIdentifyEvent): GroupIdentifyEvent? {
        return super.processGroupIdentify(event)
    }

    override fun flush() {
        super.flush()
    }

    override fun processEvent(event: com.amplitude.core.events.BaseEvent): com.amplitude.core.events.BaseEvent? {
        return super.processEvent(event)
    }

    /**
     * Always returns null, and final so subclasses cannot change it.
     */
    final override fun dropEvent(event: com.amplitude.core.events.BaseEvent): com.amplitude.core.events.BaseEvent? {
        return null
    }

    fun addPlugin(plugin: DataModule) {
        // Reads amplitude before adding, so setup must run first or the lateinit access throws.
        plugin.amplitude = amplitude
        timeline.add(plugin)
    }

    fun dispatch(event: com.amplitude.core.events.BaseEvent?): com.amplitude.core.events.BaseEvent? {
        if (!enabled) {
            return null
        }

        // Before runs first, then Enrichment; if either yields null, the destination step is
        // skipped and null is returned.
        var result: com.amplitude.core.events.BaseEvent? = event
        // before
        result = timeline.process(DataModule.Type.Before, result)
        // enrichment
        result = timeline.process(DataModule.Type.Enrichment, result)
        // destination
        result = if (result != null) {
            // Checked in order: identify, group identify, revenue; anything else goes to
            // processEvent.
            when (result) {
                is IdentifyEvent -> {
                    processIdentify(result)
                }
                is GroupIdentifyEvent -> {
                    processGroupIdentify(result)
                }
                is RevenueEvent -> {
                    processRevenue(result)
                }
                else -> {
                    processEvent(result)
                }
            }
        } else {
            null
        }
        return result
    }
}
