package app.geocoding

import json.JsonKey

/**
 * Property names map to the snake_case keys compound_code and global_code.
 */
data class PlusCode(
    @JsonKey("compound_code") val compoundCode: String,
    @JsonKey("global_code") val globalCode: String
)
