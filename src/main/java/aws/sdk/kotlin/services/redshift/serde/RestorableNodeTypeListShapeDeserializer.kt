/*
 * Collects the text of each NodeType child into a list in document order and ignores other
 * children. No matching children give an empty list, and duplicates are kept.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRestorableNodeTypeListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    do {
        val curr = reader.nextTag()
            ?: break
        when {
            curr.tagName == "NodeType" -> {
                // A NodeType whose text can't be read aborts the whole list rather than skipping
                // that one entry.
                val el = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                result.add(el)
            }
        }

        curr.drop()
    } while (true)
    return result
}
