/*
 * Collects the SupportedOperation children of a list element in document order, handing each to
 * deserializeSupportedOperationDocument; other tags are skipped and an element without children
 * gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SupportedOperation
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSupportedOperationListShape(reader: XmlTagReader): List<SupportedOperation> {
    val result = mutableListOf<SupportedOperation>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "SupportedOperation") {
            val el = deserializeSupportedOperationDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
