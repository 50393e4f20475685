/*
 * Turns a list element into DataShare values in order by passing each "member" child to
 * deserializeDataShareDocument; other children are dropped unread, and an element with no members
 * yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DataShare
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeDataShareListShape(reader: XmlTagReader): List<DataShare> {
    val result = mutableListOf<DataShare>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeDataShareDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
