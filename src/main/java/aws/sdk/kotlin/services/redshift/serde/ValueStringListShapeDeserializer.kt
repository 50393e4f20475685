/*
 * Reads a list element whose item children hold plain strings and returns those strings in order.
 * Children that are not item tags are ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeValueStringListShape(reader: XmlTagReader): List<String> {
    val result = ArrayList<String>()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "item" -> {
                // An item whose text cannot be read throws at this point, so no partial list is
                // returned.
                val el = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
                result.add(el)
            }
        }
        tag.drop()
    }
    return result
}
