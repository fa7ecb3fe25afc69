package app.holder

/**
 * Hands the features of each loaded config to the [Features] registered with it.
 */
interface FeaturesHolder {
    fun register(features: Features)
}
