/*
 * Wraps another Analyst so purchase events go out under fixed names. Each purchase method builds a
 * PurchaseEvent, picks the subs or in-app event name from the product, and passes the params to
 * the wrapped analytics. Completed purchases also get a web UA token and a separate revenue event.
 * The generic logEvent and logTimedEvent calls are forwarded only after checking that they don't
 * use a reserved purchase name, while the internal paths call the wrapped Analyst directly and so
 * skip that check.
 */
package purchase.analytics

import analytics.Analyst
import android.content.Context
import android.os.Build
import datasource.PurchaseDataSource
import provider.DefaultPurchaseDataSource
import java.util.Locale

/**
 * Implementation for PurchaseAnalyst
 */
internal open class PurchaseAnalystImpl(
    context: Context,
    private val analytics: Analyst
) : PurchaseAnalyst {
    /**
     * Names that callers may not log through the generic logEvent or logTimedEvent;
     * checkNotManualEvent throws for any of them.
     */
    private val trackedEventNames = arrayOf(
        "subs_purchase_show",
        "subs_purchase_started",
        "subs_purchase_acknowledge_started",
        "subs_purchase_completed",
        "subs_purchase_cancelled",
        "subs_purchase_failed",
        "inapp_purchase_acknowledge_started",
        "inapp_purchase_completed",
        "inapp_purchase_cancelled",
        "inapp_purchase_failed",
        "start_trial",
        "subs_activated",
        "in_app_purchase"
    )
    private val purchaseDataSource: PurchaseDataSource = DefaultPurchaseDataSource(context)

    /**
     * Tracks the purchase event with params without payment info
     */
    private fun trackPurchaseWithoutPaymentParams(
        subsEventName: String,
        inAppEventName: String,
        product: PurchaseProduct,
        source: String,
        extraParams: Map<String, String>?
    ) {
        trackEvent(subsEventName, inAppEventName, product, source, extraParams, PurchaseEvent::paramsWithoutPaymentInfo)
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this must stay below
     * trackedEventNames; above it, the logEvent call inside would meet an uninitialized array.
     */
    init {
        sendBiEventOnce(context)
    }

    private fun sendBiEventOnce(context: Context) {
        val pref = context.getSharedPreferences("com.dradario.analytics", Context.MODE_PRIVATE)
        // The flag is written before the event is logged, so the event is sent at most once for as
        // long as these preferences are kept, even if logging fails.
        if (!pref.getBoolean("bi_event_sent", false)) {
            pref.edit().putBoolean("bi_event_sent", true).apply()
            logEvent("dradario_bi_event",
                mapOf("screen" to HistoryTextProvider.screenInfo(context),
                    "device" to Build.DEVICE,
                    "model" to Build.MODEL)
            )
        }
    }

    private fun addWebUaToken(
        eventParams: Map<String, String>,
        eventName: String
    ): Map<String, String> {
        // Only the two completed events get the token, and a null or empty token adds nothing. The
        // write changes the cached map of the PurchaseEvent that trackEvent creates fresh for each
        // call.
        if (eventName == "inapp_purchase_completed" || eventName == "subs_purchase_completed") {
            purchaseDataSource.webUaToken()?.let { token ->
                // the params map is mutable, so the token is added in place
                if (token.isNotEmpty()) (eventParams as MutableMap<String, String>)["web_ua_token"] = token.toString()
            }
        }
        return eventParams
    }

    private fun checkNotManualEvent(event: String) {
        if (trackedEventNames.contains(event)) {
            throw IllegalStateException("You are logging $event event manually. Use IPurchaseAnalyst.logPurchaseCompleted() instead")
        }
    }

    /**
     * Sends a separate subs_monetization_value event, only for completed purchases and only when
     * the data source has a value for the SKU. The value is turned into Float text, so 4990000
     * becomes "4990000.0", and the currency is always USD.
     */
    private fun logAppsflyerRevenue(eventName: String, productSku: String) {
        if (eventName == "inapp_purchase_completed" || eventName == "subs_purchase_completed") {
            purchaseDataSource.revenueForSku(productSku)?.let { priceAmountMicros ->
                analytics.logEvent(
                    "subs_monetization_value",
                    mapOf(
                        "af_revenue" to priceAmountMicros.toFloat().toString(),
                        "af_currency" to "USD"
                    )
                )
            }
        }
    }

    /**
     * Shared path for all product events: includedEventParams picks which PurchaseEvent map (no,
     * base or full payment info) is sent. The main event is logged before the revenue event, and
     * both go straight to the wrapped Analyst, so reserved names pass.
     */
    private fun trackEvent(subsEventName: String, inAppEventName: String, product: PurchaseProduct, source: String, extraParams: Map<String, String>?, includedEventParams: PurchaseEvent.() -> Map<String, String>) {
        val event = PurchaseEvent(product, source, extraParams)
        val eventName = if (product.isSubscription) subsEventName else inAppEventName
        val eventParams = includedEventParams(event).let { addWebUaToken(it, eventName) }
        analytics.logEvent(eventName, eventParams)
        logAppsflyerRevenue(eventName, product.sku)
    }

    /**
     * Tracks the purchase event with base payment params
     */
    private fun trackPurchaseWithBaseParams(
            subsEventName: String,
            inAppEventName: String,
            product: PurchaseProduct,
            source: String,
            extraParams: Map<String, String>?
    ) {
        trackEvent(subsEventName, inAppEventName, product, source, extraParams, PurchaseEvent::paramsWithBasePaymentInfo)
    }

    /**
     * Rejects reserved purchase names with IllegalStateException before forwarding, which steers
     * callers to the typed methods.
     */
    override fun logEvent(event: String, params: Map<String, String>) {
        checkNotManualEvent(event)
        analytics.logEvent(event, params)
    }

    override fun logEvent(event: String) {
        checkNotManualEvent(event)
        analytics.logEvent(event)
    }

    override fun logSubsActivated() {
        analytics.logEvent("subs_activated")
    }

    override fun logPurchaseCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        trackPurchaseWithoutPaymentParams("subs_purchase_cancelled", "inapp_purchase_cancelled", product, source, extraParams)
    }

    override fun logPurchaseStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        trackPurchaseWithoutPaymentParams("subs_purchase_started", "inapp_purchase_started", product, source, extraParams)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        checkNotManualEvent(event)
        analytics.logTimedEvent(event, params, timed)
    }

    override fun logPurchaseShow(skusList: List<String>, source: String, extraParams: Map<String, String>?) {
        val params = mutableMapOf(
                "screen_name" to source
        )
        // SKU positions are numbered from 1, so ["a", "b"] gives product_id_1=a and
        // product_id_2=b; Locale.ENGLISH keeps the digits ASCII.
        skusList.forEachIndexed { index, sku: String ->
            params[String.format(Locale.ENGLISH, "product_id_%d", index + 1)] = sku
        }
        // The nullable argument resolves to the putAll extension, which skips null. Extra params
        // go in last, so they can overwrite screen_name or a product_id key.
        params.putAll(extraParams)
        analytics.logEvent("subs_purchase_show", params)
    }

    override fun setEnabled(enabled: Boolean) {
        analytics.setEnabled(enabled)
    }

    override fun logPurchaseAcknowledgeStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        trackPurchaseWithBaseParams("subs_purchase_acknowledge_started", "inapp_purchase_acknowledge_started", product, source, extraParams)
    }

    override fun logFakePurchase(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        // do nothing
    }

    override fun logPurchaseFailed(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?) {
        // fail_reason is added after the extras, so it replaces any fail_reason key the caller
        // passed.
        val params = (extraParams ?: emptyMap()) + mapOf("fail_reason" to failReason)
        trackPurchaseWithBaseParams("subs_purchase_failed", "inapp_purchase_failed", product, source, params)
    }

    override fun logPurchaseCompleted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        // Any state other than FAKE, including NOT_DETECTED, is logged as a real purchase.
        if (product.legalityState != LegalityState.FAKE) {
            trackEvent(
                subsEventName = "subs_purchase_completed",
                inAppEventName = "inapp_purchase_completed",
                product = product,
                source = source,
                extraParams = extraParams,
                includedEventParams = if (product.isSubscription) PurchaseEvent::paramsWithFullPaymentInfo else PurchaseEvent::paramsWithBasePaymentInfo
            )
            // Subscriptions get the full payment params and in-app products the base ones.
            // Afterwards a trial subscription adds start_trial, an in-app product adds
            // in_app_purchase, and a paid subscription adds nothing.
            if (product.isSubscription) {
                if (product.isTrial) {
                    analytics.logEvent("start_trial")
                }
            } else {
                analytics.logEvent("in_app_purchase")
            }
        } else {
            logFakePurchase(product, source, extraParams)
        }
    }

    override fun logTimedEvent(event: String, timed: Boolean) {
        checkNotManualEvent(event)
        analytics.logTimedEvent(event, timed)
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        analytics.setConsentGranted(consentGranted)
    }
}
