/*
 * Shared base for promo template records, requiring an id, name and slug.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
abstract class BasePromoTemplateEntity {

    abstract val id: String

    abstract val name: String

    abstract val slug: String

    /**
     * The JSON key strings for the three base fields.
     */
    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
    }
}
