// Stand-in replacement for the smithy runtime library: the query protocol's form body.
// Action and Version come first; members go as Name=value, lists as Name.member.N (or
// Name.<CollectionName>.N, counting from 1), nested structures as Outer.Inner, all percent-encoded.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.net.URLEncoder

/** The name of a member or structure in the form body. */
public data class FormUrlSerialName(val name: String) : FieldTrait

/** The name each list element goes under; "member" when absent. */
public data class FormUrlCollectionName(val name: String) : FieldTrait

/** A fixed pair written with the structure, such as Action and Version. */
public data class QueryLiteral(val key: String, val value: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<FormUrlSerialName>().firstOrNull()?.name
        ?: error("field has no FormUrlSerialName")

public class FormUrlSerializer private constructor(
    private val pairs: MutableList<Pair<String, String>>,
    private val prefix: String,
) : Serializer {
    public constructor() : this(mutableListOf(), "")

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { pairs += it.key to it.value }
        return Struct()
    }

    override fun toByteArray(): ByteArray =
        pairs.joinToString("&") { (k, v) -> encode(k) + "=" + encode(v) }.encodeToByteArray()

    private fun encode(text: String): String =
        URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private inner class Struct : StructSerializer {
        private fun put(descriptor: SdkFieldDescriptor, value: String) {
            pairs += prefix + descriptor.serialName to value
        }

        override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = put(descriptor, value)
        override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = put(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = put(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = put(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = put(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat): Unit =
            put(descriptor, value.format(format))

        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
            value.serialize(FormUrlSerializer(pairs, prefix + descriptor.serialName + "."))
        }

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val member = descriptor.traits.filterIsInstance<FormUrlCollectionName>().firstOrNull()?.name ?: "member"
            val list = Elements(prefix + descriptor.serialName + "." + member + ".")
            list.block()
            // An empty list is still sent, as the name with an empty value.
            if (list.count == 0) put(descriptor, "")
        }

        override fun endStruct() {}
    }

    private inner class Elements(private val elementPrefix: String) : ListSerializer {
        var count = 0

        private fun next(): String = elementPrefix + (++count)

        override fun serializeString(value: String) {
            pairs += next() to value
        }
        override fun serializeInt(value: Int): Unit = serializeString(value.toString())
        override fun serializeBoolean(value: Boolean): Unit = serializeString(value.toString())
        override fun serializeSdkSerializable(value: SdkSerializable) {
            value.serialize(FormUrlSerializer(pairs, next() + "."))
        }
    }
}
