package app.purchases

/**
 * One in-app product of the config's "inapps" array.
 */
data class FeatureFlag(val productId: String, val productType: String)
