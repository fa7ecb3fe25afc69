/*
 * Decodes a JSON object into one of two PlacementEntity subtypes. It checks which keys are
 * present, then decodes the same object again with the chosen subtype's serializer. It works only
 * with JSON decoders, because it must inspect the raw element before picking a type.
 */
package serializers

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder

object PlacementEntitySerializer : KSerializer<PlacementEntity> {

    /**
     * This descriptor only names the type and lists no elements; the field structure comes from
     * the subtype serializer chosen at decode time.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.dradario.custompromos.config.entities.data.placement.PlacementEntity")

    override fun deserialize(decoder: Decoder): PlacementEntity {
        // Reading a raw JsonElement is only possible through JsonDecoder, so other formats are
        // rejected here.
        if (decoder !is JsonDecoder) {
            throw SerializationException("Expected decoder as JsonDecoder. Actual: ${decoder::class}")
        }
        val element = decoder.decodeJsonElement()
        val jsonObject = element as? JsonObject
            ?: throw SerializationException("Expected JsonObject for ${element::class}")

        // A key written as JSON null returns JsonNull, not Kotlin null, so it still counts as
        // present in the checks below.
        val eventNumbers = jsonObject["event_numbers"]
        val startingFrom = jsonObject["starting_from"]
        val repeatEvery = jsonObject["repeat_every"]

        // Either a fixed set of event numbers or a start and a repeat interval is required
        if (eventNumbers == null && (startingFrom == null || repeatEvery == null)) {
            throw SerializationException(
                """
                Couldn't parse class "${PlacementEntity::class.simpleName}". 
                Expecting either "event_numbers" or both "starting_from" and "repeat_every".
                Actual values: "event_numbers": $eventNumbers, "starting_from": $startingFrom, "repeat_every": $repeatEvery.
            """.trimIndent()
            )
        }

        // event_numbers wins when present, even if both other keys exist. For example
        // {"event_numbers":[1,3], "starting_from":2, "repeat_every":5} uses
        // FixedSetPlacementEntity.
        val serializer = if (eventNumbers != null) {
            FixedSetPlacementEntity.serializer()
        } else {
            RepeatedPlacementEntity.serializer()
        }
        // Reusing decoder.json keeps the caller's Json settings, such as unknown-key handling, for
        // the subtype decode.
        return decoder.json.decodeFromJsonElement(serializer, jsonObject)
    }

    override fun serialize(encoder: Encoder, value: PlacementEntity) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
