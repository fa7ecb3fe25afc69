/*
 * Immutable screen state in which every field has a default, so SpecialOfferState() describes an
 * empty offer whose timer has not started.
 */
package specialoffer

import android.text.format.DateUtils
import app.util.emptyString

/**
 * timeRemaining defaults to DateUtils.MINUTE_IN_MILLIS * 2, which is 120000 ms, while
 * timerStartTime starts at 0L.
 */
data class SpecialOfferState(
    val priceDetails: PriceDetails = PriceDetails(),
    val price: String = String.emptyString(),
    val title: String = String.emptyString(),
    val discount: String = String.emptyString(),
    val description: String = String.emptyString(),
    val buttonText: String = String.emptyString(),
    val isPurchaseCompleted: Boolean = false,
    val timerStarted: Boolean = false,
    val timerStartTime: Long = 0L,
    val timeRemaining: Long = DateUtils.MINUTE_IN_MILLIS * 2
)
