package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Collects the text of each "SourceId" child in document order, skipping other children.
 */
internal fun deserializeSourceIdsListShape(reader: XmlTagReader): List<String> {
    // A list element with no children yields an empty list, never null.
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "SourceId") {
            // Unreadable SourceId text throws, failing the whole list rather than dropping that
            // one entry.
            result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" })
        }
        curr.drop()
    }
    return result
}
