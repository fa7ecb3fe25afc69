/*
 * Turns a GroupResponse into the domain Group, or into a GroupWithPlaces that also holds its
 * mapped places, and gives each member an avatar background color.
 */
package app.group2

import app.avatar2.AvatarColorPicker
import app.groups.model.Group as Group2

/**
 * A member whose id equals profileId gets profileBackgroundColor. Every other member gets a value
 * from provideAvatarColor, which is called once per such member, in list order.
 */
internal fun GroupResponse.toGroup(
    provideAvatarColor: AvatarColorPicker,
    defaultName: String,
    profileId: String,
    profileBackgroundColor: Int
): Group2 {
  return Group2(
      groupId,
      groupName,
      isPremium,
      isDefault,
      groupMembers.map { member ->
        member.toGroupMember(
            if (member.id == profileId) profileBackgroundColor else provideAvatarColor.invoke(),
            defaultName)
      },
      arePlacesChipsCleared = false)
}

internal fun GroupResponse.toGroupWithPlaces(
    provideAvatarColor: AvatarColorPicker,
    defaultName: String,
    profileId: String,
    profileBackgroundColor: Int
): GroupWithPlaces {
  return GroupWithPlaces(
      group = toGroup(
          provideAvatarColor, defaultName, profileId, profileBackgroundColor),
      places = places.map { place -> place.toPlace() })
}
