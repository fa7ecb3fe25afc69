/*
 * Holds one geocoding switch, tagged "is_custom_reverse_in_places", starting false. Its default is
 * public in the companion.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class GeocodingFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("is_custom_reverse_in_places")
    var isCustomReverseInPlaces: Boolean = DEFAULT_CUSTOM_REVERSE_IN_PLACES

    companion object {
        const val KEY = "geocoding"
        const val DEFAULT_CUSTOM_REVERSE_IN_PLACES = false
    }

}
