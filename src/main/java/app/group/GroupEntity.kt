package app.group

import com.dradario.familytracker.business.groups.domain.model.GroupMember

data class GroupEntity(
    val id: String,
    val name: String,
    val isPremium: Boolean,
    val isDefault: Boolean,
    val members: List<GroupMember>,
    val arePlacesChipsCleared: Boolean
) {
    /** The DAO reads the flag in this form. */
    fun arePlacesChipsCleared(): Boolean = arePlacesChipsCleared
}
