/*
 * Holds two map toggles: marker speed display defaults to on, and the SOS button defaults to off
 * and is the only field marked @Optional.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import serialization.Optional
import promo.core.Identifiable

class MapFeature : Serializable, Identifiable {

    @FieldKey("show_marker_speed")
    var isShowMarkerSpeed: Boolean = true

    @FieldKey("sos_enabled")
    @Optional
    var isSosButtonEnabled: Boolean = false

    override val key: String = KEY

    companion object {
        const val KEY = "map"
    }
}
