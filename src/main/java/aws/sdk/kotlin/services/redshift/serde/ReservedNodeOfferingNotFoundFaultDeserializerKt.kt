/*
 * Copies the message text from an XML error body into a ReservedNodeOfferingNotFoundFault builder;
 * ReservedNodeOfferingNotFoundFaultDeserializer calls it and builds the fault afterwards.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeOfferingNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeReservedNodeOfferingNotFoundFaultError(builder: ReservedNodeOfferingNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        // Stops when nextTag returns null; each child other than "message" is dropped without
        // being read, so unknown error fields do not make parsing fail.
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when {
                    curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                }

                // always drop the current element to skip any unread tags
                curr.drop()
            }
        }
    }
}
