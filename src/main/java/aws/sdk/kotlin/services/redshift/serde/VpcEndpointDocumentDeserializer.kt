/*
 * Builds a VpcEndpoint from one XML element. VpcId and VpcEndpointId are read as strings, and
 * NetworkInterfaces is read by the network-interface list deserializer through the child reader.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeVpcEndpointDocument(reader: XmlTagReader): VpcEndpoint {
    val builder = VpcEndpoint.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        // Unknown tags fall to the empty else branch. A repeated tag overwrites the earlier value.
        when (tag.tagName) {
            "VpcId" -> builder.vpcId = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "VpcEndpointId" -> builder.vpcEndpointId = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "NetworkInterfaces" -> builder.networkInterfaces = deserializeNetworkInterfaceListShape(tag)
            else -> {}
        }
        // Dropping each child here skips whatever its branch left unread, such as the rest of an
        // ignored subtree.
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
