/*
 * Collects the member-wrapped entries of a list element into ServiceIntegrationsUnion values, kept
 * in document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ServiceIntegrationsUnion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeServiceIntegrationListShape(reader: XmlTagReader): List<ServiceIntegrationsUnion> {
    val result = mutableListOf<ServiceIntegrationsUnion>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Any child other than member is skipped, and each member is parsed as one union value.
        if (curr.tagName == "member") {
            val el = deserializeServiceIntegrationsUnionDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
