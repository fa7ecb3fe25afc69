/*
 * Builds a FeaturesProvider from the "features" object of the config through DataModule. It uses
 * the mappers held by the dependencies, which are created with this module's featureMappers map.
 * If "features" is missing or is not an object, the error is logged and an empty provider is
 * returned instead of failing.
 */
package app.campaign

import app.config.FeaturesProvider
import app.context.ModuleContext
import app.controller.PromoController
import app.data.DataModule
import app.featuremappers.FeatureMapper
import app.features.FeaturesDependencies
import app.features.FeaturesDependenciesImpl
import app.modules.AbstractModule
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Callable

internal class FeaturesModule : AbstractModule<PromoController, FeaturesProvider, FeaturesDependencies>() {

    /**
     * Starts empty and is given to each FeaturesDependenciesImpl that the provider creates.
     */
    private val featureMappers = mutableMapOf<Class<*>, FeatureMapper<*>>()

    override fun provideDependencies(provider: Callable<ModuleContext>): Callable<FeaturesDependencies> {
        return object : Callable<FeaturesDependencies> {
            override fun call(): FeaturesDependencies {
                return FeaturesDependenciesImpl(provider.call(), featureMappers)
            }
        }
    }

    override fun buildOutput(json: JSONObject, dependencies: FeaturesDependencies): FeaturesProvider {
        val logger = dependencies.context().logger
        // Only a JSONException leads to the empty provider, whether it comes from getJSONObject or
        // from inside DataModule. Any other exception propagates.
        val result = try {
            DataModule(json.getJSONObject("features"), dependencies.mappers(), logger)
                .also { logger.info(TAG, "result : $it") }
        } catch (jsonObjectError: JSONException) {
            logger.error(TAG, "Can't find features in json")
            FeaturesProvider.empty()
        }
        return result
    }

    companion object {
        private val TAG = FeaturesModule::class.java.simpleName
    }
}
