package app.onboarding

/** Prices of one product; an absent introductory price is an empty string. */
data class PricesInfo(
    val introductoryPrice: String,
    val price: String
)
