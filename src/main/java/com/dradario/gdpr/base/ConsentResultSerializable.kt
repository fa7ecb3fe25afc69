/*
 * Holds a consent result's dialog type, minimum age and country for kotlinx serialization,
 * constructible only within its module.
 */
package com.dradario.gdpr.base

import kotlinx.serialization.Serializable

@Serializable
class ConsentResultSerializable internal constructor(
    val dialogType: String,
    val minAge: Int,
    private val country: String
)
