/*
 * Holds the introductory, monthly and weekly prices as plain strings.
 */
package app.onboarding

class IntroPriceInfo(
        val introductoryPrice: String,
        val monthlyPrice: String,
        val weeklyPrice: String
)
