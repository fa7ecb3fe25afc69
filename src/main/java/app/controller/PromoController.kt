package app.controller

import app.segment.Segment
import com.dradario.custompromos.promos.promo.PromoType
import promo.core.PromoEvent
import promo.flow.PromoActionHandler

/**
 * Drives the promos of the loaded campaign config: day and app events, user segments and
 * per-type interceptors.
 */
interface PromoController {

    fun onDayEvent(daysSinceLastAppReset: Int)

    fun userSegmentsObservable(): io.reactivex.Observable<List<Segment>>

    fun onEvent(event: PromoEvent)

    fun registerPromoInterceptor(promoType: PromoType, interceptor: PromoActionHandler)
}
