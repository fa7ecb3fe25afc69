package app.features

import app.context.ModuleDependencies
import app.featuremappers.FeatureMapper

/**
 * Dependencies of the features module: the mappers by the feature class they produce.
 */
interface FeaturesDependencies : ModuleDependencies {
    fun mappers(): MutableMap<Class<*>, FeatureMapper<*>>
}
