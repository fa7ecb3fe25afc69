/*
 * Decodes the "inapps" array into InAppEntity objects and maps each one through InAppMapper. The
 * resulting list is wrapped in an InAppsResult. Dependencies are created lazily from the module
 * context. There is no catch here, so a missing key or a decode error propagates from buildOutput.
 */
package app.campaign

import app.config.FeaturesProvider
import app.context.ModuleContext
import app.inapp.InAppDependencies
import app.mappers.InAppMapper
import app.modules.AbstractModule
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable
import org.json.JSONObject

class InAppModule(
    private val jsonParser: Json,
    private val inAppMapper: InAppMapper
) : AbstractModule<FeaturesProvider, InAppsResult, InAppDependencies>() {

    override fun provideDependencies(provider: Callable<ModuleContext>): Callable<InAppDependencies> {
        return InAppDependenciesProvider(provider)
    }

    override fun buildOutput(json: JSONObject, dependencies: InAppDependencies): InAppsResult {
        // The array is turned back into a string for kotlinx.serialization, and the map keeps one
        // result per entity, in the same order.
        val inAppEntities = json.getJSONArray("inapps").toString().let {
            jsonParser.decodeFromString<List<InAppEntity>>(it)
        }
        val list = inAppEntities.map { inAppMapper.map(it) }
        return InAppsResult(list)
    }

    private class InAppDependenciesProvider(
        private val provider: Callable<ModuleContext>
    ) : Callable<InAppDependencies> {
        /**
         * Each call creates a new InAppDependencies from a freshly fetched context.
         */
        override fun call(): InAppDependencies {
            val context = provider.call()
            return InAppDependencies(context)
        }
    }
}
