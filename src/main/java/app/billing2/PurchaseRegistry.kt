/*
 * Caches Play Billing product details, converted into store Product entries, together with
 * purchases keyed by their first product ID. Both live in concurrent collections, so getters
 * return snapshot lists while other threads add or remove entries. A subscription's details expand
 * into one Product per offer, each tagged with the offer index that findProduct matches along with
 * the SKU, and one-time details yield at most one Product. A later purchase for the same product
 * ID replaces the earlier one.
 */
package app.billing2

import billing.BillingPeriod
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import store.Product
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class PurchaseRegistry {
    private val products = CopyOnWriteArraySet<Product>()
    /**
     * Holds the number of subscription offers for each product ID, overwritten whenever details
     * for that ID are built again.
     */
    private val productCounts = ConcurrentHashMap<String, Int>()
    private val purchasesByProduct = ConcurrentHashMap<String, Purchase>()


    /**
     * A null list changes nothing, while substitute empties the map before storing. first() throws
     * on a purchase with no products, whereas addPurchase skips such a purchase.
     */
    private fun storePurchases(purchases: List<Purchase>?, substitute: Boolean) {
        if (purchases == null) return
        if (substitute) {
            purchasesByProduct.clear()
        }

        for (purchase in purchases) {
            val products = purchase.products
            val product = products.first()
            purchasesByProduct[product] = purchase
        }
    }

    /**
     * Only the "inapp" type is built as a one-time product, and every other type is handled as a
     * subscription.
     */
    private fun storeSkuDetails(skuDetails: List<ProductDetails>?, substitute: Boolean) {
        if (skuDetails == null) return
        if (substitute) {
            products.clear()
        }

        for (product_ in skuDetails) {
            if (product_.productType == "inapp") {
                buildOneTimeProduct(product_)?.let { products.add(it) }
            } else {
                products.addAll(buildSubscriptionProducts(product_))
            }
        }
    }

    /**
     * Converts micro-units to currency units, so 4_990_000 micros gives about 4.99.
     */
    private fun microsToCurrency(priceMicros: Float) = priceMicros / 1_000_000

    private fun buildOneTimeProduct(product_: ProductDetails): Product? {
        // Details without a one-time offer produce no Product and are skipped by the caller.
        val offer = product_.oneTimePurchaseOfferDetails ?: return null
        val sku = product_.productId
        val price = microsToCurrency(offer.priceAmountMicros.toFloat())
        val priceFormatted = offer.formattedPrice
        val title = product_.name
        val description = product_.description

        return Product(
            sku = sku,
            type = Product.ProductType.NON_CONSUMABLE,
            priceAmount = price.toFloat(),
            price = priceFormatted,
            title = title,
            description = description,
            currencyCode = offer.priceCurrencyCode,
        )
    }

    private fun buildSubscriptionProducts(skuDetails: ProductDetails) : List<Product> {
        // A product with no subscription offers contributes nothing.
        val offers = skuDetails.subscriptionOfferDetails ?: return emptyList()

        val skuId = skuDetails.productId
        productCounts[skuId] = offers.size
        return offers.mapIndexed { index, offer ->
            val billingPhases = offer.pricingPhases.pricingPhaseList
            // The last phase is taken as the recurring price, and last() throws if the phase list
            // is empty.
            val billingPhase = billingPhases.last()

            // Given phases priced 0 (P1W), 990000 (P1M) and 4990000 (P1M), the trial is P1W, the
            // intro price is 0.99 and the billing price is 4.99.
            val trialPhase = billingPhases.firstOrNull { it.priceAmountMicros == 0L }
            val introPhase = billingPhases.firstOrNull { it.priceAmountMicros > 0L && it.priceAmountMicros < billingPhase.priceAmountMicros }
            val billingPrice = microsToCurrency(billingPhase.priceAmountMicros.toFloat())
            val billingPriceFormatted = billingPhase.formattedPrice
            val title = skuDetails.name
            val description = skuDetails.description
            val priceCurrencyCode = billingPhase.priceCurrencyCode
            val trialPeriod = trialPhase?.billingPeriod?.let { BillingPeriod.parse(it) }
            val introPeriod = introPhase?.billingPeriod?.let { BillingPeriod.parse(it) }
            val introFormattedPrice = introPhase?.formattedPrice
            val introPrice = introPhase?.let { microsToCurrency(it.priceAmountMicros.toFloat()) }

            // The offerIndex is this offer's position in subscriptionOfferDetails, and findProduct
            // needs it to tell offers of one SKU apart.
            Product(
                sku = skuId,
                type = Product.ProductType.SUBSCRIPTION,
                priceAmount = billingPrice.toFloat(),
                price = billingPriceFormatted,
                title = title,
                description = description,
                currencyCode = priceCurrencyCode,
                trialPeriod = trialPeriod,
                introPeriod = introPeriod,
                introductoryPrice = introFormattedPrice,
                introPrice = introPrice,
                billingPeriod = billingPhase.billingPeriod,
                offerIndex = index,
                offerTags = offer.offerTags,
            )
        }
    }

    fun addPurchases(purchases: List<Purchase>?) {
        storePurchases(purchases, false)
    }

    fun addSkuDetails(skuDetails: List<ProductDetails>?) {
        storeSkuDetails(skuDetails, false)
    }

    fun findProduct(sku: String, offerIndex: Int): Product? {
        return products.find { it.sku == sku && it.offerIndex == offerIndex }
    }

    /**
     * Returns a copy, so callers cannot change the cache.
     */
    fun getProducts2(): List<Product> {
        return products.toList()
    }

    fun getPurchases(): List<Purchase> {
        return purchasesByProduct.values.toList()
    }

    fun getPurchase(sku: String): Purchase? {
        return purchasesByProduct[sku]
    }

    /**
     * Returns the removed purchase, or null when none was stored for that SKU.
     */
    fun removePurchase(sku: String): Purchase? {
        return purchasesByProduct.remove(sku)
    }

    /**
     * Keys the purchase by its first product ID and ignores a purchase that lists no products.
     */
    fun addPurchase(purchase: Purchase) {
        val products = purchase.products
        val product = products.firstOrNull()
        if (product != null) {
            purchasesByProduct[product] = purchase
        }
    }
}
