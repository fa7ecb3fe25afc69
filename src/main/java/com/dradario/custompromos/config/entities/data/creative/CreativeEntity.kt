/*
 * Abstract base for serializable creatives, decoded polymorphically by subclass. Subclasses reuse
 * the key constants below in their @SerialName annotations, so every creative shares the same
 * field names.
 */
package com.dradario.custompromos.config.entities.data.creative

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
abstract class CreativeEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val language: String
    abstract val type: CreativeTypeEntity

    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
        const val JSON_KEY_LANGUAGE = "language"
    }
}
