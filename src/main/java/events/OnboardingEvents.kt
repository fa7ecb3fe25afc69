package events

import analytics.event.AnalyticsEvent

/** The onboarding was opened; sent through the common event handler. */
class OnboardingStarted : AnalyticsEvent {
    override val name = "onboarding_started"
    override val params = emptyMap<String, String>()
}

/** The onboarding page the user moved to, one-based. */
class OnboardingPageStep(step: Int) : AnalyticsEvent {
    override val name = "onboarding_page_step"
    override val params = mapOf("step" to step.toString())
}

/** The onboarding ended; withPurchase is sent as the string "true" or "false". */
object OnboardingFinished {

    fun create(withPurchase: Boolean): AnalyticsEvent = object : AnalyticsEvent {
        override val name = "onboarding_finished"
        override val params = mapOf("with_purchase" to withPurchase.toString())
    }
}
