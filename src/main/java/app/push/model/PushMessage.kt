package app.push.model

import org.json.JSONException
import org.json.JSONObject

/**
 * A push that Pushwoosh delivered, read from the JSON of its payload that the SDK records (the
 * payload's own keys: "header", "title" for the text, "p" for the push hash, "b"/"ci" for images).
 */
class PushMessage private constructor(private val payload: JSONObject) {

    /** The header line; empty when the push has none, as the SDK reads it. */
    fun title(): String = valueOf("header") ?: ""

    /** The text of the push. */
    fun message(): String? = valueOf("title")

    /** The picture the push shows: its big picture, else its large icon. */
    fun details(): String? = valueOf("b") ?: valueOf("ci")

    /** The push hash that names this message at Pushwoosh. */
    fun id(): String? = valueOf("p")

    private fun valueOf(key: String): String? =
        if (payload.has(key) && !payload.isNull(key)) payload.optString(key) else null

    companion object {

        /** Null for a record that is not a JSON object. */
        @JvmStatic
        fun fromJson(json: String): PushMessage? =
            try {
                PushMessage(JSONObject(json))
            } catch (e: JSONException) {
                null
            }
    }
}
