/*
 * Reads a list of AvailabilityZone entries whose items are tagged <AvailabilityZone> rather than
 * <member>. Each such child is decoded by the document reader, and any other tag is skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AvailabilityZone
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAvailabilityZoneListShape(reader: XmlTagReader): List<AvailabilityZone> {
    val result = mutableListOf<AvailabilityZone>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "AvailabilityZone") {
            val el = deserializeAvailabilityZoneDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
