package app.onboarding

/**
 * Prices of an introductory product and the regular one shown beside it: [monthlyPriceIntoWeeklyDeduction]
 * is the introductory product's price text with the amount turned into a quarter of it.
 */
data class PricesInfoTrial(
    val introductoryPrice: String,
    val monthlyPrice: String,
    val monthlyPriceIntoWeeklyDeduction: String,
    val weeklyPrice: String
)
