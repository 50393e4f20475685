/*
 * Turns an XML map of entry elements, each holding key and value child tags, into a Map of
 * strings. The map function walks the sibling tags and hands each entry tag to the entry function,
 * which writes into the shared mutable map; every child tag is dropped before the next one is
 * read.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeS3TableLastIngestionTimeMapShape(reader: XmlTagReader): Map<kotlin.String, kotlin.String> {
    val mapBuilder = mutableMapOf<kotlin.String, kotlin.String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tags other than entry are ignored, so a body with no entry tags yields an empty map.
        when (curr.tagName) {
            "entry" -> deserializeS3TableLastIngestionTimeMapEntry(mapBuilder, curr)
        }
        curr.drop()
    }
    return mapBuilder
}

internal fun deserializeS3TableLastIngestionTimeMapEntry(dest: MutableMap<kotlin.String, kotlin.String>, reader: XmlTagReader) {
    var key: kotlin.String? = null
    var value: kotlin.String? = null

    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "key" -> key = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "value" -> value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }

        curr.drop()
    }

    // An entry lacking either child tag fails the whole map with a DeserializationException rather
    // than being skipped.
    if (key == null) {
        throw DeserializationException("missing key map entry")
    }

    if (value == null) {
        throw DeserializationException("missing value map entry")
    }

    // A repeated key overwrites the earlier value; two entries keyed t1 keep only the second
    // value.
    dest[key] = value
}
