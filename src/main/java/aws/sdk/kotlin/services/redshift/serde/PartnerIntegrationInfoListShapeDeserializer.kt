package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationInfo
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePartnerIntegrationInfoListShape(reader: XmlTagReader): List<PartnerIntegrationInfo> {
    val result = mutableListOf<PartnerIntegrationInfo>()
    while (true) {
        val curr1 = reader.nextTag() ?: break
        if (curr1.tagName == "PartnerIntegrationInfo") {
            val el = deserializePartnerIntegrationInfoDocument(curr1)
            result.add(el)
        }
        curr1.drop()
    }

    return result
}
