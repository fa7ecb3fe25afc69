package groupactions

/**
 * What the edit-group screen offers for the current user: delete (admin of a non-default group),
 * leave (member of a non-default group) or nothing (the default group).
 */
enum class EditGroupAction {
    NO_ACTION,
    LEAVE_GROUP,
    DELETE_GROUP
}
