package app.featuremappers

import org.json.JSONObject

/**
 * Turns the JSON of one feature of the config into its typed value.
 */
fun interface FeatureMapper<T> {
    fun map(json: JSONObject): T
}
