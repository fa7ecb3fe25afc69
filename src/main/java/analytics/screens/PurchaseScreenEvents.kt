package analytics.screens

import app.events3.SessionEventNames

/** Names of the purchase-screen events of the onboarding. */
object PurchaseScreenEvents {

    /** "onboarding_boarding_<n>", the purchase screen shown on the n-th boarding. */
    fun eventName(numberOfTimes: Int): String = SessionEventNames.onboardingBoardingName(numberOfTimes)
}
