package app.mappers

import app.purchases.FeatureFlag
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import store.Product

/**
 * Maps an entry of the config's "inapps" array to the in-app product it names. The product type is
 * the store's ("subs", "inapp") or the product type's own name; an unknown type fails the mapping.
 */
class InAppMapper {
    fun map(entity: InAppEntity): FeatureFlag = FeatureFlag(entity.productId, productType(entity.productType))

    private fun productType(type: String): Product.ProductType = when (type.lowercase()) {
        "subs", "subscription" -> Product.ProductType.SUBSCRIPTION
        "inapp", "non_consumable" -> Product.ProductType.NON_CONSUMABLE
        "consumable" -> Product.ProductType.CONSUMABLE
        else -> throw IllegalArgumentException("Unknown in-app product type: $type")
    }
}
