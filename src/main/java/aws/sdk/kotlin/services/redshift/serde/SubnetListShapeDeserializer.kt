/*
 * Reads the children of a subnet list element into Subnet values in document order, skipping
 * children with other names; no children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Subnet
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSubnetListShape(reader: XmlTagReader): List<Subnet> {
    val result = mutableListOf<Subnet>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "Subnet") {
            val el = deserializeSubnetDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
