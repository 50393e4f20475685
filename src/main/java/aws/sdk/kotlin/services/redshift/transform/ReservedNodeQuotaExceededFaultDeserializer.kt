/*
 * Fills a ReservedNodeQuotaExceededFault builder from an XML error payload by setting its message
 * from the message child of the Error element and skipping every other child.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ReservedNodeQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeReservedNodeQuotaExceededFaultError(builder: ReservedNodeQuotaExceededFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload, false)

    val ReservedNodeQuotaExceededFault_MessageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))

    // The fault is carried in an <Error> element of the Redshift namespace
    val ReservedNodeQuotaExceededFault_OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(ReservedNodeQuotaExceededFault_MessageDescriptor)
    }
    deserializer.deserializeStruct(ReservedNodeQuotaExceededFault_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown children are skipped rather than rejected, so extra elements in the error
            // body do not stop the message from being read.
            when (findNextFieldIndex()) {
                ReservedNodeQuotaExceededFault_MessageDescriptor.index -> builder.message = deserializeString()
                // A null index means the Error element has no more children, which ends the loop;
                // if message never appears, the builder's message is left as it was.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
