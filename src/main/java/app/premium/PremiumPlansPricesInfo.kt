/*
 * Bundles the premium plan prices, kept as strings, in one immutable value with data-class
 * equality.
 */
package app.premium

data class PremiumPlansPricesInfo(val premiumPrice: String,
                                  val superPremiumPriceOld: String,
                                  val superPremiumPriceNew: String)
