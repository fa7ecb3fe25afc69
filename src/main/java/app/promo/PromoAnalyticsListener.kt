package app.promo

import analytics.Analyst
import app.controller.PromoController
import promo.core.PromoEvent

/**
 * Passes the app's analytics events on to the promo controller, which shows the promos that an
 * event triggers. Events logged before [attach] are kept and handed over on attach. Enable and
 * consent calls do not apply: promos are not analytics.
 */
class PromoAnalyticsListener : Analyst {

    private val pending = mutableListOf<PromoEvent>()

    private var promoController: PromoController? = null

    fun attach(promoController: PromoController) {
        val queued = synchronized(this) {
            this.promoController = promoController
            pending.toList().also { pending.clear() }
        }
        queued.forEach { promoController.onEvent(it) }
    }

    override fun logEvent(event: String) {
        onEvent(PromoEvent.create(event))
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        onEvent(PromoEvent.create(event, params))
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

    private fun onEvent(event: PromoEvent) {
        val controller = synchronized(this) {
            promoController ?: run { pending.add(event); null }
        } ?: return
        controller.onEvent(event)
    }
}
