/*
 * Abstract serializable segment shape: concrete segment classes override these three string
 * properties, which are then serialized.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseSegmentEntity {

    abstract val id: String
    abstract val name: String
    abstract val slug: String

    /**
     * Each key string matches its property name exactly.
     */
    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
    }
}
