package zenvotor

import t2.c_2
import t2.e_2
import t2.i_2

abstract class BasePlugin: Plugin {
    override lateinit var amplitude: s2.a_2
    override val type: DataModule.Type = DataModule.Type.Destination

    private val timeline = Timeline()
    private var enabled = true

    override fun setup(amplitude: s2.a_2) {
        super.setup(amplitude)
        timeline.configure(amplitude)
    }

    override fun processIdentify(event: e_2): e_2? {
        return super.processIdentify(event)
    }

    override fun processRevenue(event: i_2): i_2? {
        return super.processRevenue(event)
    }

    override fun processGroupIdentify(event: c_2): c_2? {
        return super.processGroupIdentify(event)
    }

    override fun flush() {
        super.flush()
    }

    override fun processEvent(event: t2.a_2): t2.a_2? {
        return super.processEvent(event)
    }

    /**
     * Always returns null, and final so subclasses cannot change it.
     */
    final override fun dropEvent(event: t2.a_2): t2.a_2? {
        return null
    }

    fun addPlugin(plugin: DataModule) {
        // Reads amplitude before adding, so setup must run first or the lateinit access throws.
        plugin.amplitude = amplitude
        timeline.add(plugin)
    }

    fun dispatch(event: t2.a_2?): t2.a_2? {
        if (!enabled) {
            return null
        }

        // Before runs first, then Enrichment; if either yields null, the destination step is
        // skipped and null is returned.
        var result: t2.a_2? = event
        // before
        result = timeline.process(DataModule.Type.Before, result)
        // enrichment
        result = timeline.process(DataModule.Type.Enrichment, result)
        // destination
        result = if (result != null) {
            // Checked in order: identify, group identify, revenue; anything else goes to
            // processEvent.
            when (result) {
                is e_2 -> {
                    processIdentify(result)
                }
                is c_2 -> {
                    processGroupIdentify(result)
                }
                is i_2 -> {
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
