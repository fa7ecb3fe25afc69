package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable

@Serializable
enum class PlacementTypeEntity {
    FIXED_SET,
    REPEATED
}
