package model

import app.groups.ui.Avatar

/**
 * One row of the group list: the group's id and name, the avatars of up to three of its members and the member
 * count. Compared by value, so a changed field rebinds the row.
 */
data class GroupItem(
    val id: String,
    val name: String,
    val avatars: List<Avatar>,
    val size: Int
)
