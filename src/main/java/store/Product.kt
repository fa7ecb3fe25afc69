package store

import ms.Period

/**
 * A product sold through the store. The store data (prices, periods, tokens) is filled in after the
 * product is created, so two products are equal when sku and offerIndex match, whatever the rest.
 */
class Product(
    val sku: String,
    val type: ProductType = ProductType.SUBSCRIPTION,
    var price: String = "",
    var priceAmount: Float = 0f,
    var title: String? = null,
    var description: String? = null,
    var currencyCode: String = "",
    var trialPeriod: Period? = null,
    var introPeriod: Period? = null,
    var introductoryPrice: String? = null,
    var introPrice: Float? = null,
    var billingPeriod: String = "",
    val offerIndex: Int = 0,
    val offerTags: List<String> = emptyList()
) {
    var orderId: String? = null
    var purchaseToken: String = ""
    var priceAmountMicros: Long = 0L
    var introductoryPriceAmountMicros: Long = 0L
    var percentDiscount: Int = 0
    var originalJson: String? = null
    var iconUrl: String? = null
    var introductoryPriceCycles: Int = 0
    var originalPrice: String? = null
    var originalPriceAmountMicros: Long = 0L

    val isConsumable: Boolean
        get() = type == ProductType.CONSUMABLE

    enum class ProductType {
        CONSUMABLE,
        NON_CONSUMABLE,
        SUBSCRIPTION
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        return sku == other.sku && offerIndex == other.offerIndex
    }

    override fun hashCode(): Int = 31 * sku.hashCode() + offerIndex

    override fun toString(): String = "Product(sku=$sku, type=$type, offerIndex=$offerIndex, price=$price)"
}
