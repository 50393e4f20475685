/*
 * Collects every ReferenceLink element under the current XML tag into a list in document order,
 * handing each one to deserializeReferenceLinkDocument; other tags are skipped, and an element
 * with no children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReferenceLink
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeReferenceLinkListShape(reader: XmlTagReader): List<ReferenceLink> {
    val result = mutableListOf<ReferenceLink>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ReferenceLink" -> {
                val el = deserializeReferenceLinkDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
