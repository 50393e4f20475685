/*
 * Reads one ReservedNodeExchangeStatus structure from a Deserializer into the model's builder,
 * with each field keyed by its XML element name. A descriptor is declared for each of the nine
 * fields and grouped under OBJ_DESCRIPTOR. The struct loop asks for the next matching field index,
 * decodes that element by its kind and sets it on the builder. The loop ends when no field
 * remains, then the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeStatus
import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeStatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReservedNodeExchangeStatusDocument(deserializer: Deserializer): ReservedNodeExchangeStatus {
    val builder = ReservedNodeExchangeStatus.Builder()
    // The descriptors are local and rebuilt on every call. The when branches below match on each
    // descriptor's index, so every descriptor handled there is also registered with field() in
    // OBJ_DESCRIPTOR.
    val REQUESTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("RequestTime"))
    val RESERVEDNODEEXCHANGEREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReservedNodeExchangeRequestId"))
    val SOURCERESERVEDNODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("SourceReservedNodeCount"))
    val SOURCERESERVEDNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceReservedNodeId"))
    val SOURCERESERVEDNODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceReservedNodeType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val TARGETRESERVEDNODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("TargetReservedNodeCount"))
    val TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetReservedNodeOfferingId"))
    val TARGETRESERVEDNODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetReservedNodeType"))
    // The XmlSerialName and XmlNamespace traits name the enclosing element and its namespace, and
    // the field order here fixes the indices that findNextFieldIndex reports.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ReservedNodeExchangeStatus"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(REQUESTTIME_DESCRIPTOR)
        field(RESERVEDNODEEXCHANGEREQUESTID_DESCRIPTOR)
        field(SOURCERESERVEDNODECOUNT_DESCRIPTOR)
        field(SOURCERESERVEDNODEID_DESCRIPTOR)
        field(SOURCERESERVEDNODETYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETRESERVEDNODECOUNT_DESCRIPTOR)
        field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR)
        field(TARGETRESERVEDNODETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes exactly one element. A null index ends the struct, and elements with
        // no descriptor are skipped, so unknown fields do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The timestamp arrives as text and is parsed as ISO 8601 into an Instant, not
                // read as a native time value.
                REQUESTTIME_DESCRIPTOR.index -> builder.requestTime = deserializeString().let{ Instant.fromIso8601(it) }
                RESERVEDNODEEXCHANGEREQUESTID_DESCRIPTOR.index -> builder.reservedNodeExchangeRequestId = deserializeString()
                // Both node counts are read with deserializeInt, matching their SerialKind.Integer
                // descriptors.
                SOURCERESERVEDNODECOUNT_DESCRIPTOR.index -> builder.sourceReservedNodeCount = deserializeInt()
                SOURCERESERVEDNODEID_DESCRIPTOR.index -> builder.sourceReservedNodeId = deserializeString()
                SOURCERESERVEDNODETYPE_DESCRIPTOR.index -> builder.sourceReservedNodeType = deserializeString()
                // The status is read as a plain string and then mapped to the enum through
                // ReservedNodeExchangeStatusType.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let{ ReservedNodeExchangeStatusType.fromValue(it) }
                TARGETRESERVEDNODECOUNT_DESCRIPTOR.index -> builder.targetReservedNodeCount = deserializeInt()
                TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR.index -> builder.targetReservedNodeOfferingId = deserializeString()
                TARGETRESERVEDNODETYPE_DESCRIPTOR.index -> builder.targetReservedNodeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the payload stay at their builder defaults before correctErrors and build
    // run.
    return builder.correctErrors().build()
}
