/*
 * Converts Update messages to and from JSON. Encoding picks a serializer from the value's runtime
 * class, while decoding reads the whole JSON object, looks at its "type" string and passes that
 * same element to the matching subclass serializer.
 */
package app.protocol

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializerOrNull

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageSerializer : KSerializer<Update> {
    /**
     * A sealed polymorphic kind with no child descriptors; the name is only a label and nothing
     * here reads it.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("JsonContentPolymorphicSerializer<${Update::class.simpleName}>", PolymorphicKind.SEALED)

    /**
     * No discriminator is added here, so the output is exactly what the chosen subclass serializer
     * writes.
     */
    override fun serialize(encoder: Encoder, value: Update) {
        // Registered polymorphic serializer first, then the class's own generated serializer
        val serializer = encoder.serializersModule.getPolymorphic(Update::class, value)
            ?: value::class.serializerOrNull()
            ?: throw SerializationException("Class '${value::class.simpleName ?: value::class}' is not registered for polymorphic serialization in the scope of '" + "${Update::class.simpleName}" + "'.\nMark the base class as 'sealed' or register the serializer explicitly.")

        // The lookup yields a serializer for a subtype, and the cast holds because it was found
        // from this value's own class.
        @Suppress("UNCHECKED_CAST")
        (serializer as KSerializer<Update>).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Update {
        // Any non-JSON decoder fails this cast, so decoding works only with the JSON format.
        decoder as JsonDecoder
        // A non-object element makes jsonObject throw, and a missing "type" becomes null, which
        // reaches the unknown-type error.
        val element = decoder.decodeJsonElement()

        // Get type discriminator
        val type = element.jsonObject["type"]?.jsonPrimitive?.content

        // Select subclass
        return when (type) {
            "CADENCE" -> CadenceUpdate.Companion.serializer()
            "DESTINATION" -> DestinationUpdate.serializer()
            "PULSE" -> PulseUpdate.Companion.serializer()
            "INSTRUCTION" -> InstructionUpdate.serializer()
            "INSTRUCTION_DISTANCE" -> InstructionDistanceUpdate.Companion.serializer()
            "STATUS" -> StatusUpdate.Companion.serializer()
            "SPEEDOMETER" -> SpeedometerUpdate.serializer()
            "ROUTE_LEFT" -> RouteLeftUpdate.Companion.serializer()

            "REQUEST" -> ActionRequest.Companion.serializer()
            else -> throw SerializationException("Unknown message type: $type")
        }.run {
            // The full element, "type" included, is decoded, so {"type":"PULSE",…} is parsed by
            // PulseUpdate's serializer.
            decoder.json.decodeFromJsonElement(this, element) as Update
        }
    }
}
