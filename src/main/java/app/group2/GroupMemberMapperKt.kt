/*
 * Builds a domain GroupMember from a response and uses defaultName when the name is null; the
 * caller supplies the color.
 */
package app.group2

import com.dradario.familytracker.business.groups.domain.model.GroupMember

internal fun GroupMemberResponse.toGroupMember(
    backgroundColor: Int,
    defaultName: String
): GroupMember =
    GroupMember(
        id,
        name ?: defaultName,
        avatarUrl,
        isAdmin,
        batteryCharge,
        backgroundColor,
        isPremium
    )
