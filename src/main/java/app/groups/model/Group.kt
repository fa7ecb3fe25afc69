/*
 * Immutable group record with its members, premium and default flags, and a places-chips-cleared
 * flag.
 */
package app.groups.model

import com.dradario.familytracker.business.groups.domain.model.GroupMember

data class Group(
    val id: String,
    val name: String,
    val isPremium: Boolean,
    val isDefault: Boolean,
    val members: List<GroupMember>,
    val arePlacesChipsCleared: Boolean
)
