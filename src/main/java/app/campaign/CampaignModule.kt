/*
 * Turns a JSON config into a PromoController by decoding campaign data and segments with
 * kotlinx.serialization, mapping them, and passing the results to the controller with services
 * from the module context. Dependencies are built through a Callable, so the context is only
 * fetched when call() runs. Building the output also subscribes to the activity visibility stream,
 * so each PromoActivity that reaches the CREATED state receives the campaign dependencies on the
 * main thread. Any failure while parsing or mapping is logged with the full JSON and rethrown as
 * an IllegalArgumentException.
 */
package app.campaign

import app.context.ModuleContext
import app.controller.PromoController
import app.controller.PromoControllerImpl
import app.dependencies.CampaignDependencies
import app.dependencies.CampaignDependenciesImpl
import app.lifecycle.ConfigStatus
import promo.mapping.CampaignMapper
import app.mappers.SegmentMapper
import app.modules.AbstractModule
import app.promodata.PromoData
import promo.mapping.PromoConfigMapper
import app.segment.Segment
import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.promos.activities.PromoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.concurrent.Callable

internal class CampaignModule(
    private val jsonParser: Json,
    private val segmentMapper: SegmentMapper,
    private val campaignMapper: CampaignMapper,
    private val campaignToPromoMapper: PromoConfigMapper
) : AbstractModule<Map<String, String>, PromoController, CampaignDependencies>() {

    /**
     * Each of the five arrays is turned back into a string and decoded into its entity list, then
     * all five lists go to campaignMapper together. getJSONArray throws if any key is missing, and
     * buildOutput rewraps that error.
     */
    private fun parseCampaignEntities(json: JSONObject): List<PromoData> = with(json) {
        val campaignEntities = getJSONArray("campaigns").toString().let {
            jsonParser.decodeFromString<List<CampaignEntity>>(it)
        }
        val placements = getJSONArray("ad-placements").toString().let {
            jsonParser.decodeFromString<List<PlacementEntity>>(it)
        }
        val templates = getJSONArray("promo-templates").toString().let {
            jsonParser.decodeFromString<List<PromoTemplateEntity>>(it)
        }
        val segments = getJSONArray("segments").toString().let {
            jsonParser.decodeFromString<List<SegmentEntity>>(it)
        }
        val limits = getJSONArray("limits").toString().let {
            jsonParser.decodeFromString<List<LimitEntity>>(it)
        }
        campaignMapper.mapCampaigns(
            campaignEntities = campaignEntities,
            placementEntities = placements,
            promoTemplateEntities = templates,
            segmentEntities = segments,
            limitEntities = limits
        )
    }

    /**
     * Reads the same "segments" array that parseCampaignEntities also decodes, mapping each entity
     * one-to-one to a Segment for the controller.
     */
    private fun parseSegments(json: JSONObject): List<Segment> = json.run {
        getJSONArray("segments").toString().let {
            jsonParser.decodeFromString<List<SegmentEntity>>(it)
        }.map {
            segmentMapper.map(it)
        }
    }

    // Hands the campaign dependencies to every promo activity once it has been created.
    private fun subscribeToPromoActivities(dependencies: CampaignDependencies) {
        // The filter runs before the map, so PromoActivityExtractor only casts statuses that
        // passed the PromoActivity check. observeOn moves the binder's call onto the main thread.
        dependencies
            .context()
            .activityVisibility
            .filter(CreatedPromoActivityFilter)
            .map(PromoActivityExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActivityDependencyBinder(dependencies))
    }

    /**
     * Returns a Callable instead of a built object, so the ModuleContext is requested only when
     * the Callable is invoked.
     */
    override fun provideDependencies(provider: Callable<ModuleContext>): Callable<CampaignDependencies> {
        return DependenciesProvider(provider)
    }

    override fun buildOutput(json: JSONObject, dependencies: CampaignDependencies): PromoController {
        val logger = dependencies.context().logger
        try {
            val segments = parseSegments(json)
            val promoData = parseCampaignEntities(json)
            val promoDataList = campaignToPromoMapper.map(promoData, dependencies)
            // The subscription is made only after every parse and map step has succeeded, so a
            // config that fails to parse never binds activities.
            subscribeToPromoActivities(dependencies)
            return PromoControllerImpl(
                promoDataList,
                dependencies.context().storage,
                logger,
                dependencies.context().clock,
                dependencies.context().tracker,
                dependencies.context().activityVisibility,
                dependencies.features(),
                segments
            )
        } catch (e: Throwable) {
            // Throwable is caught, so errors from the mappers are handled here as well as JSON
            // errors. The original error is kept as the cause.
            logger.error("CampaignModule", "Can't parse campaigns. Json: $json")
            throw IllegalArgumentException("Can't parse campaigns", e)
        }
    }

    private class DependenciesProvider(
        private val provider: Callable<ModuleContext>
    ) : Callable<CampaignDependencies> {
        /**
         * Every call() fetches the context again and creates a new CampaignDependenciesImpl.
         */
        override fun call(): CampaignDependencies {
            val context = provider.call()
            return CampaignDependenciesImpl(context)
        }
    }

    private class ActivityDependencyBinder(
        private val dependencies: CampaignDependencies
    ) : Consumer<PromoActivity> {
        /**
         * The parameter is nullable, and a null activity is skipped.
         */
        override fun accept(t: PromoActivity?) {
            t?.setPromosDependencies(dependencies)
        }
    }

    private object CreatedPromoActivityFilter : Predicate<ConfigStatus> {
        override fun test(activityVisibility: ConfigStatus): Boolean {
            // The is check rejects any object that is not a PromoActivity. Only CREATED events
            // pass, so later visibility states do not bind the dependencies again.
            val activity = activityVisibility.activity.get()
            return activityVisibility.state == ConfigStatus.ActivityState.CREATED && activity is PromoActivity
        }
    }

    private object PromoActivityExtractor : Function<ConfigStatus, PromoActivity> {
        /**
         * This unchecked cast depends on CreatedPromoActivityFilter having accepted the same
         * status earlier in the chain.
         */
        override fun apply(activityVisibility: ConfigStatus): PromoActivity =
            activityVisibility.activity.get() as PromoActivity
    }
}
