package serializers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import v80.p_2

/**
 * Reads an empty string primitive as an empty JSON object.
 */
object EmptyStringAsObjectSerializer : p_2<JsonObject>(JsonObject.serializer()) {

    /**
     * Only an empty string primitive becomes an empty object. Other elements, JsonNull included,
     * are returned unchanged.
     */
    override fun a(element: JsonElement): JsonElement {
        val primitive = element as? JsonPrimitive
        return if (primitive != null && primitive.content.isEmpty()) {
            JsonObject(emptyMap())
        } else {
            element
        }
    }
}
