/*
 * Holds an introductory price and a regular price as plain strings.
 */
package app.onboarding

data class PricesInfoTrial_1_34(
    val introductoryPrice: String,
    val price: String,
)
