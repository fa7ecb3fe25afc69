package app.group2

import app.json.JsonKey

/**
 * Same JSON shape as NameRequest, but it compares by value as a data class.
 */
data class CreateGroupRequest(@JsonKey("name") private val name: String)
