/*
 * Builds a List of Integration models from a list element, one per Integration child in document
 * order; an element with no such children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Integration
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeIntegrationListShape(reader: XmlTagReader): List<Integration> {
    val result = mutableListOf<Integration>()

    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Integration" -> {
                result.add(deserializeIntegrationDocument(curr))
            }
            else -> { }
        }
        curr.drop()
    }

    return result
}
