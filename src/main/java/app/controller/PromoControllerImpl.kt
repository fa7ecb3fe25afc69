package app.controller

import android.app.Activity
import android.content.SharedPreferences
import app.promo.BasePromo
import java.lang.ref.WeakReference
import app.config.FeaturesProvider
import app.context.ModuleContext
import app.lifecycle.ConfigStatus
import app.logging.Logger2
import app.promodata.PromoData
import app.segment.Segment
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.limit.LimitTypeEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.promos.promo.PromoType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import promo.core.PromoEvent
import promo.flow.PromoActionHandler
import promo.flow.PromoActionHandler.FlowController
import app.action.PromoAction
import app.action.PromoDispatcher
import app.promo9.Promo

/**
 * Runs the campaigns of one loaded config: an event triggers the first campaign with a placement
 * for it whose limits still allow an impression; impressions are counted in [storage] and tracked.
 */
internal class PromoControllerImpl(
    private val promoDataList: List<PromoData>,
    private val storage: SharedPreferences,
    private val logger: Logger2,
    private val clock: ModuleContext.Clock,
    private val tracker: ModuleContext.Tracker,
    private val activityVisibility: Observable<ConfigStatus>,
    private val features: FeaturesProvider,
    segments: List<Segment>
) : PromoController {

    private val segmentsSubject = BehaviorSubject.createDefault(segments)

    private val interceptors = mutableMapOf<PromoType, PromoActionHandler>()

    private var daysSinceLastAppReset = 0

    /** The activity in front, on which a campaign's alert shows. */
    private var resumedActivity: WeakReference<Activity>? = null

    init {
        activityVisibility.subscribe { status ->
            when (status.state) {
                ConfigStatus.ActivityState.RESUMED -> resumedActivity = status.activity
                ConfigStatus.ActivityState.PAUSED -> if (resumedActivity?.get() === status.activity.get()) resumedActivity = null
                else -> Unit
            }
        }
    }

    override fun onDayEvent(daysSinceLastAppReset: Int) {
        logger.info(TAG, "onDayEvent : $daysSinceLastAppReset")
        this.daysSinceLastAppReset = daysSinceLastAppReset
    }

    override fun userSegmentsObservable(): Observable<List<Segment>> = segmentsSubject.hide()

    override fun onEvent(event: PromoEvent) {
        logger.debug(TAG, "onEvent : ${event.name} ${event.params}")
        val promo = promoDataList.firstOrNull { data ->
            data.placements.any { it.matches(event) } && data.limits.all { withinLimit(data, it) }
        }
        if (promo == null) {
            logger.debug(TAG, "No campaign for event ${event.name}")
            return
        }
        registerImpression(promo)
        logger.info(TAG, "Campaign ${promo.campaign.slug} triggered by ${event.name}")
        tracker.track(
            EVENT_PROMO_TRIGGERED,
            mapOf(
                "campaign" to promo.campaign.slug,
                "template" to (promo.promoTemplate?.slug ?: ""),
                "event" to event.name,
                "day" to daysSinceLastAppReset.toString()
            )
        )
        show(promo)
    }

    /**
     * Hands a custom campaign's promo, as its impression, to the interceptor registered for its type; the flow
     * controller given with it reports back whether the user took the promo or it was declined.
     */
    private fun show(data: PromoData) {
        if (!CampaignPromo.isCustom(data)) return showAlert(data)
        val promo = CampaignPromo(data)
        val interceptor = interceptors[promo.promoType]
        if (interceptor == null) {
            logger.debug(TAG, "No interceptor for ${promo.promoType}")
            return
        }
        val result = interceptor.handle(PromoAction.PROMO_IMPRESSION, promo, FlowController(promo, CampaignDispatcher()))
        logger.debug(TAG, "Campaign ${data.campaign.slug} (${promo.impressionKey}): $result")
    }

    /** Shows the alert of the campaign's template on the activity in front; its buttons count as accept or decline. */
    private fun showAlert(data: PromoData) {
        val alert = CampaignDialog.create(data) ?: return
        val activity = resumedActivity?.get()
        if (activity == null) {
            logger.debug(TAG, "No activity to show ${data.campaign.slug} on")
            return
        }
        alert.listener = object : BasePromo.Listener {
            override fun onPromoCompleted(campaignId: String) = count(campaignId, KEY_ACCEPTS)

            override fun onPromoCanceled(campaignId: String) = count(campaignId, KEY_DECLINES)

            override fun onPromoFailed(campaignId: String) = Unit

            override fun onPermissionResult(campaignId: String, granted: Boolean) = Unit
        }
        alert.showPromo(activity)
    }

    private fun count(campaignId: String, counter: String) {
        storage.edit().putInt(key(campaignId, counter), storage.getInt(key(campaignId, counter), 0) + 1).apply()
    }

    /** Counts the accepts and declines of the campaigns shown, which their limits read, and tracks each action. */
    private inner class CampaignDispatcher : PromoDispatcher() {
        override fun dispatch(promoAction: PromoAction, promoConfig: Promo) {
            val id = (promoConfig as CampaignPromo).campaignId
            val counter = when (promoAction) {
                PromoAction.PROMO_CLICKED -> KEY_ACCEPTS
                PromoAction.PROMO_CANCELED -> KEY_DECLINES
                else -> null
            }
            counter?.let { count(id, it) }
            tracker.track(EVENT_PROMO_ACTION, mapOf("campaign" to promoConfig.key, "action" to promoAction.name.lowercase()))
        }
    }

    override fun registerPromoInterceptor(promoType: PromoType, interceptor: PromoActionHandler) {
        interceptors[promoType] = interceptor
    }

    private fun PlacementEntity.matches(event: PromoEvent): Boolean {
        if (eventName != event.name) return false
        val params = event.params.orEmpty()
        return eventParams.orEmpty().all { (key, value) -> params[key] == value }
    }

    /**
     * Impression limits cap the number of impressions; frequency limits ask for at least `value`
     * hours since the last one; accept and decline limits cap the counts kept under their keys.
     */
    private fun withinLimit(data: PromoData, limit: LimitEntity): Boolean {
        val id = data.campaign.id
        return when (limit.type) {
            LimitTypeEntity.IMPRESSIONS -> storage.getInt(key(id, KEY_IMPRESSIONS), 0) < limit.value
            LimitTypeEntity.ACCEPTS -> storage.getInt(key(id, KEY_ACCEPTS), 0) < limit.value
            LimitTypeEntity.DECLINES -> storage.getInt(key(id, KEY_DECLINES), 0) < limit.value
            LimitTypeEntity.FREQUENCY -> {
                val last = storage.getLong(key(id, KEY_LAST_IMPRESSION), 0L)
                last == 0L || clock.currentTimeMillis() - last >= limit.value * HOUR_MILLIS
            }
        }
    }

    private fun registerImpression(data: PromoData) {
        val id = data.campaign.id
        storage.edit()
            .putInt(key(id, KEY_IMPRESSIONS), storage.getInt(key(id, KEY_IMPRESSIONS), 0) + 1)
            .putLong(key(id, KEY_LAST_IMPRESSION), clock.currentTimeMillis())
            .apply()
    }

    private fun key(campaignId: String, counter: String) = "campaign_${campaignId}_$counter"

    companion object {
        private const val TAG = "PromoController"
        private const val EVENT_PROMO_TRIGGERED = "promo_triggered"
        private const val EVENT_PROMO_ACTION = "promo_action"
        private const val KEY_IMPRESSIONS = "impressions"
        private const val KEY_ACCEPTS = "accepts"
        private const val KEY_DECLINES = "declines"
        private const val KEY_LAST_IMPRESSION = "last_impression"
        private const val HOUR_MILLIS = 60 * 60 * 1000L
    }
}
