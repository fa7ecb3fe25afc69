package app.data

import app.featuremappers.FieldKeyFeatureMapper
import app.config.FeaturesProvider
import app.featuremappers.FeatureMapper
import app.logging.Logger2
import org.json.JSONObject

/**
 * The features of one loaded config: each feature is the JSON object under its name, parsed by
 * the mapper registered for the requested class.
 */
class DataModule(
    private val features: JSONObject,
    private val mappers: Map<Class<*>, FeatureMapper<*>>,
    private val logger: Logger2
) : FeaturesProvider {

    override fun <T> parseFeature(name: String, clazz: Class<T>): T? {
        val json = features.optJSONObject(name)
        if (json == null) {
            logger.error(TAG, "No feature '$name' in config")
            return null
        }
        // A class without a mapper of its own is read by the keys its fields carry.
        val mapper = mappers[clazz] ?: FieldKeyFeatureMapper(clazz)
        return try {
            clazz.cast(mapper.map(json))
        } catch (e: Exception) {
            logger.logException(TAG, e)
            null
        }
    }

    override fun toString(): String = "DataModule(features=${features.keys().asSequence().toList()})"

    companion object {
        private const val TAG = "DataModule"
    }
}
