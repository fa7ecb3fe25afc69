/*
 * Fills in the members of TrialFeature_1_18 for one onboarding trial promo, giving each a default
 * and, for all but isAttribution, a remote config key. Cross enabled and purchase screen id come
 * in default and attribution pairs, next to the activate_attribution_changes flag.
 */
package com.dradario.familytracker.util.promo.feature

class OnboardingTrialFeature_1_18 : TrialFeature_1_18() {

    /**
     * Reads the companion KEY, so the instance key and the constant cannot drift apart.
     */
    override val key: String = KEY

    @remoteconfig.RemoteKey("cross_enabled")
    override var defaultCrossEnabled: Boolean = true

    @remoteconfig.RemoteKey("attribution_cross_enabled")
    override var attributionCrossEnabled: Boolean = false

    @remoteconfig.RemoteKey("button_text")
    override var buttonText: String = DEFAULT_BUTTON_TEXT

    @remoteconfig.RemoteKey("under_button_text")
    override var underButtonText: String = DEFAULT_UNDER_BUTTON_TEXT

    @remoteconfig.RemoteKey("subscription_id")
    override var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

    @remoteconfig.RemoteKey("purchase_screen_id")
    override var defaultPurchaseScreenId: String = ""

    @remoteconfig.RemoteKey("attribution_purchase_screen_id")
    override var attributionPurchaseScreenId: String = ""

    @remoteconfig.RemoteKey("activate_attribution_changes")
    override var isAttributionChangesActive: Boolean = false

    /**
     * Has no remote key, so it stays false unless set in code.
     */
    override var isAttribution: Boolean = false

    companion object {
        const val KEY = "onboarding_trial_1_18"
        private const val DEFAULT_BUTTON_TEXT = "Subscribe"
        private const val DEFAULT_UNDER_BUTTON_TEXT = "3-day free trial, then %s per year"
        private const val DEFAULT_SUBSCRIPTION_ID = "full.access.1y"
    }
}
