/*
 * Configures onboarding attribution with an enabled flag, a list of AttributionInfo entries and
 * optional excluded target strings, which start as false and empty.
 */
package com.dradario.familytracker.util.promo.feature

import attribution.AttributionInfo
import java.io.Serializable
import serialization.FieldKey
import serialization.Optional
import promo.core.Identifiable

class OnboardingAttributionFeature : Identifiable, Serializable {

    companion object {
        const val KEY = "onboarding_attribution"
    }

    @FieldKey("enabled")
    var enabled = false

    /**
     * Java serialization of this class needs AttributionInfo to be Serializable as well.
     */
    @FieldKey("attributions")
    var attributions = emptyArray<AttributionInfo>()

    @FieldKey("excluded_targets")
    @Optional
    var excludedTargets = emptyArray<String>()

    override val key: String = KEY
}
