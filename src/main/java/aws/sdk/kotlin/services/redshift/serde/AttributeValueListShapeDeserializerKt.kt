/*
 * Returns one AttributeValueTarget per child tagged AttributeValueTarget, in document order, via
 * deserializeAttributeValueTargetDocument. Other tags are skipped, so an element with none yields
 * an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AttributeValueTarget
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAttributeValueListShape(reader: XmlTagReader): List<AttributeValueTarget> {
    val result = mutableListOf<AttributeValueTarget>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "AttributeValueTarget") {
            val el = deserializeAttributeValueTargetDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
