/*
 * Collects every NetworkInterface child of a list element in document order and parses each one
 * with deserializeNetworkInterfaceDocument. Other child tags are ignored, and an empty element
 * yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeNetworkInterfaceListShape(reader: XmlTagReader): List<NetworkInterface> {
    val result = mutableListOf<NetworkInterface>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "NetworkInterface") {
            val el = deserializeNetworkInterfaceDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
