// Stand-in for the runtime this code imports, written from this code's calls: field and object
// descriptors, and the struct-level serializer and deserializer interfaces.
package aws.smithy.kotlin.runtime.serde

/** What kind of value a field holds. */
sealed class SerialKind {
    object String : SerialKind()
    object Struct : SerialKind()
    object List : SerialKind()
    object Timestamp : SerialKind()
    object Integer : SerialKind()
}

/** An extra fact about a field, such as its name on the wire. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /** The field's position in the object descriptor it was added to; -1 until then. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

interface Serializer {
    /** Opens an object; the returned serializer writes its fields and closes it. */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    /** Writes the field's name, then lets [value] write the field's value through the serializer. */
    fun nestedField(descriptor: SdkFieldDescriptor, value: (Serializer) -> Unit)

    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes a nested value under [descriptor] with the value's own document serializer. */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    nestedField(descriptor) { serializeFn(it, value) }
}

interface Deserializer {
    /** Opens an object and iterates over its fields. */
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    interface FieldIterator {
        /**
         * Moves to the next field: its descriptor's index, [UNKNOWN_FIELD] for a key no descriptor
         * names, or null at the object's end.
         */
        fun findNextFieldIndex(): Int?

        fun skipValue()

        /** Reads a string; a number is given as its text. */
        fun deserializeString(): String

        fun deserializeInt(): Int

        companion object {
            const val UNKNOWN_FIELD: Int = Int.MIN_VALUE
        }
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()
