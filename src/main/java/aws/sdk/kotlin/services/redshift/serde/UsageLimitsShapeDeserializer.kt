/*
 * Collects every member child of a list element into a UsageLimit list, keeping document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UsageLimit
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeUsageLimitsShape(reader: XmlTagReader): List<UsageLimit> {
    val result = ArrayList<UsageLimit>()
    while (true) {
        // Non-member children are skipped, so an element with no members gives an empty list.
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "member" -> result.add(deserializeUsageLimitDocument(tag))
        }
        tag.drop()
    }
    return result
}
