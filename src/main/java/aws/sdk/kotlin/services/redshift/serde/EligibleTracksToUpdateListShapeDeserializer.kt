/*
 * Collects each UpdateTarget child of the current XML element into a list in document order; other
 * children are skipped, and an element with no children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UpdateTarget
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeEligibleTracksToUpdateListShape(reader: XmlTagReader) : List<UpdateTarget> {
    val col = mutableListOf<UpdateTarget>()
    while (true) {
        val tag = reader.nextTag() ?: break
        if (tag.tagName == "UpdateTarget") {
            val el = deserializeUpdateTargetDocument(tag)
            col.add(el)
        }
        tag.drop()
    }
    return col
}
