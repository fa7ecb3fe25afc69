/*
 * Carries one image setting for link sharing under the "image" key; the property's String type is
 * inferred from its constant default.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import serialization.FieldKey
import promo.core.Identifiable

class LinkSharingFeature : Identifiable, Serializable {

    @FieldKey("image")
    var image = DEFAULT_IMAGE_LINK

    override val key: String = KEY

    companion object {
        const val KEY = "link_sharing"
        private const val DEFAULT_IMAGE_LINK = ""
    }
}
