/*
 * Parses the XML body of an Ipv6CidrBlockNotFoundFault error response into the fault's builder.
 * The deserializer class creates a builder and fills it from the payload only when a payload is
 * present. It then calls correctErrors before build, so a missing body still yields a fault
 * object.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Ipv6CidrBlockNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeIpv6CidrBlockNotFoundFaultError(builder: Ipv6CidrBlockNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    // Walks the child tags of the reader returned by unwrapWrappedXmlErrorResponse until none
    // remain. Only "message" is copied; every other tag is skipped.
    while (true) {
        val t = errReader.nextTag() ?: break
        when (t) {
            else -> {
                when {
                    t.tagName == "message" -> builder.message = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
                    else -> { }
                }
            }
        }
        // Dropping the tag consumes the rest of it, so the next nextTag call moves to the
        // following sibling.
        t.drop()
    }
}

class Ipv6CidrBlockNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<Ipv6CidrBlockNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Ipv6CidrBlockNotFoundFault {
        val builder = Ipv6CidrBlockNotFoundFault.Builder()
        if (payload != null) {
            deserializeIpv6CidrBlockNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
