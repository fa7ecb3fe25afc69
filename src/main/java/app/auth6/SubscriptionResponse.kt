package app.auth6

/**
 * The web subscriptions of a user as SubscriptionApi reads them from the backend's JSON. A nested
 * object missing there leaves "" and -1 in the fields built from it.
 */
class SubscriptionResponse(
        val subscriptions: Array<Subscription>
) {

    data class Subscription(
            val id: String,
            val status: String,
            val currentPeriodStart: Long,
            val currentPeriodEnd: Long,
            val product: Product,
            val trial: Trial,
            val recurring: Recurring
    )

    data class Product(
            val id: String,
            val type: String
    )

    data class Trial(
            val start: Long,
            val end: Long,
            val daysCount: Int
    )

    data class Recurring(
            val amount: Int,
            val currency: String,
            val interval: String,
            val intervalCount: Int
    )
}
