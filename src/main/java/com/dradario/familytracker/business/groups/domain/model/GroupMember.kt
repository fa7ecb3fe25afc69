/*
 * Serializable data for one group member; @Keep stops code shrinking from removing or renaming it.
 */
package com.dradario.familytracker.business.groups.domain.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GroupMember(
    val id: String,
    val name: String,
    val avatar: String?,
    val isAdmin: Boolean,
    val batteryCharge: Int,
    val avatarBackgroundColor: Int,
    val isPremium: Boolean
) : Serializable
