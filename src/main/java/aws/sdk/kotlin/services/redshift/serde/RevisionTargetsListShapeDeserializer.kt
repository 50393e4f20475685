/*
 * Collects the RevisionTarget children into a list in document order and ignores children with
 * other names.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevisionTarget
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeRevisionTargetsListShape(reader: XmlTagReader): List<RevisionTarget> {
    val result = mutableListOf<RevisionTarget>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each match is parsed from its own tag reader and added directly.
        if (curr.tagName == "RevisionTarget") {
            result.add(deserializeRevisionTargetDocument(curr))
        }
        curr.drop()
    }
    return result
}
