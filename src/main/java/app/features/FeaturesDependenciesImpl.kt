package app.features

import app.context.ModuleContext
import app.featuremappers.FeatureMapper

class FeaturesDependenciesImpl(
    private val context: ModuleContext,
    private val mappers: MutableMap<Class<*>, FeatureMapper<*>>
) : FeaturesDependencies {
    override fun getContext(): ModuleContext = context

    override fun mappers(): MutableMap<Class<*>, FeatureMapper<*>> = mappers
}
