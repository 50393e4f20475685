// Stand-in replacement for the smithy runtime library: descriptors, the serializer interfaces
// and the value parsers that serde calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * An enum of ten kinds in this stub; the runtime's SerialKind is a sealed class with more kinds,
 * such as Byte, Short, Float, Blob and Document.
 */
public enum class SerialKind { Boolean, Integer, Long, Double, String, Timestamp, Enum, List, Map, Struct }

/** A fact about a field or an object, such as its name on the wire. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
}

public class SdkObjectDescriptor private constructor(
    public val traits: List<FieldTrait>,
    public val fields: List<SdkFieldDescriptor>,
) {
    public class Builder {
        private val traits = mutableListOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()
        public fun trait(trait: FieldTrait) {
            traits += trait
        }
        public fun field(field: SdkFieldDescriptor) {
            fields += field
        }
        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits.toList(), fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/** A value that knows how to write itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, input) }

/**
 * This stub starts only structures; the runtime's Serializer also begins lists and maps and writes
 * primitives directly.
 */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun toByteArray(): ByteArray
}

/**
 * No map, null or structure-block fields in this stub, unlike the runtime's StructSerializer.
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

/**
 * This stub takes only strings, ints, booleans and nested structures and has no end call; the
 * runtime's list serializer covers every primitive and ends with endList.
 */
public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeInt(value: Int)
    public fun serializeBoolean(value: Boolean)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}

/** Writes a nested structure through its own document serializer. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

public inline fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T =
    getOrElse { throw DeserializationException(message(), it) }

public fun <T> Result<T>.getOrDeserializeErr(message: String): T =
    getOrElse { throw DeserializationException(message, it) }

public inline fun <T> Result<String>.parse(transform: (String) -> T): Result<T> = mapCatching(transform)

public fun Result<String>.parseInt(): Result<Int> = mapCatching { it.trim().toInt() }
public fun Result<String>.parseLong(): Result<Long> = mapCatching { it.trim().toLong() }
public fun Result<String>.parseDouble(): Result<Double> = mapCatching { it.trim().toDouble() }
public fun Result<String>.parseBoolean(): Result<Boolean> = mapCatching { it.trim().toBooleanStrict() }
public fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = mapCatching {
    when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(it)
    }
}

@JvmName("parseIntOf")
public fun parseInt(value: Result<String>): Result<Int> = value.parseInt()
@JvmName("parseLongOf")
public fun parseLong(value: Result<String>): Result<Long> = value.parseLong()
@JvmName("parseDoubleOf")
public fun parseDouble(value: Result<String>): Result<Double> = value.parseDouble()
@JvmName("parseBooleanOf")
public fun parseBoolean(value: Result<String>): Result<Boolean> = value.parseBoolean()
@JvmName("parseTimestampOf")
public fun parseTimestamp(value: Result<String>, format: TimestampFormat): Result<Instant> = value.parseTimestamp(format)
