/*
 * Holds one setting for the add-first-connection screen: a mutable type string, tagged "type",
 * that starts as "white" until something assigns it.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class AddFirstConnectionScreenFeature : Identifiable, Serializable {

    override val key: String = KEY

    @FieldKey("type")
    var type: String = DEFAULT_TYPE

    companion object {
        private const val DEFAULT_TYPE = "white"
        const val KEY = "add_first_connection_screen"
    }

}
