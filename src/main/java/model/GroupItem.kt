package model

import app.groups.ui.Avatar

/**
 * One row of the group list: the group's id and name, up to three member avatars to preview, and
 * the full member count (the row shows "+N" for the members beyond the previews).
 */
data class GroupItem(
    val id: String,
    val name: String,
    val avatars: List<Avatar>,
    val size: Int
)
