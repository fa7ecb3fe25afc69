/*
 * Holds one group row for selection lists; only isSelectedAsActive can change after construction.
 */
package app.group.list

import app.groups.ui.Avatar

data class GroupListWithSelectItemModel(
        val groupId: String,
        val groupName: String,
        var isSelectedAsActive: Boolean,
        val previewAvatars: List<Avatar>,
        val groupSize: Int
)
