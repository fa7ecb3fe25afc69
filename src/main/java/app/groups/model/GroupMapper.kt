/*
 * Passes Group fields positionally, so GroupEntity's parameter order must match.
 */
package app.groups.model

import app.group.GroupEntity

fun Group.toGroupModel(): GroupEntity = GroupEntity(id, name, isPremium, isDefault, members, arePlacesChipsCleared)
