/*
 * Plain holder pairing a group id with a cleared flag under a numeric id.
 */
package app.group

class GroupClearedEntity(
    val id: Long,
    val groupId: String,
    val isCleared: Boolean
)
