/*
 * Collects VpcEndpoint children into VpcEndpoint values via deserializeVpcEndpointDocument in
 * document order; other tags are skipped, and no children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeVpcEndpointsListShape(reader: XmlTagReader): List<VpcEndpoint> {
    val result = mutableListOf<VpcEndpoint>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "VpcEndpoint") {
            result.add(deserializeVpcEndpointDocument(curr))
        }
        curr.drop()
    }
    return result
}
