/*
 * Carries only the shared id, name and slug, with no type, value or reset flag.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.Serializable

@Serializable
class LimitLinkEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BaseLimitEntity()
