package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ServiceIntegrationsUnion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeServiceIntegrationListShape(reader: XmlTagReader): List<ServiceIntegrationsUnion> {
    val result = mutableListOf<ServiceIntegrationsUnion>()
    while (true) {
        val curr1 = reader.nextTag() ?: break
        if (curr1.tagName == "member") {
            val el = deserializeServiceIntegrationsUnionDocument(curr1)
            result.add(el)
        }
        curr1.drop()
    }

    return result
}
