package app.purchases

import store.Product

/**
 * An in-app product of the config's "inapps" array: its product id ([key]) and its type ([value]).
 */
data class FeatureFlag(
    val key: String,
    val value: Product.ProductType
)
