/*
 * Holds an introductory price, its integer period and the regular price.
 */
package app.onboarding

class IntroductoryOffer(
        val introductoryPrice: String,
        val introductoryPeriod: Int,
        val price: String
)
