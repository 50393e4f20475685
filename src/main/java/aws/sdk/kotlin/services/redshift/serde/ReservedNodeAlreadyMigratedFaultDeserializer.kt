package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeAlreadyMigratedFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Fills the given builder from an XML error payload. Only a "message" tag is read, and a repeated
 * one overwrites the earlier value.
 */
fun deserializeReservedNodeAlreadyMigratedFaultError(builder: ReservedNodeAlreadyMigratedFault.Builder, payload: ByteArray) {
    val payloadReader = xmlTagReader(payload)
    val errorReader = payloadReader.unwrapWrappedXmlErrorResponse()

    while (true) {
        val curr = errorReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Runs for every child tag, matched or not.
        curr.drop()
    }
}
