package com.dradario.gdpr.promo

import promo.core.Identifiable

/**
 * The privacy-settings promo feature; the feature providers look it up by [key] and fall back to
 * a default instance.
 */
class PrivacySettingsFeature : Identifiable {

    companion object {
        const val KEY = "privacy_settings"
    }

    override val key = KEY
}
