/*
 * A closed set of events; objects mark states without data, while ShowOffer, Failure, PriceLoaded,
 * PurchaseFailed and TimerTick carry values.
 */
package specialoffer

import app.analytics4.ScreenName
import com.dradario.familytracker.util.promo.feature.SpecialOfferFeature

sealed class SpecialOfferEvent {
    object Idle : SpecialOfferEvent()
    class ShowOffer(val feature: SpecialOfferFeature, val placement: ScreenName) : SpecialOfferEvent()
    class Failure(val throwable: Throwable) : SpecialOfferEvent()
    object Loading : SpecialOfferEvent()
    class PriceLoaded(val price: String) : SpecialOfferEvent()
    object Purchased : SpecialOfferEvent()
    /**
     * The throwable is private, so code outside this class cannot read it.
     */
    class PurchaseFailed(private val throwable: Throwable) : SpecialOfferEvent()
    object Completed : SpecialOfferEvent()
    object Cancelled : SpecialOfferEvent()
    /**
     * TimerExpired and Dismissed are plain classes, so two instances are never equal, unlike the
     * object variants.
     */
    class TimerExpired : SpecialOfferEvent()
    class Dismissed : SpecialOfferEvent()
    class TimerTick(val remainingTime: Long) : SpecialOfferEvent()
}
