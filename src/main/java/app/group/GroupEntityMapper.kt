/*
 * Copies each field of a GroupEntity one-to-one into the domain Group, keeping the same member
 * list.
 */
package app.group

import app.groups.model.Group as Group2

fun GroupEntity.toDomain(): Group2 {
    return Group2(
        id = id,
        name = name,
        isPremium = isPremium,
        isDefault = isDefault,
        members = members,
        arePlacesChipsCleared = arePlacesChipsCleared,
    )
}
