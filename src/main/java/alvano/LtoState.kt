/*
 * Holds everything the offer screen shows as one immutable value; each field defaults to empty
 * text, zero or false, so LtoState() is blank.
 */
package alvano

import app.util.emptyString

data class LtoState(
    val discountPriceDetails: PriceDetails = PriceDetails(),
    val fullPriceDetails: PriceDetails = PriceDetails(),
    val discountPrice: String = String.emptyString(),
    val fullPrice: String = String.emptyString(),
    val savePercent: String = String.emptyString(),
    val claimButtonText: String = String.emptyString(),
    val continueButtonText: String = String.emptyString(),
    val timerMinutes: Int = 0,
    val isPurchaseCompleted: Boolean = false,
)
