package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationInfo
import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one PartnerIntegrationInfo element. Fields may arrive in any order; any field absent from
 * the payload stays unset on the builder.
 */
fun deserializePartnerIntegrationInfoDocument(deserializer: Deserializer): PartnerIntegrationInfo {
    val builder = PartnerIntegrationInfo.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreatedAt"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseName"))
    val PARTNERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PartnerName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StatusMessage"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("PartnerIntegrationInfo"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(CREATEDAT_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(PARTNERNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Reading stops when no fields remain (null). Elements with no descriptor here are
            // skipped, so extra elements do not stop the read.
            when (findNextFieldIndex()) {
                // Timestamps arrive as text and are parsed as ISO-8601, as is UpdatedAt below.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromIso8601(deserializeString())
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                PARTNERNAME_DESCRIPTOR.index -> builder.partnerName = deserializeString()
                // The raw status string is mapped to a PartnerIntegrationStatus value.
                STATUS_DESCRIPTOR.index -> builder.status = PartnerIntegrationStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so it sees every field read and every field left unset.
    builder.correctErrors()
    return builder.build()
}
