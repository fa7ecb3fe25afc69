package app.promo

import analytics.Analyst
import app.promo5.ConfigHelper
import promo.core.PromoEvent

/**
 * Hands every analytics event to the promo config layer as a [PromoEvent], so campaigns can be
 * placed on app events. Events logged before [attach] wait and are handed over on attach. The
 * events stay inside the app, so enabling and consent do not change what is handed over.
 */
class PromoAnalyticsListener : Analyst {

    private var configHelper: ConfigHelper? = null
    private val pending = mutableListOf<PromoEvent>()

    @Synchronized
    fun attach(configHelper: ConfigHelper) {
        this.configHelper = configHelper
        pending.forEach(configHelper::onEvent)
        pending.clear()
    }

    @Synchronized
    private fun handOver(event: PromoEvent) {
        configHelper?.onEvent(event) ?: pending.add(event)
    }

    override fun logEvent(event: String) {
        handOver(PromoEvent.create(event))
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        handOver(PromoEvent.create(event, params))
    }

    override fun logTimedEvent(event: String, timed: Boolean) {
        logEvent(event)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        logEvent(event, params)
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setConsentGranted(consentGranted: Boolean) {
    }
}
