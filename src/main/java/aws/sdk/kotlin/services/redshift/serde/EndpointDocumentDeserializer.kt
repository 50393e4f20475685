/*
 * Reads one Endpoint from a reader on its element. Address and Port are filled from their text,
 * while VpcEndpoints is handed to its list deserializer with the child tag's own reader.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Endpoint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEndpointDocument(reader: XmlTagReader): Endpoint {
    val builder = Endpoint.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Unknown tags are ignored and absent ones leave their fields unset. Port text "42" parses
        // to 42, while text such as "abc" fails parseInt and is rethrown as
        // DeserializationException.
        when (curr.tagName) {
            "Address" -> builder.address = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Port" -> builder.port = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "VpcEndpoints" -> builder.vpcEndpoints = deserializeVpcEndpointsListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
