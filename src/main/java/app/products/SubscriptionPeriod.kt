package app.products

import billing.BillingPeriod
import ms.Period
import store.Product

/**
 * The length of a subscription's billing cycle.
 */
typealias SubscriptionPeriod = Period

/**
 * The product's billing cycle, parsed from its store billing period (ISO 8601, such as "P1W");
 * a product without one (an in-app product) has the zero period.
 */
val Product.period: SubscriptionPeriod
    get() = BillingPeriod.parseOrNull(billingPeriod) ?: BillingPeriod(0, 0, 0)
