/*
 * Holds a single flag for the get-started screen, tagged "is_enabled", that starts false.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class GetStartedScreenFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("is_enabled")
    var isEnabled: Boolean = DEFAULT_ENABLED

    companion object {
        private const val DEFAULT_ENABLED = false
        const val KEY = "get_started_screen"
    }

}
