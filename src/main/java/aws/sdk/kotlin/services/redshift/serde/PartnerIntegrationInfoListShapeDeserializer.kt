/*
 * Gathers the PartnerIntegrationInfo children of an element into a list in document order;
 * children with other names are discarded.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationInfo
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePartnerIntegrationInfoListShape(reader: XmlTagReader): List<PartnerIntegrationInfo> {
    val result = mutableListOf<PartnerIntegrationInfo>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "PartnerIntegrationInfo") {
            val el = deserializePartnerIntegrationInfoDocument(curr)
            result.add(el)
        }
        // Dropping here also discards tags that did not match, which is how they are ignored.
        curr.drop()
    }

    return result
}
