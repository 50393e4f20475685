/*
 * Collects the IntegrationError children of a list element into a List, in document order,
 * skipping other tag names.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IntegrationError
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeIntegrationErrorListShape(reader: XmlTagReader): List<IntegrationError> {
    val result = mutableListOf<IntegrationError>()

    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "IntegrationError" -> {
                // curr is scoped to this one item, so the element reader sees only that item's
                // children.
                result.add(deserializeIntegrationErrorDocument(curr))
            }
            else -> { }
        }
        curr.drop()
    }

    return result
}
