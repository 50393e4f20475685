/*
 * Reads a list of strings from XML child elements named "member", keeping them in document order
 * and skipping other tags.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePendingActionsListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    loop@while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "member" -> {
                val el = curr.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
                result.add(el)
            }
        }
        // Each tag is dropped after use, including non-member tags, so the reader advances to the
        // next sibling. With no member tags, the list comes back empty.
        curr.drop()
    }
    return result
}
