package app.group2

import app.json.JsonKey

/**
 * Serialized body with a single "name" key; it is not a data class, so it has no value equality.
 */
class NameRequest(@JsonKey("name") private val name: String)
