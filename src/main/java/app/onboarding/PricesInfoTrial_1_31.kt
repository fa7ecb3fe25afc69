/*
 * Data class holding four price strings for the 1.31 trial.
 */
package app.onboarding

data class PricesInfoTrial_1_31(
        val introductoryPrice: String,
        val monthlyPrice: String,
        val monthlyPriceIntoWeeklyDeduction: String,
        val weeklyPrice: String)
