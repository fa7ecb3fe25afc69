/*
 * Turns an empty string into an empty object before decoding. All other input reaches the
 * JsonObject serializer unchanged.
 */
package serializers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Reads an empty string primitive as an empty JSON object.
 */
object EmptyStringAsObjectSerializer : JsonTransformingSerializer<JsonObject>(JsonObject.serializer()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        val primitive = element as? JsonPrimitive
        // JsonNull has content "null", so it passes through. Non-empty strings and numbers also
        // pass through, and the JsonObject serializer then rejects them.
        return if (primitive != null && primitive.content.isEmpty()) {
            JsonObject(emptyMap())
        } else {
            element
        }
    }
}
