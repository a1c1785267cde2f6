// Stand-in for the runtime this code imports, written from this code's calls: JSON documents read
// and written through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The key a field has in a JSON object. */
data class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

class JsonSerializer : Serializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = factory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return object : StructSerializer {
            // Only string fields can be written here. The smithy-kotlin StructSerializer also has
            // field overloads for numbers, booleans and timestamps.
            override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

            override fun nestedField(descriptor: SdkFieldDescriptor, value: (Serializer) -> Unit) {
                generator.writeFieldName(descriptor.serialName)
                value(this@JsonSerializer)
            }

            override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
                generator.writeArrayFieldStart(descriptor.serialName)
                object : ListSerializer {
                    override fun serializeString(value: String) = generator.writeString(value)
                }.block()
                generator.writeEndArray()
            }

            override fun endStruct() = generator.writeEndObject()
        }
    }

    /** The document written so far. */
    fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/** Reads one JSON document; a nested object is read from the same deserializer, in place. */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)

    private fun <T> read(step: () -> T): T = try {
        step()
    } catch (e: JsonProcessingException) {
        throw DeserializationException(e.originalMessage, e)
    }

    private fun next(expected: String, accept: (JsonToken?) -> Boolean): JsonToken {
        val token = read { parser.nextToken() }
        if (!accept(token)) throw DeserializationException("expected $expected, found $token")
        return token!!
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        next("an object") { it == JsonToken.START_OBJECT }
        return object : Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (next("a key or the object's end") { it == JsonToken.FIELD_NAME || it == JsonToken.END_OBJECT } == JsonToken.END_OBJECT) return null
                val name = read { parser.currentName() }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }

            override fun skipValue() {
                next("a value") { it != null }
                read { parser.skipChildren() }
            }

            override fun deserializeString(): String {
                next("a string") { it == JsonToken.VALUE_STRING || it?.isNumeric == true }
                return read { parser.text }
            }

            override fun deserializeInt(): Int {
                next("an integer") { it == JsonToken.VALUE_NUMBER_INT }
                return read { parser.intValue }
            }
        }
    }
}
