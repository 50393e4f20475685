/*
 * Builds a list of AccountAttribute from the children tagged AccountAttribute, keeping document
 * order. Any other tag is skipped, and with no matching children the list comes back empty.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AccountAttribute
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAttributeListShape(reader: XmlTagReader): List<AccountAttribute> {
    val result = mutableListOf<AccountAttribute>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "AccountAttribute") {
            val el = deserializeAccountAttributeDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
