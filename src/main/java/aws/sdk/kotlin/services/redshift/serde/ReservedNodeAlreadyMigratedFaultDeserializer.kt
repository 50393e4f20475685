/*
 * Turns the XML body of a failed Redshift HTTP response into a ReservedNodeAlreadyMigratedFault.
 * The deserializer class creates a builder and passes any non-null payload to the top-level
 * function, which fills only the message field. The class then finishes the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeAlreadyMigratedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeReservedNodeAlreadyMigratedFaultError(builder: ReservedNodeAlreadyMigratedFault.Builder, payload: ByteArray) {
    val payloadReader = xmlTagReader(payload)
    // Fields are read from the reader this call returns, not from payloadReader itself.
    val errorReader = payloadReader.unwrapWrappedXmlErrorResponse()

    while (true) {
        // A null from nextTag means no child tags remain and ends the loop. A message tag that
        // appears twice overwrites the earlier value.
        val curr = errorReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Runs for every tag, matched or not, so unrecognised tags are skipped instead of stalling
        // the loop.
        curr.drop()
    }
}

class ReservedNodeAlreadyMigratedFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeAlreadyMigratedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeAlreadyMigratedFault {
        val builder = ReservedNodeAlreadyMigratedFault.Builder()
        // With a null payload the fault is still built, but with no message set.
        if (payload != null) {
            deserializeReservedNodeAlreadyMigratedFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
