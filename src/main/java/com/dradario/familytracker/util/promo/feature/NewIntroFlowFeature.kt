/*
 * Switches the new intro flow on or off through the "enabled" key; the Boolean type is inferred
 * from its false default.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class NewIntroFlowFeature : Serializable, Identifiable {

    @FieldKey("enabled")
    var isEnabled = DEFAULT_ENABLED

    override val key: String = KEY

    companion object {
        const val KEY = "new_intro_flow"

        private const val DEFAULT_ENABLED = false
    }
}
