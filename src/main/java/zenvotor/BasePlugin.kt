/*
 * A destination plugin that owns a private timeline of sub-plugins and runs events through it in
 * dispatch. Setup gives the timeline this plugin's amplitude instance, and addPlugin gives the
 * same instance to each sub-plugin. Dispatch sends an event through the Before plugins, then the
 * Enrichment plugins, then routes whatever is left by type to identify, groupIdentify, revenue or
 * track. Execute is final and always returns null, so this routing runs only through dispatch.
 */
package zenvotor

import com.amplitude.core.events.GroupIdentifyEvent
import com.amplitude.core.events.IdentifyEvent
import com.amplitude.core.events.RevenueEvent
import com.amplitude.core.platform.EventPlugin
import com.amplitude.core.platform.Plugin
import com.amplitude.core.platform.Timeline

abstract class BasePlugin: EventPlugin {
    override lateinit var amplitude: com.amplitude.core.Amplitude
    override val type: Plugin.Type = Plugin.Type.Destination

    private val timeline = Timeline()
    private var enabled = true

    override fun setup(amplitude: com.amplitude.core.Amplitude) {
        super.setup(amplitude)
        timeline.amplitude = amplitude
    }

    override fun identify(event: IdentifyEvent): IdentifyEvent? {
        return super.identify(event)
    }

    override fun revenue(event: RevenueEvent): RevenueEvent? {
        return super.revenue(event)
    }

    override fun groupIdentify(event: GroupIdentifyEvent): GroupIdentifyEvent? {
        return super.groupIdentify(event)
    }

    override fun flush() {
        super.flush()
    }

    override fun track(event: com.amplitude.core.events.BaseEvent): com.amplitude.core.events.BaseEvent? {
        return super.track(event)
    }

    final override fun execute(event: com.amplitude.core.events.BaseEvent): com.amplitude.core.events.BaseEvent? {
        return null
    }

    fun addPlugin(plugin: Plugin) {
        // Reads the lateinit amplitude, so calling this before setup throws an
        // uninitialized-property exception.
        plugin.amplitude = amplitude
        timeline.add(plugin)
    }

    fun dispatch(event: com.amplitude.core.events.BaseEvent?): com.amplitude.core.events.BaseEvent? {
        if (!enabled) {
            return null
        }

        // A null input, or a null from an earlier stage, makes dispatch return null without
        // routing.
        var result: com.amplitude.core.events.BaseEvent? = event
        // before
        result = timeline.applyPlugins(Plugin.Type.Before, result)
        // enrichment
        result = timeline.applyPlugins(Plugin.Type.Enrichment, result)
        // destination
        result = if (result != null) {
            // Any event that is not an IdentifyEvent, GroupIdentifyEvent or RevenueEvent goes to
            // track; a plain BaseEvent is one example.
            when (result) {
                is IdentifyEvent -> {
                    identify(result)
                }
                is GroupIdentifyEvent -> {
                    groupIdentify(result)
                }
                is RevenueEvent -> {
                    revenue(result)
                }
                else -> {
                    track(result)
                }
            }
        } else {
            null
        }
        return result
    }
}
