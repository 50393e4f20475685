/*
 * Gathers each child tagged Association, in document order, decoding it with
 * deserializeAssociationDocument. Other children are dropped unread, and an element with no
 * matching children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Association
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAssociationListShape(reader: XmlTagReader): List<Association> {
    val result = mutableListOf<Association>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "Association") {
            val el = deserializeAssociationDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
