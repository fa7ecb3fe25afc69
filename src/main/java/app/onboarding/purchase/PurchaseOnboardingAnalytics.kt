/*
 * Records onboarding and purchase analytics through three sinks: page-shown events go to the
 * Analyst and can be held back, start, step and finish events go to ApiClient, and purchase events
 * go to PurchaseEventLogger with source ONBOADRING. Page-shown events are queued while ready is
 * false and sent in order once startSendingEvents runs; stopSendingEvents makes later ones queue
 * again. The pendingEvents lock guards both the list and the switch to ready. Errors given to
 * onError go to an InternetErrorReporter built on the same Analyst.
 */
package app.onboarding.purchase

import analytics.Analyst
import app.analytics4.PurchaseEventLogger
import app.analytics4.PurchaseSource
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter
import app.onboarding.OnboardingType
import app.tracking2.ValueHolder
import billing.exception.messageFor
import events.OnboardingFinished
import events.OnboardingPageStep
import events.OnboardingStarted
import handlers.ApiClient
import mapping.toConfig
import store.Product
import promo.core.Identifiable
import purchase.analytics.PurchaseProduct
import java.util.LinkedList

class PurchaseOnboardingAnalytics(
    private val commonEventsHandler: ApiClient,
    private val purchaseAnalytics: PurchaseEventLogger,
    private val analyst: Analyst,
    private val purchaseScreenIdManager: ValueHolder,
): ErrorHandler {

    /**
     * Read without the lock on the fast path in trackOrQueue, so it is volatile; it is set true
     * only under the pendingEvents lock.
     */
    @Volatile
    private var ready = false

    private val errorReporter = InternetErrorReporter(analyst)

    // Events tracked while sending is stopped wait here until startSendingEvents().
    private val pendingEvents = LinkedList<CachedEvent>()

    /**
     * Puts purchase_screen_id first when the holder has a value, then the given pairs, so a later
     * pair with the same key would replace it; with no screen id only the given pairs are used.
     */
    private fun buildEventParams(vararg params: Pair<String, String>): Map<String, String> {
        val purchaseScreenId = purchaseScreenIdManager.getValue()
        return if (purchaseScreenId != null) {
            mapOf("purchase_screen_id" to purchaseScreenId, *params)
        } else {
            mapOf(*params)
        }
    }

    private fun sendEvent(event: CachedEvent) = analyst.logEvent(
        event.name,
        event.params,
    )

    /**
     * Called from startSendingEvents while that lock is already held, which is allowed because it
     * is reentrant; sends in insertion order, then empties the list.
     */
    private fun flushPendingEvents() = synchronized(pendingEvents) {
        pendingEvents.forEach(::sendEvent)
        pendingEvents.clear()
    }

    /**
     * Checks ready again inside the lock, since startSendingEvents may flip it between the first
     * check and the lock; without that an event could be added after the flush and wait until the
     * next start.
     */
    private fun trackOrQueue(
        event: String,
        params: Map<String, String>,
    ) {
        // The params are copied, so later changes to the caller's map do not reach a queued event.
        val cachedEvent = CachedEvent(
            name = event,
            params = params.toMutableMap(),
        )

        if (ready) {
            sendEvent(cachedEvent)
        } else {
            synchronized(pendingEvents) {
                if (ready) sendEvent(cachedEvent) else pendingEvents.add(cachedEvent)
            }
        }
    }

    override fun onError(error: Throwable) = errorReporter.onError(error)

    fun trackOnboardingPageShown(
        trialType: OnboardingType<out Identifiable>,
        mediaSource: String,
        campaign: String,
        pageIndex: Int,
    ) {
        // An empty campaign becomes non-attribution; any other value passes as given.
        val params = buildEventParams(
            "media_source" to mediaSource,
            "campaign_name" to campaign.ifEmpty { "non-attribution" },
            "attribution" to trialType.isAttribution.toString(),
            "ob_version" to trialType.purchaseScreenIdOrEmpty,
        )
        // Page numbers are one-based: pageIndex 0 gives onboarding_boarding_1_custom, pageIndex 2
        // gives onboarding_boarding_3_custom.
        val event = String.format("onboarding_boarding_%s_custom", pageIndex + 1)

        trackOrQueue(
            event = event,
            params = params,
        )
    }

    fun trackOnboardingStarted() {
        commonEventsHandler.send(OnboardingStarted())
    }

    fun trackOnboardingPageStep(pageIndex: Int) {
        // Sends pageIndex + 1, the same one-based numbering as the page-shown event name.
        commonEventsHandler.send(OnboardingPageStep(pageIndex + 1))
    }

    fun trackOnboardingFinished(withPurchase: Boolean) {
        commonEventsHandler.send(OnboardingFinished.create(withPurchase))
    }

    fun trackPurchaseError(product: PurchaseProduct, throwable: Throwable) {
        purchaseAnalytics.logProductEvent(
            product,
            PurchaseSource.ONBOADRING,
            throwable.messageFor(),
        )
    }

    /**
     * Builds a subscription Product from the sku and converts it with toConfig before logging it
     * as a purchase error.
     */
    fun trackSubscriptionError(sku: String, throwable: Throwable) {
        trackPurchaseError(
            Product(sku, Product.ProductType.SUBSCRIPTION).toConfig(),
            throwable
        )
    }

    fun trackSkusLoaded(skusList: List<String>) {
        purchaseAnalytics.logSkuEvent(
            skusList,
            PurchaseSource.ONBOADRING,
        )
    }

    fun trackPurchaseScreenOpened() {
        purchaseAnalytics.logPurchaseTap(PurchaseSource.ONBOADRING)
    }

    fun startSendingEvents() {
        // Setting ready inside the lock means a trackOrQueue waiting on the lock then sees true
        // and sends directly instead of queuing behind the flush.
        synchronized(pendingEvents) {
            ready = true
            if (pendingEvents.isNotEmpty()) {
                flushPendingEvents()
            }
        }
    }

    fun stopSendingEvents() {
        // Not synchronized; only later page-shown events are queued, and events already sent are
        // not affected.
        ready = false
    }

    /**
     * Holds a page-shown event until it can be sent.
     */
    private data class CachedEvent(
        val name: String,
        val params: Map<String, String>,
    )

}
