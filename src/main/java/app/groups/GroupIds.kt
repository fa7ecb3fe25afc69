package app.groups

/**
 * Ids as the groups backend knows them: a group's id and a member's user id.
 */
typealias GroupId = String

typealias GroupMemberId = String
